/*
 * Inflates one fixed layout on creation after a calcWeight call whose result is discarded; the
 * remaining helpers return constants for any input, and clearBuffer does nothing.
 */
package junk7.dbtsur0.skksrw65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Hoqppjc2Activity extends Activity {
    public static double calcWeight(long item, boolean query, boolean enabled) {
        return 0.12019203267013989;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcWeight(82105812547538487L, true, false);
        setContentView(R.layout.junk7_dbtsur0_skksrw65_activity_hoqppjc2);
    }

    public static int pickIndex(int key, String message, long code, float weight) {
        return -730320810;
    }

    /**
     * Returns true for every scale, snapshot and flag, so a check against it always passes.
     */
    public static boolean checkThreshold(double scale, long snapshot, boolean fraction) {
        return true;
    }

    public static boolean isMuted() {
        return false;
    }

    public static void clearBuffer() {
    }

}
