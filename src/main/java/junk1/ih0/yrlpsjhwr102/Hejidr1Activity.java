/*
 * An activity that calls a distance helper with fixed arguments on creation, ignores the result
 * and sets its layout. All three helpers return constants without reading their parameters.
 */
package junk1.ih0.yrlpsjhwr102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Hejidr1Activity extends Activity {

    public static double measureDistance(float factor, int count, boolean flag) {
        return 0.9725513328431775;
    }

    /**
     * The result is not value scaled by count: value 0.5 with count 2 still gives the same fixed
     * float.
     */
    public static float toPercent(double value, int count) {
        return 0.665437F;
    }

    /**
     * text, value and stamp are not mixed, and one long is returned for all inputs.
     */
    public static long mixValue(String text, double value, long stamp) {
        return 5831823938747349799L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance(0.07444018F, 331047006, true);
        setContentView(R.layout.junk1_ih0_yrlpsjhwr102_activity_hejidr1);
    }
}
