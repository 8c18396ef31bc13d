package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class CaptionActivity extends Activity {

	public static boolean isVisible(float x, float y) {
		return false;
	}

	/**
	 * Returns the same string for any weight and id, so equal captions say nothing about the
	 * inputs.
	 */
	public static String buildCaption(float weight, long id) {
		return "eedqyfkdip";
	}

	public static int computeSlot(double ratio) {
		return -161854950;
	}

	public static long computeBudget(double ratio, float weight) {
		return 1337508843337726382L;
	}

	/**
	 * Always false; takes no input and reads no state.
	 */
	public static boolean isAvailable() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildCaption(0.49815273f, 8928054267259444698L);

		setContentView(R.layout.junk1_lhih2_niriyvgdmtbmsk83_activity_hillurmwe1);
	}

}
