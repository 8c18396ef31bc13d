/*
 * Creation builds a title from fixed values and then inflates the layout. Every static helper
 * returns a constant or does nothing, so no argument reaches a result.
 */
package junk3.iahd4.iucihotryqrirl41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ylyvxrg9Activity extends Activity {


	public static long computeExpiry(long timeout, double volume, double pitch, String category) { return -857138490054367380L; }
	/**
	 * Returns false on every call.
	 */
	public static boolean isReady() { return false; }
	/**
	 * Gives one string for any tempo, gain and scale, null gain included.
	 */
	public static String buildTitle(double tempo, String gain, double scale) { return "fryrvumns"; }
	/**
	 * Gives the same int for any timeout, zero or negative.
	 */
	public static int countEvents(long timeout) { return 602423527; }
	/**
	 * Empty, so nothing is drawn whatever limit, ratio, reverse and title are.
	 */
	public static void drawOverlay(int limit, double ratio, boolean reverse, float title) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTitle(0.3654153349205824d, "jipbmgenxv", 0.7553774570684477d);
		setContentView(R.layout.junk3_iahd4_iucihotryqrirl41_activity_ylyvxrg9);
	}
}
