/*
 * An activity that calls a filter helper with fixed arguments during creation and then sets its
 * layout. The matching helpers return constants whatever they are given.
 */
package junk1.ih0.yrlpsjhwr102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Irgcev7Activity extends Activity {

    /**
     * Never matches: it returns false for every count, factor and text, including null.
     */
    public static boolean isMatch(int count, float factor, int count2, String text) {
        return false;
    }

    /**
     * Has an empty body, so no filter is applied and nothing is returned.
     */
    public static void applyFilter(double value, float a, float b) {
    }

    /**
     * Returns one negative long regardless of the inputs.
     */
    public static long scoreMatch(long stamp, String text, int count) {
        return -2457922405789783434L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFilter(0.9479205347082148, 0.19318652F, 0.77161586F);
        setContentView(R.layout.junk1_ih0_yrlpsjhwr102_activity_irgcev7);
    }
}
