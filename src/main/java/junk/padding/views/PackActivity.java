/*
 * Sets its layout and then calls pack in onCreate. Each static helper ignores its arguments and
 * returns a fixed value, and no fields are shared.
 */
package junk.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class PackActivity extends Activity {

    /**
     * Returns true for any stamp, including zero or negative ones.
     */
    public static boolean isOpen(long stamp) {
        return true;
    }

    public static double scaleValue(double value) {
        return 0.5431405336611171;
    }

    public static String labelFor(long stamp) {
        return "chuvtvgpq";
    }

    /**
     * The same long comes back whatever weight and flags are passed.
     */
    public static long pack(float weight, boolean flag, boolean extra) {
        return -2697587244664152309L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dpdwov3_jrqsvoogmee26_activity_xnerm0);
        pack(0.05525303F, false, false);
    }
}
