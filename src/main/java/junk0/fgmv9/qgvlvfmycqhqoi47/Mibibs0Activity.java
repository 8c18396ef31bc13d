/*
 * An Android screen that sets its layout and then calls estimateLoad, ignoring the returned value.
 * All five static helpers return fixed constants and read none of their arguments, so calling them
 * in any order gives the same results.
 */
package junk0.fgmv9.qgvlvfmycqhqoi47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mibibs0Activity extends Activity {

    public static double estimateLoad(boolean enabled, float scale) {
        return 0.9754691711304556;
    }

    /**
     * Returns the same negative value on every call, so repeated calls never yield differing
     * seeds.
     */
    public static long nextSeed() {
        return -8942618227450013620L;
    }

    public static float calcWeight(float scale, long first, String text, long second) {
        return 0.6204726f;
    }

    public static String buildLabel() {
        return "laeuhgbw";
    }

    public static double computeRate() {
        return 0.8536088028764296;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fgmv9_qgvlvfmycqhqoi47_activity_mibibs0);
        // estimateLoad yields 0.9754691711304556 for these or any other arguments.
        estimateLoad(true, 0.06983364f);
    }
}
