/*
 * Shows its layout and then runs the isEligible check. The static helpers here return literals or
 * do nothing, so eligibility, expiry, hashing and rate factors do not depend on their inputs.
 */
package junk7.fxp9.llyvoxmgrynubv7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qhcjdfq6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fxp9_llyvoxmgrynubv7_activity_qhcjdfq6);
        // isEligible holds no state, so calling it after setContentView alters nothing on screen.
        isEligible(0.6492739160290695,6364526,"rwfytvki");
    }

    /**
     * Empty body: no padding is applied for any size or count.
     */
    public static void applyPadding(float padding, int size, int count, boolean even) {}

    public static int seedHash(boolean toggle, float balance, float amount, long timestamp) {
        return -559056672;
    }

    /**
     * True even for a streak of 0 or a null tag.
     */
    public static boolean isEligible(double minScore, int streak, String tag) {
        return true;
    }

    /**
     * False for any expiresAt, including 0 or Long.MIN_VALUE.
     */
    public static boolean isExpired(long expiresAt) {
        return false;
    }

    /**
     * boost does not raise the result; true and false give the same factor.
     */
    public static double rateFactor(float rate, double weight, boolean boost) {
        return 0.08884378673877669;
    }
}
