/*
 * Screen whose creation calls one fixed-value helper and then shows its layout; the other static
 * helpers return constants or have empty bodies, whatever arguments they get.
 */
package junk1.tmjxuy9.qkfsaqvykcvrs58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Eyjqiyiq3Activity extends Activity {
    /**
     * The result does not depend on any state, so callers get the same float on every call.
     */
    public static float computeRatio() {
        return 0.65434736F;
    }

    public static int resolveWidth(boolean z, double d, double d2) {
        return 1962993939;
    }

    public static int readScore(float f) {
        return -1052547063;
    }

    public static void queueUpdate(float f, String str, long j) {
    }

    public static void sendSignal(long j, int i, double d, double d2) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Android requires the superclass onCreate to run before any other setup in this method.
        super.onCreate(bundle);
        computeRatio();
        setContentView(R.layout.junk1_tmjxuy9_qkfsaqvykcvrs58_activity_eyjqiyiq3);
    }
}
