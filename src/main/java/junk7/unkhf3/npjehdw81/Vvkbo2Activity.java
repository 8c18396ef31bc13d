/*
 * An activity whose onCreate only runs the framework setup and sets a fixed layout. Its four
 * static helpers each return a literal and ignore their parameters.
 */
package junk7.unkhf3.npjehdw81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vvkbo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_unkhf3_npjehdw81_activity_vvkbo2);
    }

    public static int computeTotal(double value, double otherValue) {
        return 947758610;
    }

    public static long computeSeed(float ratio, boolean flag) {
        return -7018736712738709631L;
    }

    /**
     * The text is never dereferenced, so null is accepted and the same string is returned.
     */
    public static String computeHeading(String text) {
        return "gdlvvuc";
    }

    /**
     * Returns one fixed string for any value, number or text.
     */
    public static String computeNote(double value, long number, String text) {
        return "yelfuobw";
    }
}
