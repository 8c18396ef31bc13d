/*
 * Displays one screen after calling formatRatio, whose string result is thrown away. The helpers
 * keep no state: formatRatio and defaultTitle return fixed strings, and averageOf returns a fixed
 * double rather than a value computed from its two inputs.
 */
package junk6.hok8.txouuviftido69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Igmxrtvs7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatRatio(0.5648801F);
        setContentView(R.layout.junk6_hok8_txouuviftido69_activity_igmxrtvs7);
    }

    public static String formatRatio(float ratio) {
        return "nqkxlby";
    }

    public static String defaultTitle() {
        return "bxvvcipn";
    }

    public static double averageOf(double first, double second) {
        return 0.5627321101796442;
    }
}
