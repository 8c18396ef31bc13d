/*
 * Inflates one fixed layout in onCreate and then calls resetCounters. The class has no fields, so
 * the static helpers share no state, and none of their results depend on their arguments.
 */
package junk.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class CounterResetActivity extends Activity {

    /**
     * Has an empty body, so any flag or pair of counts changes nothing.
     */
    public static void resetCounters(boolean flag, int first, int second) {

    }

    /**
     * Returns the same double for every input, null label included.
     */
    public static double rateItem(String label, boolean flag, long stamp, long extra) {
        return 0.5117251223504956;
    }

    public static long nextSeed(int index) {
        return -3191469809234356343L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dpdwov3_jrqsvoogmee26_activity_otkxukq9);
        resetCounters(false, -1271361102, -1854915966);
    }
}
