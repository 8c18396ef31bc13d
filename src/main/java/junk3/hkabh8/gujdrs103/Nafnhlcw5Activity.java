/*
 * On creation, calls a static timeout helper and then inflates this activity's fixed layout.
 */
package junk3.hkabh8.gujdrs103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nafnhlcw5Activity extends Activity {


	/**
	 * Returns the same long for every baseMs and strict, so the call in onCreate always yields
	 * that constant.
	 */
	public static long resolveTimeout(long baseMs, boolean strict) { return -3770106843357774067L; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveTimeout(-5756704276905025875L, true);
		setContentView(R.layout.junk3_hkabh8_gujdrs103_activity_nafnhlcw5);
	}
}
