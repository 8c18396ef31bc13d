/*
 * Inflates one fixed layout on creation after a matchesFilter call whose answer is discarded; all
 * helpers return constants regardless of input.
 */
package junk7.dbtsur0.skksrw65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yhhmm1Activity extends Activity {
    public static double rateOf(boolean settings, boolean quota) {
        return 0.8824715078843118;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesFilter(0.7574220158343221, 0.56772745F, -6290136618762620109L, "hral");
        setContentView(R.layout.junk7_dbtsur0_skksrw65_activity_yhhmm1);
    }

    public static String bucketLabel(float scale, int threshold, long limit, int count) {
        return "hrfostmwij";
    }

    /**
     * Every slot, key, stamp and name matches, a null name included, since no argument is read.
     */
    public static boolean matchesFilter(double slot, float key, long stamp, String name) {
        return true;
    }

}
