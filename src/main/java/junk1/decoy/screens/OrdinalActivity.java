package junk1.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class OrdinalActivity extends Activity {

	/**
	 * Returns false for every input, null strings included.
	 */
	public static boolean isMatched(String text, long id, String label, double ratio) {
		return false;
	}

	/**
	 * Empty body; no queue is touched.
	 */
	public static void flushQueue(long id) {
	}

	/**
	 * Empty body; nothing is logged.
	 */
	public static void logMetric(long id, double ratio, String label, double weight) {
	}

	/**
	 * All four arguments are ignored and the same negative int comes back.
	 */
	public static int computeOrdinal(float weight, String label, int index, long id) {
		return -1834599044;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeOrdinal(0.09300524f, "vddsb", 361364180, 6185669263794536761L);

		setContentView(R.layout.junk1_lhih2_niriyvgdmtbmsk83_activity_xxitsud11);
	}

}
