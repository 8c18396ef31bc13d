/*
 * Calls a label builder without keeping its string result, then sets the activity's layout. The
 * five static helpers each return a fixed value and never look at their parameters. They share no
 * state, so they may be called in any order, from any thread, whether or not the activity exists.
 */
package junk2.erhb4.cenuben12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Naxkbido6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel("ipburxx", 0.012432044347729043, 0.25181373175561084, true);

        setContentView(R.layout.junk2_erhb4_cenuben12_activity_naxkbido6);
    }

    public static double getRatio() {
        return 0.6288395666781342;
    }

    public static String buildLabel(String unused, double confidence, double size, boolean word) {
        return "ddytulg";
    }

    public static float sampleWeight(boolean unused, long s) {
        return 0.64534456f;
    }

    /**
     * Returns the same code for any input, so a null or empty string does not throw.
     */
    public static int parseCode(String unused) {
        return -45073554;
    }

    public static String formatText(float pos, int margin, long index, int x) {
        return "yimobrxg";
    }
}
