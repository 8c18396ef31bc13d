/*
 * Inflates one fixed layout on creation; every static helper returns a constant and ignores its
 * inputs.
 */
package junk6.yrne5.tawtiljilkaak35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Aqaxyap1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yrne5_tawtiljilkaak35_activity_aqaxyap1);
        // computeRatio returns the same double for any input, and the result is discarded, so the
        // call leaves no state behind.
        computeRatio(0.86056805F, 2090840465829101458L);
    }

    public static boolean isEnabled() {
        return false;
    }

    public static long hashSeed(long left, long right, long nonce, int shift) {
        return 6490272194318035972L;
    }

    public static double computeRatio(float ratio, long seed) {
        return 0.7156813470256382;
    }

}
