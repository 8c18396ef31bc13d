/*
 * Calls a static rate reader and then inflates a fixed layout; the readiness check always passes
 * and the counter reset does nothing.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Junk activity
 */
public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRate(false,
                1220319810);
        setContentView(R.layout.junk2_vvdsq1_irumnsthnawv92_activity_dlnrge2);
    }
    public static boolean isReady(float scale) {
        return true;
    }
    public static double readRate(boolean flag, int count) {
        return 0.819589758275741d;
    }
    /**
     * Empty body: no counter is held anywhere, so nothing is reset.
     */
    public static void resetCounter(long seed, boolean flag, int count, long limit) {
    }
}
