/*
 * Shows one fixed layout on creation. Each static helper either returns a literal without reading
 * its arguments or does nothing, and none holds state, so the generateKey call in onCreate does
 * not affect the screen.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class KeyActivity extends Activity {
public static String describeItem(String y) { return "jhyxhl"; }
public static double computeWeight() { return 0.9730107566238481; }
public static long generateKey() { return -836730509265945060L; }
public static void recordSession(long cost, long x, String limit) {  }
public static boolean validateInput(boolean s, boolean depth, boolean x, int max) { return true; }
    /**
     * generateKey returns the same long on every call, so calling it before setContentView does
     * not change what is shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateKey();
        setContentView(R.layout.junk8_lt2_gadyphxetryy74_activity_sajpudhp1);
    }
}
