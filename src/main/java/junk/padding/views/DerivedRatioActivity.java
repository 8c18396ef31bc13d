/*
 * Calls deriveRatio and then inflates its layout in onCreate. The class holds no fields, so the
 * static helpers share no state, and each returns a fixed value whatever it is passed.
 */
package junk.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class DerivedRatioActivity extends Activity {

    /**
     * Has an empty body, so nothing is logged or stored for any prefix, value or suffix.
     */
    public static void logMessage(String prefix, double value, String suffix) {

    }

    public static String buildKey(long stamp, String prefix, String suffix) {
        return "lkot";
    }

    public static double sampleWeight(float weight) {
        return 0.16557118965732298;
    }

    public static float deriveRatio(long seed) {
        return 0.96219903F;
    }

    public static double measureSpan(long stamp) {
        return 0.5515744125978992;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is dropped and the call changes no state, so running it before
        // setContentView has no effect on the screen.
        deriveRatio(-8259761077884190785L);
        setContentView(R.layout.junk8_dpdwov3_jrqsvoogmee26_activity_nmdxnfaxy1);
    }
}
