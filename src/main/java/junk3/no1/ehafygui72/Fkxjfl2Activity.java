/*
 * Shows one screen built from a fixed layout resource; onCreate first feeds preset locals to a
 * static helper and does not use its result.
 */
package junk3.no1.ehafygui72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fkxjfl2Activity extends Activity {
	/**
	 * Ignores every argument, a null label included, and returns one fixed constant.
	 */
	public static double computeScaleFactor(boolean flagA, long timestamp, int code, String label) {
		return 0.09994456186297507;
	}

	public static void applyLayoutOffset(float offset, float x, long timestamp, long duration) {
		//do absolutely nothing
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean flag = false;
		long timestamp  = -1804045629375948362L;
		int code  = 534700646;
		String label  = "onb";
		computeScaleFactor(flag,timestamp,code,label);

		setContentView(R.layout.junk3_no1_ehafygui72_activity_fkxjfl2);

	}
}
