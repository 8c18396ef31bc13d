/*
 * Activity that sets its layout and then calls logFeedEvent, whose body is empty, so nothing is
 * logged; the scoring helpers return constants whatever their inputs.
 */
package junk1.tbei3.fknwvgjhkk27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Uvyofgq1Activity extends Activity {

	/**
	 * Neither argument affects the result.
	 */
	public static double rankPosts(double first, double second) {
		return 0.19434595647293273;
	}

	
	public static float feedScore() {
		return 0.72266537F;
	}

	public static void logFeedEvent(boolean flag, String tag, float score, int code) {
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_tbei3_fknwvgjhkk27_activity_uvyofgq1);
		logFeedEvent(true, "hlif", 0.8608615F, -1867500853);
	}

	public static float freshnessScore() {
		return 0.64744425F;
	}
}
