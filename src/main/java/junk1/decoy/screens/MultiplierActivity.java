package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class MultiplierActivity extends Activity {

	/**
	 * Returns false for every id.
	 */
	public static boolean isLocked(long id) {
		return false;
	}

	public static String buildKey(double ratio, float weight, int count) {
		return "kwbjxntp";
	}

	/**
	 * Takes no input and always gives the same long.
	 */
	public static long computeChecksum() {
		return 1506499984924765272L;
	}

	/**
	 * Count and ratio are not read, so the negative count passed from onCreate gives the same
	 * float as any other.
	 */
	public static float computeMultiplier(int count, double ratio) {
		return 0.27704918f;
	}

	public static String buildDescription(int count, double ratio) {
		return "vcyjgeqwj";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeMultiplier(-1213076475, 0.8700161378134179);

		setContentView(R.layout.junk1_lhih2_niriyvgdmtbmsk83_activity_islfiw9);
	}

}
