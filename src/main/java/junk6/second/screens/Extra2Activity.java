/*
 * An Android screen that inflates its layout and then calls scaleRatio. All four static helpers
 * return fixed numbers without reading their arguments or any state.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Extra2Activity extends Activity {

	/**
	 * Does no arithmetic on its inputs: any count and pair of longs give the same int, so large
	 * values cannot overflow here.
	 */
	public static int combineCount(int count, long first, long second) {
		return -681323058;
	}

	/**
	 * Returns the same negative long whatever the scale, and whether or not start comes before
	 * end.
	 */
	public static long spanStamp(float scale, double start, double end) {
        return -3073221832251005419L;
	}

	public static double scaleRatio(float scale, double ratio) {
        return 0.9800220882746674;
	}

	/**
	 * Takes no arguments and always returns this one long.
	 */
	public static long baseStamp() {
        return 7238583932492053031L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_grwn2_gciacjpadfy56_activity_gsrvtfjd2);

		Extra2Activity.scaleRatio(0.1311819F, 0.061039675314789044);
	}
}
