/*
 * Sets a single layout during onCreate after a computeScore call; each static method here returns
 * one literal whatever its arguments, so none of them changes what is displayed.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ScoreActivity extends Activity {
public static float blendValues(String flag, String temperature, float x) { return 0.85685176F; }
public static int pickSlot(boolean amount, int duration, long limit) { return 791198219; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("kurf", 0.03702092F, 0.061664045F);
        setContentView(R.layout.junk8_lt2_gadyphxetryy74_activity_sfapkso0);
    }
/**
 * The parameters, including both named temperature, are never read; the result is the same double
 * on every call.
 */
public static double computeScore(String temperature, float score, float temperature2) { return 0.24953893845875574; }
}
