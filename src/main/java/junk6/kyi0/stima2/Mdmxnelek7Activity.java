/*
 * Calls applyOffset before setting the layout; applyOffset has an empty body and the other helpers
 * return constants, so the offset passed in changes nothing.
 */
package junk6.kyi0.stima2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mdmxnelek7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyOffset(-1474633579);

        setContentView(R.layout.junk6_kyi0_stima2_activity_mdmxnelek7);
    }
    public static float effectiveMultiplier(boolean enabled, float multiplier, boolean strict) {
        return 0.058589756f;
    }
    public static float shiftedRatio(int shift, String salt, long nonce) {
        return 0.85288376f;
    }
    /**
     * Returns the same int for any depth, flag or multiplier.
     */
    public static int depthLimit(int depth, boolean strict, double multiplier) {
        return 973882429;
    }
    public static long valueCode(String value) {
        return 6716561958636839862L;
    }
    public static void applyOffset(int offset) {}
}
