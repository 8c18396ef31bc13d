/*
 * Sets up one screen: after base initialisation it calls isActive and then inflates its layout.
 * The static helpers hold no state and return a fixed literal whatever arguments they get.
 */
package junk6.hok8.txouuviftido69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Apvcn6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned value is discarded, and isActive yields true for any input, so this call
        // leaves the screen unchanged.
        isActive(false);
        setContentView(R.layout.junk6_hok8_txouuviftido69_activity_apvcn6);
    }

    public static double scaleFactor(int count, float factor, int offset) {
        return 0.7276759773186352;
    }

    public static int flagCode(double value, int mode, boolean enabled, float weight) {
        return -510081940;
    }

    public static long sampleTimestamp(int index, float scale, String label, double ratio) {
        return 2828088647289076037L;
    }

    public static boolean isActive(boolean enabled) {
        return true;
    }
}
