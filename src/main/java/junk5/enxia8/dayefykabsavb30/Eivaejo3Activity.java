/*
 * Inflates a fixed layout on creation after invoking the default-title helper; each static helper
 * returns a literal without reading its arguments, so every call gives the same result.
 */
package junk5.enxia8.dayefykabsavb30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Eivaejo3Activity extends Activity {
    public static String formatSummary(int a, long b, String txt, double ratio) {
        return "yjoevxjgh";
    }

    /**
     * seed, salt and offset do not feed into the returned id.
     */
    public static long deriveId(long seed, String salt, long offset) {
        return -6877157080127595423L;
    }

    public static double estimateCost(long stars, boolean loops, boolean t) {
        return 0.48653094351686177;
    }

    public static String defaultTitle() {
        return "crtxg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned title is discarded, and the call runs before setContentView, so it cannot
        // affect the inflated views.
        defaultTitle();
        setContentView(R.layout.junk5_enxia8_dayefykabsavb30_activity_eivaejo3);
    }

    public static int countItems(int weight, double ratio, int tag) {
        return 1185062023;
    }
}
