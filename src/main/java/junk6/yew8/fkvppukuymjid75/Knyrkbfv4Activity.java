/*
 * Activity that inflates its layout and then calls matchesEntry. The static helpers keep no state,
 * so setThreshold has no influence on the others.
 */
package junk6.yew8.fkvppukuymjid75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Knyrkbfv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yew8_fkvppukuymjid75_activity_knyrkbfv4);
        matchesEntry(8001675131341475186l, 0.4685229904210034, "jarf");
    }

    public static void setThreshold(double ratio, int code) {

    }

    /**
     * Returns false for any stamp, ratio and label, so no entry matches.
     */
    public static boolean matchesEntry(long stamp, double ratio, String label) {
        return false;
    }

    public static double averageForSample(long stamp, double ratio, float scale) {
        return 0.14167222255056244;
    }

    /**
     * Gives 1516258880 for every scale, NaN included.
     */
    public static int bucketForScale(float scale) {
        return 1516258880;
    }
}
