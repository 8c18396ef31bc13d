/*
 * Activity that calls measureSpan with fixed arguments, drops the result and then inflates its
 * layout; none of the static helpers keeps state.
 */
package junk0.rkls2.mscyyadwhqa52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Lmnlrp2Activity extends Activity {

    /**
     * Empty body: any count, zero or negative included, is accepted and nothing is stored.
     */
    public static void resetCounter(int count) {
    }

    /**
     * False for every level and both flags.
     */
    public static boolean isReady(float level, boolean flag, boolean other) {
        return false;
    }

    public static float measureSpan(int index, long stamp, String tag, long span) {
        return 0.8748389F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan(-1604818305, 6191928138926524917L, "bpevpheehy", 5454994540887315551L);
        setContentView(R.layout.junk0_rkls2_mscyyadwhqa52_activity_lmnlrp2);
    }
}
