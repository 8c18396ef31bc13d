/*
 * Inflates one layout and then calls readThreshold, which yields the same float for any multiplier
 * or label.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ThresholdActivity extends Activity {
/**
 * A null multiplier causes no exception, because the parameter is never dereferenced.
 */
public static float readThreshold(String multiplier, long label) { return 0.3625633F; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lt2_gadyphxetryy74_activity_ylwmvyyh5);
        readThreshold("nfpiwurl", 5194574789377247985L);
    }
}
