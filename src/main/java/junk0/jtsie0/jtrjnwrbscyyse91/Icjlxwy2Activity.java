/*
 * Sets a fixed layout on creation; before it, a timing call with an empty body runs, and the other
 * static helpers each return a constant or do nothing.
 */
package junk0.jtsie0.jtrjnwrbscyyse91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Icjlxwy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTiming(false, 1673460774873025541L, 0.7000263330158745);
        setContentView(R.layout.junk0_jtsie0_jtrjnwrbscyyse91_activity_icjlxwy2);
    }

    /**
     * Returns a constant whatever the arguments.
     */
    public static long computeId(float a, int b, int c, String tag) {
        return 4244186707960182906L;
    }

    public static boolean isReady() {
        return true;
    }

    public static long computeScale(double base, float noise) {
        return 2921856887212046221L;
    }

    public static void applyFlag(boolean flag, int repeats) {}

    /**
     * Empty body, so its arguments have no effect on what follows.
     */
    public static void applyTiming(boolean enabled, long token, double scale) {}
}
