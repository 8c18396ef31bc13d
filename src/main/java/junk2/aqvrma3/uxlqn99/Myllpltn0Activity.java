/*
 * Screen that checks whether something is shown while it is being created and then sets its
 * layout. Both visibility checks answer true, the message and yield helpers return constants, and
 * dismissToast has an empty body.
 */
package junk2.aqvrma3.uxlqn99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Myllpltn0Activity extends Activity {
    public static String loadMessage(int i, float f) {
        return "utrquy";
    }

    public static boolean isShown(float f, boolean z, double d, long j) {
        return true;
    }

    public static void dismissToast() {
    }

    public static boolean isDismissible(String str) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Nothing branches on the true result, so setContentView runs on every creation.
        isShown(0.49335563F, false, 0.9557469694287094d, 7909546835126088856L);
        setContentView(R.layout.junk2_aqvrma3_uxlqn99_activity_myllpltn0);
    }

    /**
     * Returns the same double for any string and int.
     */
    public static double computeYield(String str, int i) {
        return 0.5942604259866d;
    }
}
