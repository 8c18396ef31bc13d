/*
 * Activity that calls offsetForFlag with fixed arguments before inflating its layout. Its static
 * helpers each return one constant and hold no state.
 */
package junk6.yew8.fkvppukuymjid75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Omdhe6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetForFlag(8753620301275003011l, true, -895053767);
        setContentView(R.layout.junk6_yew8_fkvppukuymjid75_activity_omdhe6);
    }

    /**
     * Returns -1773463555 for every sample, so the count it gives is negative.
     */
    public static int countForSample(double ratio, long stamp, boolean ready) {
        return -1773463555;
    }

    public static float scoreForFlag(boolean active, String name, float second) {
        return 0.61445343f;
    }

    /**
     * Returns the same double for both flag values.
     */
    public static double factorForFlag(boolean active) {
        return 0.6906606044122062;
    }

    /**
     * Any stamp and count give the same negative long.
     */
    public static long offsetForFlag(long stamp, boolean ready, int count) {
        return -4925186004371618523l;
    }
}
