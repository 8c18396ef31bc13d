/*
 * Inflates one layout after calling checkQuota; the four helpers return fixed values and read none
 * of their arguments, so none of them can fail or depend on call order.
 */
package junk8.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class QuotaActivity extends Activity {
/**
 * Returns false for every combination of inputs, including the values passed from onCreate.
 */
public static boolean checkQuota(boolean corner, int amplitude, long temperature, double enabled) { return false; }
public static long computeDeadline(float capacity, float x, long delta, int variance) { return 4083503369791129620L; }
public static boolean isVisible(boolean opacity, boolean depth, int magnitude) { return true; }
/**
 * Returns the same negative long for any amplitude.
 */
public static long normalizeTime(long amplitude) { return -2635202801865887189L; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkQuota(false, -1960305365, 3840782954030176888L, 0.4334568588551637);
        setContentView(R.layout.junk8_lxpyif3_inwkmvjxmflvyr44_activity_qbwnkdxb4);
    }
}
