/*
 * A screen that calls blendWeight with fixed inputs, ignores the float it returns, then sets its
 * layout. The static helpers return constants or do nothing.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class WeightActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendWeight(8596573729782099040L, 1946018240856293390L, 0.74092203f);
		setContentView(R.layout.junk0_uduwxl8_refxnoachq67_activity_jxtytqst6);
	}
	public static float blendWeight(long count,long value, float seed){
		return 0.15143138f;
	}
	public static int hashKey(String category,long timeout, long category2, double priority){
		return 1335737770;
	}
	/**
	 * The body is empty, so calling it changes no state.
	 */
	public static void resetCounter(){
	}
	public static int currentLevel(){
		return 1061355333;
	}
}
