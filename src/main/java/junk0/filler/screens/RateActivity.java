/*
 * A screen that calls readRate in onCreate, discards the float, then sets its layout. Every static
 * helper returns a fixed value.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class RateActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRate();
		setContentView(R.layout.junk0_uduwxl8_refxnoachq67_activity_ongywt5);
	}
	public static String buildMessage(double count,boolean ready, int id,boolean enabled){
		return "vyrhpcjm";
	}
	public static float readRate(){
		return 0.58404404f;
	}
	public static boolean shouldRetry(){
		return false;
	}
	/**
	 * The returned duration is the same constant for any category and weight.
	 */
	public static long computeDuration(String category,float weight){
		return 1310538833651657902L;
	}
}
