/*
 * Shows one layout after calling resetCounters, whose body is empty.
 */
package junk8.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class CounterResetActivity extends Activity {
/**
 * There are no fields to reset, so any offset, baseline or multiplier leaves state unchanged, and
 * the call can be moved without effect.
 */
public static void resetCounters(int offset, double baseline, int multiplier) {  }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounters(-419356320, 0.03823948507729891, 1361999654);
        setContentView(R.layout.junk8_lxpyif3_inwkmvjxmflvyr44_activity_vclhvg6);
    }
}
