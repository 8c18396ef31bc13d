/*
 * Shows a fixed layout on creation and does nothing else. onCreate calls none of the four static
 * helpers; three of them return a constant and resetState has an empty body, and none holds shared
 * state.
 */
package junk9.dlmqqe4.mebfqgfuugpqsc21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xaynxfngj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_dlmqqe4_mebfqgfuugpqsc21_activity_xaynxfngj4);
    }

    public static long calculateTimeout(boolean flag, float ratio, double value, String text) {
        return -3501879775416429310L;
    }

    public static long hashKey(String first, String second) {
        return -4234662552454511413L;
    }

    public static double weighFactor(boolean first, boolean second) {
        return 0.9135436537230752;
    }

    public static void resetState() {}

}
