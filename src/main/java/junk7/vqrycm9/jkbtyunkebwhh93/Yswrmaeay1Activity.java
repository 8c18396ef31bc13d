/*
 * Calls isVisible and then shows this activity's layout; none of the static helpers read their
 * inputs and each returns a constant, so no call depends on another or on the order of calls.
 */
package junk7.vqrycm9.jkbtyunkebwhh93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yswrmaeay1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(0.011413276195526123F);
        setContentView(R.layout.junk7_vqrycm9_jkbtyunkebwhh93_activity_yswrmaeay1);
    }

    public static boolean hasFlag () {
        return true;
    }

    /**
     * Answers true for every combination of arguments.
     */
    public static boolean shouldRetry (long expoRand, boolean a, long bCount, int he) {
        return true;
    }

    public static int countFor (double p, boolean isRandom, double gb) {
        return 770965662;
    }

    public static float blendRatio (float r, float g, float b, double rand) {
        return 0.2504098937984147F;
    }

    /**
     * Returns false for any t, including the value onCreate passes.
     */
    public static boolean isVisible (float t) {
        return false;
    }
}
