/*
 * Inflates one fixed layout on creation after a decayValue call whose result is dropped; the value
 * helpers return constants, and flushQueue has an empty body.
 */
package junk7.dbtsur0.skksrw65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Tvpnqfu9Activity extends Activity {
    /**
     * The result is the same for every limit and lease, so no decay builds up across calls.
     */
    public static double decayValue(long limit, double lease) {
        return 0.6928206031151127;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decayValue(-6475768535085342976L, 0.6254598656947146);
        setContentView(R.layout.junk7_dbtsur0_skksrw65_activity_tvpnqfu9);
    }

    public static void flushQueue(long mode) {
    }

    public static long timestampOf(String quota, double interval, float window) {
        return 365245381234656152L;
    }

    public static float mixGain(long capacity, double weight, boolean scale, float seed) {
        return 0.46556354F;
    }

}
