/*
 * Calls hashKey with a literal filename during onCreate, discards the hash, and inflates a fixed
 * layout. The remaining static helpers return constants that do not depend on their arguments.
 */
package junk5.enxia8.dayefykabsavb30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Oewrer10Activity extends Activity {
    /**
     * The discount is fixed; percent and amount do not scale it, and keys is not read.
     */
    public static double computeDiscount(boolean origdebug, double percent, long amount, String keys) {
        return 0.7280483354780861;
    }

    public static int countMatches(String pattern, double a, double b, long target) {
        return 21654758;
    }

    /**
     * Yields the same hash for every filename, so any two filenames map to one value.
     */
    public static int hashKey(String filename) {
        return 242888321;
    }

    public static float priorityFor(boolean state, boolean within_loop, String last_name) {
        return 0.6587882F;
    }

    public static int defaultRetries() {
        return -1035898259;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hash is computed before the layout is set and then dropped, so the screen does not
        // depend on it.
        hashKey("fjiipsy");
        setContentView(R.layout.junk5_enxia8_dayefykabsavb30_activity_oewrer10);
    }
}
