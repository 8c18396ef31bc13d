/*
 * Inflates one layout, then calls scaleTimeout, which returns a fixed float.
 */
package junk8.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class TimeoutActivity extends Activity {
public static float scaleTimeout(boolean y, String multiplier, double max, long range) { return 0.44948226F; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lxpyif3_inwkmvjxmflvyr44_activity_tvmuwcn11);
        // The arguments are not read, so the negative range and any max value give the same
        // result; no timeout is scheduled.
        scaleTimeout(false, "fpfj", 0.35818772837744406, -5022450469768800425L);
    }
}
