/*
 * Displays its layout on creation after calling defaultCount. The static helpers read none of
 * their parameters, so isMatching and isAllowed always answer true and the numeric helpers always
 * return the same literal.
 */
package junk7.fxp9.llyvoxmgrynubv7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Luuftvamk11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // defaultCount reads and writes nothing, so its place before setContentView has no effect
        // on what is shown.
        defaultCount();
        setContentView(R.layout.junk7_fxp9_llyvoxmgrynubv7_activity_luuftvamk11);
    }

    /**
     * True even when strict is true and first and second differ, since no argument is compared.
     */
    public static boolean isMatching(float score, String first, String second, boolean strict) {
        return true;
    }

    /**
     * fallback is not read; pickLimit(false, 0f, 0.0, 5L) returns 1880621758089570656L, not 5.
     */
    public static long pickLimit(boolean seeded, float noiseBase, double jitterSpan, long fallback) {
        return 1880621758089570656L;
    }

    public static boolean isAllowed(boolean primary, double level, boolean strict, float weight) {
        return true;
    }

    public static float sampleWeight(double value, int salt, float weight, long seed) {
        return 0.9957393f;
    }

    public static int defaultCount() {
        return 1230925207;
    }
}
