/*
 * Sets a fixed layout on creation after a computeLimit call whose result is dropped; the remaining
 * helpers return a constant or do nothing.
 */
package junk0.jtsie0.jtrjnwrbscyyse91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Pcrldofvp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(true, true, 4711014231211578926L, false);
        setContentView(R.layout.junk0_jtsie0_jtrjnwrbscyyse91_activity_pcrldofvp1);
    }

    /**
     * Reads none of its four arguments and returns one fixed negative value.
     */
    public static long computeLimit(boolean a, boolean b, long x, boolean c) {
        return -816746802299301139L;
    }

    public static float computeOffset() {
        return 0.29943663F;
    }

    public static void applyDelay(float offset, double ratio, int steps, double limit) {}
}
