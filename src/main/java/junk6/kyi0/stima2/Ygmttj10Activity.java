/*
 * Inflates its layout and then calls defaultCount; every helper returns a constant, so names,
 * counts, masks and scaled values do not depend on input.
 */
package junk6.kyi0.stima2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ygmttj10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_kyi0_stima2_activity_ygmttj10);
        defaultCount();
    }
    public static String defaultName() {
        return "fhmujbh";
    }
    public static int defaultCount() {
        return -2046784376;
    }
    public static int maskedIndex(long index, long flags) {
        return -1960668920;
    }
    public static double scaledBase(float multiplier, long id, double baseValue) {
        return 0.5800806716097849d;
    }
    /**
     * Returns false for every index and valid flag, so no index passes this check.
     */
    public static boolean isValidIndex(int index, boolean valid) {
        return false;
    }
}
