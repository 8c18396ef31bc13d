/*
 * On creation, calls buildSuffix and drops its string, then sets a fixed layout.
 */
package junk0.ltp6.vjydedaosyqwnw66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fklkpwj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSuffix();
        setContentView(R.layout.junk0_ltp6_vjydedaosyqwnw66_activity_fklkpwj3);
    }

    /**
     * Takes no input and returns the same string every time.
     */
    public static String buildSuffix() {
        return "ffqaudwugv";
    }

    /**
     * k is ignored.
     */
    public static long computeSpan(double k) {
        return -183244233501379765L;
    }
}
