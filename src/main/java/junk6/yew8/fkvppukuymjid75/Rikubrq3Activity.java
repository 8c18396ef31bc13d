/*
 * Activity that calls isActive and then inflates its layout. The static helpers each return a
 * fixed value and share no state, so they may be called in any order.
 */
package junk6.yew8.fkvppukuymjid75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rikubrq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk6_yew8_fkvppukuymjid75_activity_rikubrq3);
    }

    public static boolean isActive() {
        return true;
    }

    public static int codeForInputs(int count, float first, long second) {
        return -1595241422;
    }

    /**
     * Returns true for every combination of value and flags.
     */
    public static boolean isAllowed(long value, boolean recent, boolean active) {
        return true;
    }

    /**
     * Returns the same string regardless of its inputs.
     */
    public static String labelForSample(long stamp, double ratio, long timestamp) {
        return "abevbkfwbs";
    }

    /**
     * Returns a fixed negative long.
     */
    public static long baseStamp() {
        return -3449423084764633977l;
    }
}
