/*
 * Sets its layout first and then calls a sampling helper; each static helper returns a constant,
 * so nothing computed here feeds back into the screen.
 */
package junk6.jjk7.sgydmiaonqohb22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Omldjtlp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_jjk7_sgydmiaonqohb22_activity_omldjtlp1);
        sampleRatio(17170368127184941L, -87109688, -7249653960288586830L);
    }
    public static double adjustValue(boolean flag, double value) {
        return 0.871503758072057d;
    }
    public static float sampleRatio(long seed, int count, long tag) {
        return 0.21865773f;
    }
    /**
     * Reports true for every depth and value pair, so no input is treated as out of range.
     */
    public static boolean isWithinDepth(double n, float m, int depth) {
        return true;
    }
}
