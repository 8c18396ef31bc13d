/*
 * Screen that computes a code during creation and then shows its layout. The flag, seed, limit and
 * factor helpers each return a fixed value and read none of their parameters.
 */
package junk2.aqvrma3.uxlqn99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Bnota8Activity extends Activity {
    public static int computeCode(double d, boolean z) {
        return 120696238;
    }

    public static float readFlag(String str) {
        return 0.8396994F;
    }

    /**
     * The seed does not vary with the long passed in, so every call yields the same number.
     */
    public static long computeSeed(long j) {
        return -5079461214157381887L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeCode(0.862927911981486d, false);
        setContentView(R.layout.junk2_aqvrma3_uxlqn99_activity_bnota8);
    }

    /**
     * Returns the same int for any combination of its four inputs.
     */
    public static int computeLimit(int i, long j, int i2, boolean z) {
        return 1051547587;
    }

    public static float computeFactor(float f, float f2, int i) {
        return 0.17376536F;
    }
}
