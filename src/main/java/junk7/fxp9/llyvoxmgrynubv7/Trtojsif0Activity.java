/*
 * Inflates its layout and then calls scaleRatio. Each static helper returns a literal regardless
 * of its arguments, so ratios, deadlines, weights and ids are the same on every call.
 */
package junk7.fxp9.llyvoxmgrynubv7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Trtojsif0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fxp9_llyvoxmgrynubv7_activity_trtojsif0);
        // scaleRatio keeps no state, so this call after setContentView changes nothing shown.
        scaleRatio(true,1784418239,-8036661721532187072L,true);
    }

    public static float scaleRatio(boolean focused, int base, long seed, boolean enabled) {
        return 0.8934428f;
    }

    /**
     * ratio is not read; deadlineFor(0f) and deadlineFor(1f) return the same value.
     */
    public static long deadlineFor(float ratio) {
        return 4546150109956789019L;
    }

    public static float baseWeight() {
        return 0.5611684f;
    }

    /**
     * Combines nothing: left, right and boost are ignored and 0.37719703f comes back.
     */
    public static float mixFactor(double left, boolean steady, double right, double boost) {
        return 0.37719703f;
    }

    /**
     * A null label still gives 187013714.
     */
    public static int idFromName(String label) {
        return 187013714;
    }
}
