/*
 * Activity that inflates its layout first and then calls codeForFlags. The static helpers share no
 * state and each return a fixed value, so swapping those two steps would not change what is shown.
 */
package junk6.xx9.kiefhw32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cnmxaljx10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xx9_kiefhw32_activity_cnmxaljx10);
        codeForFlags(true, true, 0.68741834f, true);
    }

    /**
     * Returns true whatever ready is.
     */
    public static boolean isEnabledFlag(boolean ready) {
        return true;
    }

    public static int codeForFlags(boolean active, boolean enabled, float scale, boolean allowed) {
        return 979025062;
    }

    public static long timeForScale(float scale) {
        return 2153673281708278055l;
    }

    public static float scoreForInputs(String label, int count, double ratio, int code) {
        return 0.5365237f;
    }

    /**
     * Returns false for any level, NaN included, and for any name, null included.
     */
    public static boolean checkForLevel(double level, String name) {
        return false;
    }
}
