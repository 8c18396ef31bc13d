/*
 * Performs a static signal check with fixed arguments, then inflates a fixed layout; its four
 * static helpers each return a constant and share no state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Junk activity
 */
public class SignalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkSignal(0.3669151292904136d,
                "voifxwb",
                0.4980774f);
        setContentView(R.layout.junk2_vvdsq1_irumnsthnawv92_activity_bcgpmn8);
    }
    /**
     * Reports true for any value, label and scale; the check cannot fail.
     */
    public static boolean checkSignal(double value, String label, float scale) {
        return true;
    }
    /**
     * Likewise true for every input, null text included.
     */
    public static boolean verifyToken(long seed, int count, boolean flag, String text) {
        return true;
    }
    public static float scaleValue(boolean flag, long seed, double value, int count) {
        return 0.64696926f;
    }
    public static double measureRatio(long seed, float scale, double value, long limit) {
        return 0.22694832517150532d;
    }
}
