/*
 * Sets one fixed layout on creation, then calls refreshView, which has an empty body and so
 * redraws nothing; the other helpers return constants.
 */
package junk7.dbtsur0.skksrw65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Tlefvjylt12Activity extends Activity {
    public static float progressFor(long snapshot) {
        return 0.74975455F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dbtsur0_skksrw65_activity_tlefvjylt12);
        refreshView();
    }

    public static void refreshView() {
    }

    /**
     * Returns the same count for any key, NaN included.
     */
    public static int countItems(double key) {
        return 1869942450;
    }

    public static String describeState(long zone, double lease, double limit) {
        return "wrjjwl";
    }

}
