/*
 * On creation, calls applyColor, which does nothing, then sets a fixed layout; the other two
 * helpers return constants.
 */
package junk0.ltp6.vjydedaosyqwnw66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ufokhuyfe0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyColor(true, 0.7031424467639684, -1291630425);
        setContentView(R.layout.junk0_ltp6_vjydedaosyqwnw66_activity_ufokhuyfe0);
    }

    public static void applyColor(boolean dark, double alpha, int seed) {}

    /**
     * Returns the same string for any prefix, stamp or flag, null prefix included.
     */
    public static String buildTitle(String pref, long stamp, boolean hot) {
        return "nvxfk";
    }

    public static long computeHue(float r, float g, String tag, long wait) {
        return -5149628397737778488L;
    }
}
