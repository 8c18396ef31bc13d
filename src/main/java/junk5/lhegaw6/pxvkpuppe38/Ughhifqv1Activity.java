/*
 * Shows one fixed layout on creation after calling formatLabel. The five static helpers each
 * return a literal or nothing, ignore every argument, and share no state, so they can be called in
 * any order.
 */
package junk5.lhegaw6.pxvkpuppe38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ughhifqv1Activity extends Activity {

    /**
     * The delta is never formatted into the result, so every call gives the same string.
     */
    public static String formatLabel(double delta) {
        return "eaxba";
    }

    /**
     * Returns at once and records nothing, so null strings are accepted.
     */
    public static void logEvent(int weight, String count, String label, float data) {
        return;
    }

    public static double scoreMatch(String scale, String input, float count) {
        return 0.33103550275329763;
    }

    public static int countSteps(long salt, double factor) {
        return 833953232;
    }

    /**
     * All four arguments are ignored, so the cost does not vary with level, scale, gain or delta.
     */
    public static double estimateCost(String level, String scale, boolean gain, int delta) {
        return 0.3177773607914196;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        formatLabel(0.8197384989869534);
        setContentView(R.layout.junk5_lhegaw6_pxvkpuppe38_activity_ughhifqv1);
    }
}
