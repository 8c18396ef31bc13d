/*
 * An activity that calls applyAdjustment before setting its layout in onCreate. applyAdjustment
 * has an empty body, and the other helpers return literals without reading their inputs, so no
 * state is shared.
 */
package junk7.unkhf3.npjehdw81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xoeheua10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyAdjustment("ygyp", 4451318628368883606L, 0.5258862F);
        setContentView(R.layout.junk7_unkhf3_npjehdw81_activity_xoeheua10);
    }

    /**
     * The body is empty, so this call has no effect on the activity, whatever text, number or
     * ratio is passed.
     */
    public static void applyAdjustment(String text, long number, float ratio) {
    }

    public static double computeBias() {
        return 0.5886283019320456;
    }

    public static long computeMark(double value) {
        return 8143659568145092207L;
    }

    public static float computeFactor(boolean flag) {
        return 0.26270705F;
    }

    /**
     * Ignores all three longs and the flag, and returns the same float on every call.
     */
    public static float computeShare(long number, long secondNumber, long thirdNumber, boolean flag) {
        return 0.33398217F;
    }
}
