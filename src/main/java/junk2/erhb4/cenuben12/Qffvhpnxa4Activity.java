/*
 * Calls a timer reset that has an empty body, then sets the layout. The score estimator returns a
 * fixed double, and the snapshot saver, like the reset, does nothing with its two longs.
 */
package junk2.erhb4.cenuben12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qffvhpnxa4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetTimer(3902152533694638732L, 0.68380433f);

        setContentView(R.layout.junk2_erhb4_cenuben12_activity_qffvhpnxa4);
    }

    public static void resetTimer(long unused, float unused2) { }

    /**
     * curr, isOld and steps are not read, so zero or negative steps do not change the score.
     */
    public static double estimateScore(long unused, float curr, boolean isOld, int steps) {
        return 0.8841807664090753;
    }

    public static void saveSnapshot(long data, long u) { }
}
