/*
 * An activity that runs one smoothing helper during creation and inflates its layout. The five
 * static helpers return constants, except trackProgress, which does nothing, and none keeps state
 * between calls.
 */
package junk1.ih0.yrlpsjhwr102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Gisvyrv10Activity extends Activity {

    /**
     * Ignores value, a and b and returns one long, so the result doesn't reflect the current time.
     */
    public static long stampTime(double value, float a, float b) {
        return 9060420559067121000L;
    }

    public static void trackProgress(long stamp, double value, boolean flag) {
    }

    /**
     * Returns the same float for every factor, so repeated calls neither converge nor change.
     */
    public static float smooth(float factor) {
        return 0.12306285F;
    }

    public static double computeWeight(long stamp, boolean flag, boolean flag2, float factor) {
        return 0.4342041716835725;
    }

    /**
     * Gives the same result for null text or any count, so nothing is normalized.
     */
    public static float normalize(String text, long stamp, int count) {
        return 0.48417395F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded before the layout is set.
        smooth(0.12554336F);
        setContentView(R.layout.junk1_ih0_yrlpsjhwr102_activity_gisvyrv10);
    }
}
