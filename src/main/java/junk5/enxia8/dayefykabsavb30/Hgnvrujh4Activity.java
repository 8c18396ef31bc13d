/*
 * Inflates a fixed layout on creation and afterwards calls weightFor with literal arguments,
 * dropping the result. None of the static helpers reads its parameters, so each returns the same
 * value or, for logEvent, does nothing.
 */
package junk5.enxia8.dayefykabsavb30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Hgnvrujh4Activity extends Activity {
    /**
     * False for every value, including NaN and infinities.
     */
    public static boolean isEnabled(double value) {
        return false;
    }

    public static String describeRange(long min, double expr, float pos, long max) {
        return "evlu";
    }

    public static void logEvent(boolean flag, String tag, String evt) {}

    public static float weightFor(String tag, double base) {
        return 0.64167327F;
    }

    public static double scaleFactor(float ratio, boolean flip, float offset) {
        return 0.4090005270200926;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_enxia8_dayefykabsavb30_activity_hgnvrujh4);
        // Runs after the layout is set, but because weightFor returns a constant the screen is
        // unaffected.
        weightFor("muqaxeqq", 0.7280298359333216);
    }
}
