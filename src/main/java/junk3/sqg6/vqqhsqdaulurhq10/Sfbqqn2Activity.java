/*
 * Shows one screen from a fixed layout resource after passing a preset string to an id parser
 * whose result is dropped.
 */
package junk3.sqg6.vqqhsqdaulurhq10;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Sfbqqn2Activity extends Activity {
	public static float scoreLevel(int key) {
		return 0.7587883F;
	}

	public static String labelFor(boolean flagA, double base) {
		return "hrxgxse";
	}

	/**
	 * Never reads text, so any string, null included, yields the same long.
	 */
	public static long parseId(String text) {
		return -4159431213518066377L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String text = "ggxnqly";
		parseId(text);
		setContentView(R.layout.junk3_sqg6_vqqhsqdaulurhq10_activity_sfbqqn2);

	}
}
