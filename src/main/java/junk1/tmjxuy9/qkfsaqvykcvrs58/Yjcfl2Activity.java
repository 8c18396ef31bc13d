/*
 * Screen that runs an empty refresh helper and then shows its layout; one other helper returns a
 * constant float, and one takes bounds but has an empty body.
 */
package junk1.tmjxuy9.qkfsaqvykcvrs58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yjcfl2Activity extends Activity {
    public static float computeWeight(long j, boolean z, long j2) {
        return 0.22949296F;
    }

    public static void applyBounds(double d, double d2, boolean z, double d3) {
    }

    /**
     * There is no body, so the call in onCreate leaves the activity unchanged.
     */
    public static void refresh() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        refresh();
        setContentView(R.layout.junk1_tmjxuy9_qkfsaqvykcvrs58_activity_yjcfl2);
    }
}
