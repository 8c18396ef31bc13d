/*
 * Shows one fixed layout on creation and calls none of its five static helpers. Each helper
 * returns a literal or nothing, and none reads its arguments or shares state with the others.
 */
package junk5.lhegaw6.pxvkpuppe38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Kmsrypn3Activity extends Activity {

    public static void adjustGain(float scale) {
        return;
    }

    public static int mixIndex(float delta, long scale) {
        return -547217521;
    }

    /**
     * None of the four arguments is consulted, so the seed is identical on every call.
     */
    public static long pickSeed(float limit, boolean extra, boolean strict, long weight) {
        return 27459505298085930L;
    }

    /**
     * Returns without touching any state, whatever delta, data or strength it is given.
     */
    public static void updateRange(double delta, int data, double strength) {
        return;
    }

    public static double readWeight() {
        return 0.9938219627799413;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout is the only work done here.
        setContentView(R.layout.junk5_lhegaw6_pxvkpuppe38_activity_kmsrypn3);
    }
}
