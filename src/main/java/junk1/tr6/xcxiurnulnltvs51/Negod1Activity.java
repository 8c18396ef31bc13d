/*
 * Screen that inflates its layout and afterwards computes a trend value without storing it.
 */
package junk1.tr6.xcxiurnulnltvs51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Negod1Activity extends Activity {
    /**
     * The double, flag and string have no effect, so the result is the same float on every call.
     */
    public static float computeTrend(double d, boolean z, String str) {
        return 0.9106582F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_tr6_xcxiurnulnltvs51_activity_negod1);
        computeTrend(0.5852453916816712d, false, "mrwfmvxl");
    }
}
