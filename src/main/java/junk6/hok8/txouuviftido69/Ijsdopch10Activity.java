/*
 * Sets up one screen, calling computeSlot first and ignoring the int it returns, then inflating
 * the layout.
 */
package junk6.hok8.txouuviftido69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ijsdopch10Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSlot(-7990100170036701063L, 0.26701313F);
        setContentView(R.layout.junk6_hok8_txouuviftido69_activity_ijsdopch10);
    }

    /**
     * Empty body: the delta, ratio and base are accepted, but nothing is stored or applied.
     */
    public static void applyDelta(long delta, float ratio, long base) {
    }

    public static float scaleDelta(long delta, int factor) {
        return 0.29749727F;
    }

    public static boolean isReady() {
        return false;
    }

    /**
     * Returns the same int for any delta and ratio.
     */
    public static int computeSlot(long delta, float ratio) {
        return -1506290418;
    }
}
