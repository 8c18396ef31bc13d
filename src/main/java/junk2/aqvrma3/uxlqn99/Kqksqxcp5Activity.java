/*
 * Screen that computes a delay from two floats, a double and a string during creation, then shows
 * its layout; its gap and selection helpers return constants.
 */
package junk2.aqvrma3.uxlqn99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Kqksqxcp5Activity extends Activity {
    public static float computeGap(int i, int i2, String str, boolean z) {
        return 0.89456224F;
    }

    /**
     * Reports true for any float, string or double.
     */
    public static boolean isSelected(float f, String str, double d) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The double this returns is not stored, so the layout that follows is set the same way
        // every time.
        computeDelay(0.8924995F, 0.6703740887910822d, 0.731018F, "qcsdy");
        setContentView(R.layout.junk2_aqvrma3_uxlqn99_activity_kqksqxcp5);
    }

    public static double computeDelay(float f, double d, float f2, String str) {
        return 0.6891529739728831d;
    }
}
