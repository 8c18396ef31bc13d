/*
 * Shows a fixed layout on creation after calling registerHandler. The two void methods have empty
 * bodies, so no handler is registered and no option applied; measureDelta and convertToRate return
 * constants whatever their inputs.
 */
package junk9.er0.rvyqeuprajqrue57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Pegrecjye7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registerHandler(3843071039865244418L, "dqxqchg", -1735965050);
        setContentView(R.layout.junk9_er0_rvyqeuprajqrue57_activity_pegrecjye7);
    }

    public static void applyOptions(double value, boolean first, boolean second, boolean third) {}

    public static float measureDelta(double value, String text) {
        return 0.09931642F;
    }

    public static void registerHandler(long value, String text, int count) {}

    public static double convertToRate(long value) {
        return 0.06831457146510134;
    }

}
