/*
 * Inflates a fixed layout, then passes preset strings and a code to an action dispatcher with an
 * empty body; the other static helpers return fixed values whatever their input.
 */
package junk3.thfnh2.cihfo62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jlwwjc6Activity extends Activity {
	public static boolean matchesRange(double value, long base, float factor, boolean extra) {
		return false;
	}

	public static void dispatchAction(String input, int code, String extra) {
		//do absolutely nothing
	}

	/**
	 * Returns one fixed long for any seconds value, NaN and infinities included.
	 */
	public static long convertToMillis(double seconds) {
		return -1768844997683743301L;
	}

	public static String renderMessage(boolean flag, String text) {
		return "rnfulwmgeo";
	}

	public static String describeDuration(long duration) {
		return "jntuv";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_thfnh2_cihfo62_activity_jlwwjc6);
		String input = "wqaqqw";
		int code = 126491922;
		String extra = "kjicdcb";
		dispatchAction(input,code,extra);

	}
}
