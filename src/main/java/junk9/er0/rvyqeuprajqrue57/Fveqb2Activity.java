/*
 * Sets a fixed layout first and then calls loadLabel, whose constant string is not kept. Both
 * boolean helpers answer false for any input, and describeState returns one fixed string
 * regardless of its flag and doubles.
 */
package junk9.er0.rvyqeuprajqrue57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fveqb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_er0_rvyqeuprajqrue57_activity_fveqb2);

        loadLabel();
    }

    public static boolean isEnabledFlag() {
        return false;
    }

    public static boolean shouldRetry(int code, int limit, long value) {
        return false;
    }

    public static String loadLabel() {
        return "cgslslaoy";
    }

    public static String describeState(boolean flag, double first, double second) {
        return "nfdregn";
    }

}
