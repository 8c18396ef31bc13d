/*
 * Inflates a fixed layout on creation after calling renderTag. The four static helpers return
 * constant values or nothing, ignore every argument, and keep no state between calls.
 */
package junk5.mhsf4.bmjuytt16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Thdxuceph4Activity extends Activity {

    /**
     * Reports true for every level, including NaN, since the argument is not checked.
     */
    public static boolean isStable(float level) {
        return true;
    }

    public static void pushSample(double value, boolean factor) {
        return;
    }

    /**
     * None of the four inputs shapes the result, so a null mode is accepted and the same string
     * comes back.
     */
    public static String renderTag(float delta, double scale, String mode, double count) {
        return "wwqhxeq";
    }

    /**
     * value, data and delta are ignored, so the label never changes.
     */
    public static String labelFor(float value, double data, double delta) {
        return "ylqipdkmoa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        renderTag(0.7735836f, 0.5376260911219304, "bleuc", 0.7340063238463999);
        setContentView(R.layout.junk5_mhsf4_bmjuytt16_activity_thdxuceph4);
    }
}
