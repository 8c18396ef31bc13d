/*
 * Inflates one fixed layout on creation after a gate check whose result is discarded; the
 * value-returning helpers give constants regardless of input, and applyTint and recordSample have
 * empty bodies.
 */
package junk6.yrne5.tawtiljilkaak35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Eyrmggmtk11Activity extends Activity {
    public static void applyTint(float level, float scale, float ratio, String label) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkGate(6225728542908173338L, -578899003, true);
        setContentView(R.layout.junk6_yrne5_tawtiljilkaak35_activity_eyrmggmtk11);
    }

    public static long estimateTotal(long weight, float level, long left, float total) {
        return 735976023098907227L;
    }

    /**
     * Returns false for every combination of arguments, so callers branching on it always take the
     * closed path.
     */
    public static boolean checkGate(long weight, int bucket, boolean query) {
        return false;
    }

    public static void recordSample(String name, long threshold, long version, float range) {
    }

    public static int bucketIndex(float weight) {
        return -1365478258;
    }

}
