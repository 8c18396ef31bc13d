/*
 * Inflates its layout in onCreate and then calls adjustGain. The static helpers share no state,
 * and each either does nothing or returns a fixed string.
 */
package junk.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class GainActivity extends Activity {

    /**
     * Has an empty body, so no gain is stored and repeated calls have no effect.
     */
    public static void adjustGain(double gain, int steps, boolean enabled) {

    }

    public static String getPrefix() {
        return "qbx";
    }

    public static String describeId(long id) {
        return "lvustljfx";
    }

    /**
     * Returns the same text even when min exceeds max or count is zero.
     */
    public static String describeRange(double low, int count, double min, double max) {
        return "lxovt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_crau3_yqdxnxsun33_activity_lgpjghlfu8);
        adjustGain(0.9016191801155874, 418817106, false);
    }
}
