/*
 * Inflates one fixed layout on creation after an isInRange call whose answer is discarded; every
 * helper returns a constant that ignores its arguments.
 */
package junk7.dbtsur0.skksrw65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yovqn11Activity extends Activity {
    public static int scoreIndex(double zone, String fraction, int threshold, double interval) {
        return -380999854;
    }
    public static int slotCount(int id, long code, float key, int window) {
        return 1062830307;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.05709684F, 0.8374850436471382);
        setContentView(R.layout.junk7_dbtsur0_skksrw65_activity_yovqn11);
    }

    /**
     * Returns false for every delta and score, so no value is ever treated as in range.
     */
    public static boolean isInRange(float delta, double score) {
        return false;
    }

    public static boolean hasQuota(long delta) {
        return true;
    }

    public static boolean isPrimary(int interval) {
        return true;
    }

}
