/*
 * Inflates a fixed layout on creation after calling nextTick. The four static helpers each return
 * a literal or nothing, do not depend on one another, and keep no state, so repeated calls give
 * the same results.
 */
package junk5.lhegaw6.pxvkpuppe38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Tcfit2Activity extends Activity {

    /**
     * Gives the same negative long on every call, because there is no counter to advance.
     */
    public static long nextTick() {
        return -6707279360105157172L;
    }

    public static void syncWindow(long salt, long weight) {
        return;
    }

    /**
     * count is ignored, so the result is this positive int even when count is zero or negative.
     */
    public static int hashDelay(long count) {
        return 1849123573;
    }

    public static double readScale() {
        return 0.39336867486745464;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        nextTick();
        setContentView(R.layout.junk5_lhegaw6_pxvkpuppe38_activity_tcfit2);
    }
}
