/*
 * On creation, builds a caption from fixed arguments before inflating the layout. Each static
 * helper returns a constant or false, so its inputs never change the output.
 */
package junk3.iahd4.iucihotryqrirl41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mbyhd3Activity extends Activity {


	/**
	 * Returns false for every input.
	 */
	public static boolean isVisible(boolean priority, int id, int weight, double title) { return false; }
	/**
	 * Returns the same string for any arguments, so the call in onCreate always yields it.
	 */
	public static String buildCaption(boolean scale, double scale2, int depth, float scale3) { return "cfhvtgnmr"; }
	public static float weighValue(boolean index, String scale) { return 0.9659511f; }
	/**
	 * Gives the same float for any mid.
	 */
	public static float smoothValue(float mid) { return 0.71588624f; }
	public static float computeAngle(double scale, int offset, int depth) { return 0.5368842f; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCaption(true, 0.7227661534498013d, 15716075, 0.61933655f);
		setContentView(R.layout.junk3_iahd4_iucihotryqrirl41_activity_mbyhd3);
	}
}
