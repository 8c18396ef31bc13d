/*
 * Screen that applies a toggle with fixed arguments during creation and then sets its layout; the
 * toggle reader and the state helper return constants.
 */
package junk2.aqvrma3.uxlqn99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qfjnlkld4Activity extends Activity {
    public static float readToggle() {
        return 0.041196525F;
    }

    /**
     * Returns the same double for any flag, two strings and long.
     */
    public static double computeState(boolean z, String str, String str2, long j) {
        return 0.07821703900916144d;
    }

    /**
     * The body is empty, so the call in onCreate changes no state.
     */
    public static void applyToggle(float f, boolean z, int i) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyToggle(0.2984205F, true, 1912907445);
        setContentView(R.layout.junk2_aqvrma3_uxlqn99_activity_qfjnlkld4);
    }
}
