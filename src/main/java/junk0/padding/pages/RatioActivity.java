/*
 * A screen that calls computeRatio with fixed strings and a long, ignores the double, then
 * inflates its layout. storeAmount is empty and is not called.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class RatioActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio("jhdkfmpeeq", true, 7183363324931026475L, "nwqdgyjgwg");
		setContentView(R.layout.junk0_wtyc9_nnuvt49_activity_gxmwx3);
	}
	public static double computeRatio(String category,boolean enabled, long limit,String priority){
		return 0.058158272907063324d;
	}
	public static void storeAmount(double value){
	}
}
