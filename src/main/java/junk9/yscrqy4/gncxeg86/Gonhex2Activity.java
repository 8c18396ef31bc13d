/*
 * Inflates its layout, then calls weightFor. Every helper returns a constant or does nothing, so
 * placing that call after setContentView is not required for the screen to appear.
 */
package junk9.yscrqy4.gncxeg86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Gonhex2Activity extends Activity {

    public static boolean isSubmittable(double base) {
        return true;
    }

    public static long getFeedbackTime() {
        return 4890206521842489375l;
    }

    public static void logFeedback(long startTs, long endTs, 
        String tag, boolean flags) {
        // Accepts any start and end times, including an end before the start, and returns without
        // effect.
        return;
    }

    public static double weightFor(int rank) {
        return 0.3480758053489772;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yscrqy4_gncxeg86_activity_gonhex2);
        weightFor(144454830);
    }
}
