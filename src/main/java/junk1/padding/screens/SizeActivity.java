/*
 * Activity that calls a fixed-result size helper before inflating its layout.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class SizeActivity extends Activity {

	/**
	 * Name and scale are ignored; every call returns the same long.
	 */
	public static long computeSize(String name, double scale) {
		return 4219914971450037708L;
	}

	/**
	 * Same string for any ratio, weight and id.
	 */
	public static String buildMessage(double ratio, float weight, long id) {
		return "ksnvdhtohp";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeSize("sdmtpptsd", 0.7540692015556674);

		setContentView(R.layout.junk1_lc3_parkkahpnraewf98_activity_rehbevv6);
	}

}
