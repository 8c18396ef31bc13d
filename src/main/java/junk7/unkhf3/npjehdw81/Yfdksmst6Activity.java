/*
 * An activity that sets its layout and then calls applyFlags with two true values. applyFlags does
 * nothing, and every other helper returns a literal regardless of its arguments.
 */
package junk7.unkhf3.npjehdw81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yfdksmst6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_unkhf3_npjehdw81_activity_yfdksmst6);
        applyFlags(true, true);
    }

    /**
     * Returns true for any number, including zero and negative values.
     */
    public static boolean isEnabled(long number) {
        return true;
    }

    /**
     * The body is empty, so neither flag affects anything.
     */
    public static void applyFlags(boolean flag, boolean otherFlag) {
    }

    public static String computeTag(double value, float ratio) {
        return "fsdeqeod";
    }

    /**
     * The text is not read, so null is accepted.
     */
    public static String computeUnit(float ratio, int count, double value, String text) {
        return "owrynp";
    }

    public static double computeDelta() {
        return 0.2738592496369816;
    }
}
