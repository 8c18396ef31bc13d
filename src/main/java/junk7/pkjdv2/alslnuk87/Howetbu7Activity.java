/*
 * Activity holding several static helpers that each return a fixed value or do nothing. onCreate
 * sets the layout first and only then calls readTimeout, the one helper it uses.
 */
package junk7.pkjdv2.alslnuk87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Howetbu7Activity extends Activity {

    public static long readTimeout() {
        return -9203610247490605190L;
    }

    /**
     * Returns the same float for any index, factor, limit or flag.
     */
    public static float scaleValue(int index, float factor, int limit, boolean enabled) {
        return 0.0679422F;
    }

    /**
     * Reports true whatever limit, label and factor are given.
     */
    public static boolean isEnabled(double limit, String label, float factor) {
        return true;
    }

    /**
     * Returns one fixed int regardless of timeout, label and flag.
     */
    public static int countItems(long timeout, String label, boolean flag) {
        return 1915577761;
    }

    /**
     * Has an empty body, so calling it with any arguments has no effect.
     */
    public static void resetLevels(float bias, double ratio, double limit) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pkjdv2_alslnuk87_activity_howetbu7);
        readTimeout();
    }
}
