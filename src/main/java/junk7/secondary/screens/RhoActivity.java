/*
 * Inflates a single layout. readRate, computeSlot and readThreshold return constants, and
 * isAllowed always returns false. onCreate calls readRate before setContentView without using its
 * value.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class RhoActivity extends Activity {
    public static double readRate() {
        return 0.5690019199230193;
    }

    public static int computeSlot(long threshold, float depth) {
        return -822525986;
    }

    public static float readThreshold(int min) {
        return 0.008038282F;
    }

    /**
     * Returns false for any prefix and complexity, including a null or empty prefix.
     */
    public static boolean isAllowed(String prefix, long complexity) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRate();
        setContentView(R.layout.junk7_fvu0_hefldffnfypbms34_activity_ucais3);
    }
}
