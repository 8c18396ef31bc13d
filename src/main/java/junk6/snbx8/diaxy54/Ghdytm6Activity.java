/*
 * Activity that inflates its own layout when it is created and then calls one static helper. Each
 * helper returns a fixed value that does not depend on its arguments.
 */
package junk6.snbx8.diaxy54;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ghdytm6Activity extends Activity {

    public static double scaleRatio(boolean approved) {
        return 0.7012291691390379;
    }

    public static double measureDelta(float rate, long mask, double count) {
        return 0.0396151270565801;
    }

    /**
     * Returns the same three-letter string for any factor, NaN included.
     */
    public static String formatLabel(float factor) {
        return "uue";
    }

    public static int mergeValues(String label, String result, float threshold) {
        return 1166770714;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_snbx8_diaxy54_activity_ghdytm6);
        // Called after setContentView, so the layout already exists; the constant result is not
        // stored.
        measureDelta(0.0027890205F, -1444115839243934520L, 0.27544107928689054);
    }
}
