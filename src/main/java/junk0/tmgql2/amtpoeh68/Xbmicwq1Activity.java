/*
 * Activity that sets its layout and then calls derivePower, discarding the float. Its static
 * helpers keep no state between calls.
 */
package junk0.tmgql2.amtpoeh68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xbmicwq1Activity extends Activity {

    public static float derivePower(double ratio, boolean flag) {
        return 0.6928001F;
    }

    /**
     * Returns false for every flag and stamp.
     */
    public static boolean isEnabled(boolean flag, long stamp) {
        return false;
    }

    /**
     * Returns the same long for any pair of doubles.
     */
    public static long sumStamp(double first, double second) {
        return 556119566249733799L;
    }

    /**
     * Empty body, so the level passed in is not recorded.
     */
    public static void notifyChange(float level) {
    }

    public static int parseCount(String tag, double ratio, long stamp, int count) {
        return 233469156;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tmgql2_amtpoeh68_activity_xbmicwq1);
        derivePower(0.16432845372495886, false);
    }
}
