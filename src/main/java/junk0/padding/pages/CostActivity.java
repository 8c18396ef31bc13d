/*
 * A screen that calls estimateCost with fixed arguments before inflating its layout. The returned
 * double is discarded, and every other static helper is either empty or returns a constant.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class CostActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateCost(-2106349727, -472887572, true, 0.08475953891093013d);
		setContentView(R.layout.junk0_wtyc9_nnuvt49_activity_epidvk1);
	}
	public static void recordSample(long name,double retry, long level){
	}
	public static String selectTag(long count,boolean enabled, boolean limit){
		return "looa";
	}
	public static double estimateCost(int value,int total, boolean enabled, double id){
		return 0.14576695311887367d;
	}
	public static void publishValue(double level){
	}
	/**
	 * Answers false whatever the retry, timeout and level values.
	 */
	public static boolean checkThreshold(long retry,float timeout, boolean level){
		return false;
	}
}
