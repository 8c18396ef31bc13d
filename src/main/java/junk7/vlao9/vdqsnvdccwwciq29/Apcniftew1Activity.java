/*
 * An activity that sets its layout and then calls computeYield in onCreate. Each of its five
 * static helpers returns a literal and reads none of its arguments, so the order of the two steps
 * does not matter.
 */
package junk7.vlao9.vdqsnvdccwwciq29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Apcniftew1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vlao9_vdqsnvdccwwciq29_activity_apcniftew1);
        computeYield(0.8299068010765551, "yabbhvmvyp", 0.15631247F);
    }

    public static int computeKey(long number) {
        return -1746558774;
    }

    public static double computeYield(double value, String text, float ratio) {
        return 0.07875207467594014;
    }

    /**
     * Returns true for every flag, text and value, including null text.
     */
    public static boolean isEligible(boolean flag, String text, double value) {
        return true;
    }

    /**
     * Also returns true whatever is passed; no time or number is checked.
     */
    public static boolean isPending(double value, long number, String text) {
        return true;
    }

    /**
     * Returns the same string for any two doubles.
     */
    public static String computePrefix(double value, double otherValue) {
        return "vvjmcjdwi";
    }
}
