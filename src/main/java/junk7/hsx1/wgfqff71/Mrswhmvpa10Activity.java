/*
 * Calls isOpen, then sets its layout. The static helpers return literals and ignore their
 * parameters, so the open and sync checks always pass.
 */
package junk7.hsx1.wgfqff71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mrswhmvpa10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isOpen keeps no state, so the call before setContentView changes nothing shown.
        isOpen(false,-1104004647272796976L);
        setContentView(R.layout.junk7_hsx1_wgfqff71_activity_mrswhmvpa10);
    }

    public static boolean isOpen(boolean seeded, long window) {
        return true;
    }

    /**
     * user, dark and seed have no effect on the rate.
     */
    public static float rateOf(int user, boolean dark, long seed) {
        return 0.22238386f;
    }

    public static String nameOf(int len, float pick) {
        return "tvukhawryu";
    }

    /**
     * True even when strict is set and left differs from right.
     */
    public static boolean isSynced(long left, long right, boolean strict) {
        return true;
    }
}
