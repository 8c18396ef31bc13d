package junk5.de7.ymsftnhac23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity that calls getMultiplier with fixed arguments and then inflates its layout. Each static
 * helper returns a constant and ignores its parameters.
 */
public class Gmkwpaset6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier(0.97570956f, true, 0.12384808f);
        setContentView(R.layout.junk5_de7_ymsftnhac23_activity_gmkwpaset6);
    }

    /**
     * Returns the same string for any prefix, offset, version and buffer size.
     */
    public static String buildKey(String prefix,
                           double offset,
                           int version,
                           int bufferSize) {
        return "omjxo";
    }

    /**
     * Returns a fixed long that does not depend on height or the flag.
     */
    public static long getExpiry(long height, boolean takeLatest) {
        return 669421297089013525L;
    }

    /**
     * Returns the same double whatever factor, flag and ratio are.
     */
    public static double getMultiplier(float factor,
                                boolean threshold,
                                float ratio) {
        return 0.5674816780711435;
    }

    /**
     * Returns a fixed int for every limit and buffer size.
     */
    public static int computeIndex(int limit, long bufferSize) {
        return 1041027747;
    }

}
