/*
 * Runs a static helper with an empty body, then shows its layout. The other helper answers true
 * for any argument, and the two helpers share no state.
 */
package junk2.erhb4.cenuben12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cdfewq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyRatio(1641131662, 0.412417227532311);

        setContentView(R.layout.junk2_erhb4_cenuben12_activity_cdfewq2);
    }

    public static void applyRatio(int unused, double dist) { }

    public static boolean isReady(long unused) {
        return true;
    }
}
