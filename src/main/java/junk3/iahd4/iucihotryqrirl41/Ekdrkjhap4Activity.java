/*
 * Creation calls an empty warm-up hook before inflating the layout; the remaining helpers either
 * do nothing or return fixed numbers.
 */
package junk3.iahd4.iucihotryqrirl41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ekdrkjhap4Activity extends Activity {


	public static long readElapsed(boolean active) { return -1434816926893956256L; }
	public static void adjustLevel(double pan, long seed) {
	}
	/**
	 * Returns one constant for every shift, amount and seed.
	 */
	public static int mixValues(long shift, long amount, int seed) { return -918975733; }
	/**
	 * Gives the same int for any end, priority and width, so no range is actually summed.
	 */
	public static int sumRange(int end, int priority, int width) { return -1076378388; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		warmUp();
		setContentView(R.layout.junk3_iahd4_iucihotryqrirl41_activity_ekdrkjhap4);
	}
	/**
	 * Empty, and it runs before setContentView, so nothing from the layout exists when it is
	 * called.
	 */
	public static void warmUp() {
	}
}
