/*
 * Sets one fixed layout on creation after a describeCode call; each helper returns a literal and
 * does not read its inputs.
 */
package junk8.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class CodeActivity extends Activity {
public static float adjustLevel(float s, int degree, float x) { return 0.891189F; }
/**
 * Returns the same string for every intensity.
 */
public static String describeCode(long intensity) { return "hdtwtuqfdu"; }
/**
 * Returns false for any weight, null included.
 */
public static boolean isEnabledFor(String weight) { return false; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeCode(-2622814541737223175L);
        setContentView(R.layout.junk8_lxpyif3_inwkmvjxmflvyr44_activity_eedvrqqef12);
    }
}
