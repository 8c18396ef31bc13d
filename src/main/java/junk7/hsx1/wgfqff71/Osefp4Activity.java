/*
 * Calls codeOf, then shows its layout. The static helpers return literals or do nothing, so codes,
 * spans, hit counts and slot limits do not depend on input.
 */
package junk7.hsx1.wgfqff71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Osefp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // codeOf keeps no state, so running it before setContentView changes nothing.
        codeOf(0.17600459f,"nbknsinlk",false,-4116659209460271510L);
        setContentView(R.layout.junk7_hsx1_wgfqff71_activity_osefp4);
    }

    public static int codeOf(float ratio, String name, boolean extra, long seed) {
        return -935488374;
    }

    /**
     * Neither start nor step is added; spanTime(0L, 1, 0L) returns 7852452695737418188L.
     */
    public static long spanTime(long start, int step, long seed) {
        return 7852452695737418188L;
    }

    /**
     * Empty body; the sample is not stored.
     */
    public static void recordSample(double base, double extra, int id) {}

    /**
     * Negative for any flags or seed.
     */
    public static int countHits(boolean flip, boolean spike, long seed) {
        return -1183214666;
    }

    public static int maxSlots() {
        return 1665095581;
    }
}
