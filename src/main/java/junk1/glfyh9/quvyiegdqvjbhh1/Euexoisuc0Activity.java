/*
 * An activity that calls a fixed-result formatter during creation, discards the string and then
 * sets its content view. The other helpers likewise return constants regardless of input.
 */
package junk1.glfyh9.quvyiegdqvjbhh1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Euexoisuc0Activity extends Activity {

    /**
     * Never reports expiry: every stamp, including zero or a negative one, yields false.
     */
    public static boolean isExpired(long stamp) {
        return false;
    }

    /**
     * start and end are not read, so an end before start causes no error.
     */
    public static double estimateRate(int count, float factor, long start, long end) {
        return 0.29488306651585006;
    }

    public static String formatLabel(double value) {
        return "fur";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is unused, so the call has no effect on what the activity shows.
        formatLabel(0.11266099902374371);
        setContentView(R.layout.junk1_glfyh9_quvyiegdqvjbhh1_activity_euexoisuc0);
    }
}
