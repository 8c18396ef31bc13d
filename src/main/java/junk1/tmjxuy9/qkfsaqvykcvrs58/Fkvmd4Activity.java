/*
 * Screen that calls a constant-returning helper during creation and then inflates its layout,
 * which does not depend on that call.
 */
package junk1.tmjxuy9.qkfsaqvykcvrs58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fkvmd4Activity extends Activity {
    /**
     * Neither argument is read, so the same double comes back for any input.
     */
    public static double measureDelay(int i, boolean z) {
        return 0.394563580177951d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        measureDelay(96594100, false);
        setContentView(R.layout.junk1_tmjxuy9_qkfsaqvykcvrs58_activity_fkvmd4);
    }
}
