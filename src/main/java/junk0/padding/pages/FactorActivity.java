/*
 * A screen that calls calcFactor in onCreate, discards the float, then sets its layout. joinNames,
 * emitEvent and matchPattern are not invoked here and ignore their arguments.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class FactorActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcFactor(0.8117799425446659d, false, true);
		setContentView(R.layout.junk0_wtyc9_nnuvt49_activity_kltar7);
	}
	public static float calcFactor(double min,boolean retry, boolean value){
		return 0.33552903f;
	}
	public static String joinNames(String count,String limit){
		return "kafwdtcr";
	}
	/**
	 * The body is empty, so no event leaves this method.
	 */
	public static void emitEvent(boolean marked,String category, float value,double limit){
	}
	public static boolean matchPattern(double timeout,String priority, String total,long category){
		return false;
	}
}
