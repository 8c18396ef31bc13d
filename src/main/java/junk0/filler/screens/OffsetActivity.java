/*
 * A screen that calls applyOffset during creation and then sets its layout. The other static
 * helpers are not called here and, like applyOffset, ignore their arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class OffsetActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffset(2058887089, -1255857490);
		setContentView(R.layout.junk0_uduwxl8_refxnoachq67_activity_erfqqsuig4);
	}
	public static double readScore(String category){
		return 0.6766901877274225d;
	}
	/**
	 * The body is empty, so nothing is recorded.
	 */
	public static void logValue(String category, float value){
	}
	public static int pickIndex(boolean ready){
		return 677693620;
	}
	public static boolean isValid(String category, double score){
		return false;
	}
	public static void applyOffset(int base, int min){
	}
}
