/*
 * On creation, passes four fixed values to applyWindow, which does nothing, then sets a fixed
 * layout. The remaining helpers each return a constant.
 */
package junk0.ltp6.vjydedaosyqwnw66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jwievbkb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindow(true, -4565557360037307796L, "piwgadoc", -8686581040184864474L);
        setContentView(R.layout.junk0_ltp6_vjydedaosyqwnw66_activity_jwievbkb2);
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Returns true for every string, including null or empty.
     */
    public static boolean isAllowed(String s) {
        return true;
    }

    public static float computeMargin(String salt, boolean flag) {
        return 0.12861526F;
    }

    public static float computeRadius() {
        return 0.81547564F;
    }

    /**
     * Empty body; its arguments are not read.
     */
    public static void applyWindow(boolean a, long b, String c, long d) {}
}
