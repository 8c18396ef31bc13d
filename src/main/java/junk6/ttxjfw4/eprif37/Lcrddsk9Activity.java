/*
 * Activity that inflates its layout and then calls a helper returning a fixed status string. The
 * other helpers return constants as well.
 */
package junk6.ttxjfw4.eprif37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Lcrddsk9Activity extends Activity {

    /**
     * Returns the same int for any threshold, offset and delta.
     */
    public static int tallyHits(float threshold, int offset, long delta) {
        return 1715598349;
    }

    public static String currentStatus() {
        return "mguaeqn";
    }

    public static double scaleByFactor(float value) {
        return 0.5961120653799105;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ttxjfw4_eprif37_activity_lcrddsk9);
        // Runs after the layout is set; the returned string is not kept.
        currentStatus();
    }
}
