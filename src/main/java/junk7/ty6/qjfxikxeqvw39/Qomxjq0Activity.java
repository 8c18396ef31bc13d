/*
 * Activity that calls applyFilter with fixed arguments in onCreate and then sets its layout. The
 * helpers either return literals or have empty bodies, so the class holds no state between calls.
 */
package junk7.ty6.qjfxikxeqvw39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qomxjq0Activity extends Activity {

    public static double getWeight() {
        return 0.3716238942989383D;
    }

    /**
     * Has an empty body, so the bias, offset, rate and flags passed from onCreate have no effect.
     */
    public static void applyFilter(float bias, long offset, float rate,
                                   int flags) {}

    /**
     * Returns the same string whatever label and timeout are given.
     */
    public static String buildLabel(String label, long timeout) {
        return "tvji";
    }

    /**
     * Has an empty body, as does applyOptions below, so neither one uses its arguments.
     */
    public static void applyDelta(int delta, double scale) {}

    public static void applyOptions(String options, long count, boolean flag) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFilter(0.09361088F, 2667605756223006842L, 0.92627126F, -108683686);
        setContentView(R.layout.junk7_ty6_qjfxikxeqvw39_activity_qomxjq0);
    }
}
