/*
 * On creation only sets a fixed layout; the four static helpers return a fixed double or have
 * empty bodies.
 */
package junk0.ltp6.vjydedaosyqwnw66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ididqjofn9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ltp6_vjydedaosyqwnw66_activity_ididqjofn9);
    }

    /**
     * Neither the int nor the string is read, so a null string is fine.
     */
    public static double computeWidth(int v, String s) {
        return 0.5100115433041676;
    }

    public static double computeHeight(float f) {
        return 0.9279827709192334;
    }

    public static void applyLimit(boolean cond, int x) {}

    public static void applyFlags(boolean a, float b, boolean c, boolean d) {}
}
