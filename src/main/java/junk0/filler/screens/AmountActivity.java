/*
 * An Android screen that, on creation, calls one of its static helpers, discards the result, then
 * inflates its layout. Each helper returns a fixed constant whatever its arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class AmountActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned double is ignored, and scaleAmount has no side effects, so this call does
		// not change the screen.
		scaleAmount("vacxhh", 0.397676f, -458265413, 351548011);
		setContentView(R.layout.junk0_uduwxl8_refxnoachq67_activity_fyjvwbb2);
	}
	public static float measureRatio(boolean ready, long min,String label, long weight){
		return 0.58734715f;
	}
	public static String formatText(float ratio, int min, int mode){
		return "qbuugla";
	}
	public static double scaleAmount(String name, float weight, int id, int limit){
		return 0.6229209802286879d;
	}
	public static int parseCount(String name, float value){
		return -499788023;
	}
	public static boolean isEnabled(){
		return false;
	}
}
