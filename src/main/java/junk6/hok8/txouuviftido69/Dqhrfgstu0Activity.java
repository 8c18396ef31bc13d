/*
 * Sets up one screen: onCreate calls logEvent before inflating the layout. logEvent has an empty
 * body, and the three other static helpers ignore their parameters, each returning a fixed
 * literal, so none of them keep or share state.
 */
package junk6.hok8.txouuviftido69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Dqhrfgstu0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent(0.974353474713418, "omcjoqlygi");
        setContentView(R.layout.junk6_hok8_txouuviftido69_activity_dqhrfgstu0);
    }

    public static void logEvent(double value, String name) {
    }

    public static String buildLabel(long id, String prefix, long base, float scale) {
        return "gmertgksy";
    }

    public static long countItems(float total, float ratio, int count, boolean enabled) {
        return 2198504845705272533L;
    }

    public static float readLevel(long time) {
        return 0.72313434F;
    }
}
