/*
 * Inflates its layout and then calls isReady in onCreate. The static helpers read no state, and
 * each returns a fixed value.
 */
package junk.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ReadyCheckActivity extends Activity {

    public static float sumWeights(long stamp, boolean flag, boolean extra) {
        return 0.90413016F;
    }

    /**
     * Returns false for every limit and value, so a branch on it never takes the true path.
     */
    public static boolean checkLimit(float limit, double value) {
        return false;
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dpdwov3_jrqsvoogmee26_activity_onncenf5);
        isReady();
    }
}
