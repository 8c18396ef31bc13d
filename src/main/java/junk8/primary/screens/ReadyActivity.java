/*
 * Shows a fixed layout on creation after calling isReady, which returns false for any capacity;
 * estimateRate, countItems and mapIndex likewise return literals and keep no state.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ReadyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(-1485956879);
        setContentView(R.layout.junk8_lt2_gadyphxetryy74_activity_gtqhdrpee3);
    }
/**
 * No argument is read, so negative, zero or overflowed capacities all yield false.
 */
public static boolean isReady(int capacity) { return false; }

public static double estimateRate(double toggle, boolean variance, boolean accumulator, boolean capacity) { return 0.5142885185898695; }
public static int countItems(double scale, String x, float padding) { return -1523267887; }
/**
 * Returns the same index for any input.
 */
public static int mapIndex(int input) { return 1399892715; }
}
