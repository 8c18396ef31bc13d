/*
 * A screen that invokes applyBounds during onCreate and then inflates its layout. applyBounds has
 * an empty body, and the other helpers return constants without reading their parameters.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class BoundsActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyBounds(true, 0.1353826920814286d, 0.5221294491149419d, 1050987699);
		setContentView(R.layout.junk0_wtyc9_nnuvt49_activity_ubxqtgrh8);
	}
	public static void applyBounds(boolean active,double min, double amount, int value){
	}
	/**
	 * Returns false for every mode and value.
	 */
	public static boolean isInRange(int mode,long value){
		return false;
	}
	public static int pickSlot(){
		return 677053499;
	}
	public static String buildSignature(boolean ready, long id){
		return "pgh";
	}
}
