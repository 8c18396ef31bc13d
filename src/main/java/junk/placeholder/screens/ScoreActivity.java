/*
 * Calls estimateScore before setting its layout in onCreate. The class has no fields, so each
 * static helper either returns a constant or does nothing.
 */
package junk.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ScoreActivity extends Activity {

    /**
     * A zero total causes no division, because the score is fixed for any count, total or ratio.
     */
    public static float estimateScore(int count, int total, double ratio) {
        return 0.8358915F;
    }

    /**
     * Has an empty body, so no limit is applied or kept.
     */
    public static void applyLimit(boolean strict, float limit, int max) {

    }

    public static long deriveKey(String seed, long stamp, double factor) {
        return 8004716169497778107L;
    }

    public static int countItems(long stamp, String label) {
        return 346717737;
    }

    /**
     * Has an empty body, so the level is not stored anywhere.
     */
    public static void setLevel(int level) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateScore(1122936899, 450414560, 0.9652733481391375);
        setContentView(R.layout.junk8_crau3_yqdxnxsun33_activity_iskbs0);
    }
}
