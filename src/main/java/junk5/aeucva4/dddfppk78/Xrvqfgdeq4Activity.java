package junk5.aeucva4.dddfppk78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity that calls formatSummary with fixed arguments, ignores the string it returns, and then
 * inflates its layout. Each static helper returns a constant or, for recordEvent, does nothing.
 */
public class Xrvqfgdeq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatSummary(8207193347763421398L, 0.7962688010035792, 556513909757822389L, "traaeqygg");
        setContentView(R.layout.junk5_aeucva4_dddfppk78_activity_xrvqfgdeq4);
    }

    /**
     * Returns one fixed string; neither the numbers nor a null color change it.
     */
    public static String formatSummary(long depth,
                                double speed,
                                long mass,
                                String color) {
        return "fejtjhysi";
    }

    /**
     * Returns the same negative count whatever the timestamps or name are.
     */
    public static int countItems(long timestamp,
                          long startTime,
                          String name) {
        return -833656231;
    }

    /**
     * Returns a fixed double whatever volume and ratio are, even zero or NaN.
     */
    public static double computeRatio(float volume, double ratio) {
        return 0.016726165191942255;
    }

    /**
     * The body is empty, so the timestamp is not stored anywhere.
     */
    public static void recordEvent(long timestamp) {
    }

    public static String getHeaderText() {
        return "vpok";
    }

}
