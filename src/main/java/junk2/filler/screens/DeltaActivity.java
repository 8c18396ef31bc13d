/*
 * Calls a static delta helper with fixed arguments, then inflates a fixed layout; the helpers hold
 * no state and their results depend on no input.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Junk activity
 */
public class DeltaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelta(0.047958197519267665d,
                -3117864339107392179l,
                -3603040557433084932l,
                0.2425497118351152d);
        setContentView(R.layout.junk2_vvdsq1_irumnsthnawv92_activity_jpktltg11);
    }
    /**
     * Has an empty body, so the call from onCreate changes nothing before the layout is set.
     */
    public static void applyDelta(double value, long seed, long limit, double scale) {
    }
    public static int countSteps(String text, double value, double limit) {
        return 1078203022;
    }
    public static float readWindow(long seed) {
        return 0.5385431f;
    }
}
