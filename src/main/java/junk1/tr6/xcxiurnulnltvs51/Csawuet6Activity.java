/*
 * Screen that sets its layout first and then asks a helper whether something is pending; each
 * helper here returns a constant, except reset, which has an empty body.
 */
package junk1.tr6.xcxiurnulnltvs51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Csawuet6Activity extends Activity {
    public static boolean isExpired(long j, float f, double d, int i) {
        return false;
    }

    public static double computeOffset(long j, boolean z) {
        return 0.45442478784299556d;
    }

    /**
     * Answers false for any long and int.
     */
    public static boolean isPending(long j, int i) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_tr6_xcxiurnulnltvs51_activity_csawuet6);
        // Runs after the layout is set, so the view is already inflated, and the false answer does
        // not change what is shown.
        isPending(-8934635296795381647L, -281975629);
    }

    public static void reset() {
    }
}
