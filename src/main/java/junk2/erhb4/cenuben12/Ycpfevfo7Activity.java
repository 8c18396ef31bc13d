/*
 * Fetches a delta for a fixed int, drops it, then shows its layout. The three helpers return
 * constants and keep no state between calls.
 */
package junk2.erhb4.cenuben12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ycpfevfo7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDelta(826080754);

        setContentView(R.layout.junk2_erhb4_cenuben12_activity_ycpfevfo7);
    }

    public static double getWeight(boolean flag, long seed, int y) {
        return 0.8575601982008608;
    }

    public static float getDelta(int delta) {
        return 0.24958909f;
    }

    /**
     * The key is the same for every width and seed, so keys built here never tell one input from
     * another.
     */
    public static String makeKey(long width, long seed) {
        return "kottblxqi";
    }
}
