/*
 * Builds a screen from a fixed layout after calling applyOffset with literal arguments during
 * onCreate. The other static helpers return constants or do nothing, and none keeps state between
 * calls.
 */
package junk5.enxia8.dayefykabsavb30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Flbdjs8Activity extends Activity {
    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void applyOffset(double value, int index) {}

    public static long timeoutMillis(boolean fast) {
        return -5081274768736937039L;
    }

    public static String buildTag(String host) {
        return "fiqdgcu";
    }

    public static void resetState() {}

    /**
     * Returns the same negative constant for any input, null included, since input is never read.
     */
    public static long parseDuration(String input) {
        return -6405815222817043969L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.6207550937294468, -1729776031);
        setContentView(R.layout.junk5_enxia8_dayefykabsavb30_activity_flbdjs8);
    }
}
