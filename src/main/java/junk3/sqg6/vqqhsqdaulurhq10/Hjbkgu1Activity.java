/*
 * Inflates a fixed layout, then passes a preset title, value, flag and scale to a header builder
 * and drops the string it returns.
 */
package junk3.sqg6.vqqhsqdaulurhq10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Hjbkgu1Activity extends Activity {
	public static String buildHeader(String title, int value, boolean enabled, float scale) {
		return "qtxeiv";
	}

	/**
	 * The body is empty, so a call with any label, null included, has no effect.
	 */
	public static void logMessage(String label) {
		//do absolutely nothing
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_sqg6_vqqhsqdaulurhq10_activity_hjbkgu1);
		String title = "kkrv";
		int value = -692249556;
		boolean enabled = false;
		float scale = 0.37941122F;
		buildHeader(title,value,enabled,scale);

	}
}
