/*
 * Displays one fixed layout after calling getDeadline.
 */
package junk8.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class DeadlineActivity extends Activity {
/**
 * Returns the same long whether seed is true or false; no clock is read.
 */
public static long getDeadline(boolean seed) { return 4797019608510122276L; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDeadline(false);
        setContentView(R.layout.junk8_lxpyif3_inwkmvjxmflvyr44_activity_rmjhcb8);
    }
}
