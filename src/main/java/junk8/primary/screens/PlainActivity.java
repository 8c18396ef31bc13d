/*
 * Displays one fixed layout; onCreate calls none of the static helpers, and each of them returns a
 * literal whatever its arguments.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class PlainActivity extends Activity {
public static String buildMessage(boolean min, String accumulator, boolean intensity, double variance) { return "oandiy"; }
public static String labelFor(float offset) { return "grgdjyfwl"; }
/**
 * Returns false for every input, including null strings, because no argument is read.
 */
public static boolean isAllowed(String weight, double duration, String opacity) { return false; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lt2_gadyphxetryy74_activity_ylgas2);
    }
}
