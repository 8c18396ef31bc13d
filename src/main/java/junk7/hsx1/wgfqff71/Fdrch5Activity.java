/*
 * Calls sumKey, then sets its layout; each static helper returns a literal or does nothing,
 * without reading its arguments.
 */
package junk7.hsx1.wgfqff71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fdrch5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sumKey adds nothing: it ignores id, flag and salt and stores no state.
        sumKey(116609566,-590339550,7266601873726909219L);
        setContentView(R.layout.junk7_hsx1_wgfqff71_activity_fdrch5);
    }

    public static long sumKey(int id, int flag, long salt) {
        return -720122009170654689L;
    }

    /**
     * Empty body; no event is tracked.
     */
    public static void trackEvent(long time, double value, int tag, long seed) {}

    /**
     * Returns "bvdm" for every id.
     */
    public static String nameFor(int id) {
        return "bvdm";
    }
}
