/*
 * Activity that inflates its layout when it is created and then calls a helper that returns true.
 */
package junk6.ttxjfw4.eprif37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rajrko1Activity extends Activity {

    /**
     * Returns true for any arguments, including NaN and negative values.
     */
    public static boolean shouldRetry(double value, float delta, long magnitude, float weight) {
        return true;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ttxjfw4_eprif37_activity_rajrko1);
        // Runs after setContentView; the boolean is not kept.
        shouldRetry(0.44654195931708096, 0.078283906F, -3977131027963968865L, 0.97491866F);
    }
}
