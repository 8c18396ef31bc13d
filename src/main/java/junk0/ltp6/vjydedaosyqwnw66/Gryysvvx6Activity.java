/*
 * On creation, calls computeDepth and drops the result, then sets a fixed layout; the helpers
 * return constants or do nothing.
 */
package junk0.ltp6.vjydedaosyqwnw66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Gryysvvx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDepth();
        setContentView(R.layout.junk0_ltp6_vjydedaosyqwnw66_activity_gryysvvx6);
    }

    public static int computeDepth() {
        return 593653148;
    }

    /**
     * Returns one fixed string; the input string, depth and parity flag are not used.
     */
    public static String buildPrefix(String s, int depth, boolean even) {
        return "pio";
    }

    public static void logMessage(String msg) {}

    public static float computeRate(long a, long b, boolean flag) {
        return 0.540828F;
    }
}
