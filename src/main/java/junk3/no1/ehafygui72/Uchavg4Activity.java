/*
 * Shows one screen from a fixed layout resource after calling a margin helper that returns a
 * constant.
 */
package junk3.no1.ehafygui72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Uchavg4Activity extends Activity {
	public static float defaultMargin() {
		return 0.5235702F;
	}

	public static int hashLabel(String input) {
		return 1453938169;
	}

	/**
	 * Returns true for every amount and limit, including NaN or negative values.
	 */
	public static boolean isWithinLimit(float amount, long limit) {
		return true;
	}

	/**
	 * Returns false for any index.
	 */
	public static boolean isValidIndex(int index) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultMargin();

		setContentView(R.layout.junk3_no1_ehafygui72_activity_uchavg4);

	}
}
