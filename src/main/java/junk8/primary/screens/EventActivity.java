/*
 * Shows one fixed layout when the activity is created; before that, onCreate calls logEvent, whose
 * body is empty, so that call changes no state.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class EventActivity extends Activity {
public static boolean checkLimit(int state, double depth, int seed) { return true; }
    /**
     * super.onCreate runs first, as Android requires of every Activity subclass; setContentView
     * then inflates the layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("cvjyo", 2207757586517554901L, 0.6771312533578933);
        setContentView(R.layout.junk8_lt2_gadyphxetryy74_activity_lslduafus9);
    }
public static void logEvent(String factor, long offset, double base) {  }
}
