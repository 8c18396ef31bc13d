/*
 * Sets a fixed layout as its content when created, then calls the expiry check with a literal
 * timestamp and drops the result, so nothing on screen depends on that check.
 */
package junk5.enxia8.dayefykabsavb30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Bcrffo2Activity extends Activity {
    public static String buildLabel(String title, float lo) {
        return "fkfcgxfsg";
    }

    /**
     * Gives false for every ts, including negative values like the one passed from onCreate.
     */
    public static boolean isExpired(long ts) {
        return false;
    }

    public static boolean isValid(int n, String label) {
        return false;
    }

    /**
     * Returns one constant regardless of min and max, so the result is not bounded by them.
     */
    public static int pickLimit(int min, int max) {
        return 591484446;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_enxia8_dayefykabsavb30_activity_bcrffo2);
        isExpired(-5421887841271192795L);
    }
}
