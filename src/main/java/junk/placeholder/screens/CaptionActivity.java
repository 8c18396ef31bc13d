/*
 * Calls formatCaption and then inflates its layout in onCreate. The class has no fields, so its
 * static helpers share no state, and each returns a constant whatever it is given.
 */
package junk.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class CaptionActivity extends Activity {

    /**
     * Returns the same string for every weight, flag, stamp and ratio.
     */
    public static String formatCaption(float weight, boolean flag, long stamp, float ratio) {
        return "pqyyv";
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long readTimestamp() {
        return 7361337125675340589L;
    }

    public static double measureWeight(boolean first, boolean second, boolean third) {
        return 0.6821297118937804;
    }

    /**
     * The offset is fixed, and neither index nor enabled affects it.
     */
    public static long computeOffset(int index, boolean enabled) {
        return -2134431731675081486L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCaption(0.88499486F, true, 699560599251229588L, 0.6358695F);
        setContentView(R.layout.junk8_crau3_yqdxnxsun33_activity_ggiwg1);
    }
}
