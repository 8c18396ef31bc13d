/*
 * Inflates its layout first and then calls applyDelta, which has an empty body. The other static
 * methods either return fixed literals or do nothing, and they share no state.
 */
package junk6.vva8.iugqdeuyar80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vcsfxd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                setContentView(R.layout.junk6_vva8_iugqdeuyar80_activity_vcsfxd4);
        applyDelta(0.21915537F);
    }

    public static String readName() {
        return "vqs";
    }

    public static int scoreLevel(float y_a) {
        return 1828853623;
    }

    public static void applyDelta(float local_level) {
    }

    /**
     * Empty body, so nothing is recorded for any arguments.
     */
    public static void logEvent(String first, double height_a, float y_a) {
    }

    public static double sampleRatio(String text, double max_b, boolean flag) {
        return 0.022836807848291008;
    }
}
