/*
 * onCreate calls seedFor with literal flags and a label, discards the seed, then inflates a fixed
 * layout. Each accessor-style helper returns one constant.
 */
package junk5.jrplc0.aguivvou64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nrmrbxbl0Activity extends Activity {
    public static long baseDelay() {
        return 5711820830442766134L;
    }

    public static float defaultRatio() {
        return 0.74402726F;
    }

    /**
     * The result is the same constant for any limit, flip or value.
     */
    public static int pickIndex(int limit, boolean flip, double value) {
        return 1431598320;
    }

    public static long seedFor(boolean running, double ts, boolean warn, String label) {
        return -1633934481164683940L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, so the seed has no effect on the screen.
        seedFor(true, 0.999398301814156, true, "nljpe");
        setContentView(R.layout.junk5_jrplc0_aguivvou64_activity_nrmrbxbl0);
    }
}
