/*
 * Calls nameForSize, then shows its layout; both static helpers return a literal without reading
 * their arguments.
 */
package junk7.hsx1.wgfqff71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Spclmhe1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // nameForSize stores nothing, so this call leaves the screen unchanged.
        nameForSize(0.1870225f);
        setContentView(R.layout.junk7_hsx1_wgfqff71_activity_spclmhe1);
    }

    /**
     * mul, add and level do not affect the gain.
     */
    public static float gainOf(double mul, double add, int level) {
        return 0.9884707f;
    }

    public static String nameForSize(float weight) {
        return "enmokuys";
    }
}
