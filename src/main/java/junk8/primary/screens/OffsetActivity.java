/*
 * Inflates a single layout in onCreate after calling applyOffset, which has an empty body; the
 * other static helpers return literals whatever their arguments and share no state.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class OffsetActivity extends Activity {
    /**
     * The order is super.onCreate, then applyOffset, then setContentView; only the first and last
     * of these affect the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.417550788040121, "kouvdvgffg", 0.35425760786430105);
        setContentView(R.layout.junk8_lt2_gadyphxetryy74_activity_cdfovfi7);
    }
public static void applyFlag(boolean weight) {  }

/**
 * Returns the same string for any angle, level, threshold or seed.
 */
public static String buildLabel(long angle, int level, boolean threshold, long seed) { return "nma"; }
public static int calculateCode(double magnitude, float weight, String offset, double label) { return 2147098440; }
public static String getTitleLabel() { return "cxpyoapxhw"; }

public static void applyOffset(double step, String mode, double state) {  }
}
