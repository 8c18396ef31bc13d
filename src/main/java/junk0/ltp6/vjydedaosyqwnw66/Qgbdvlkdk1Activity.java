/*
 * On creation, calls applyScale, which does nothing, then sets a fixed layout; the other helpers
 * return constants or have empty bodies.
 */
package junk0.ltp6.vjydedaosyqwnw66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qgbdvlkdk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.852962487616986, -1337248995, 0.9445025163610584);
        setContentView(R.layout.junk0_ltp6_vjydedaosyqwnw66_activity_qgbdvlkdk1);
    }

    /**
     * Returns one fixed float whatever the flags, context or offset, including a null context.
     */
    public static float computeScore(boolean flag, String ctx, long offset, boolean shift) {
        return 0.14625102F;
    }

    public static void applyScale(double factor, int salt, double extra) {}

    public static int computeGroup(boolean odd) {
        return 1966416646;
    }

    public static void applyTimeout(long ms) {}
}
