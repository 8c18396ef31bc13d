/*
 * Inflates its layout in onCreate; the helpers return constants or, for applyScale, do nothing,
 * and they keep no shared state.
 */
package junk8.akgh9.jrfevcdewow20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Hthhxh13Activity extends Activity {
	public static float computeLevel(double value,int count){return 0.5290158F;}
	public static void applyScale(double scale){}
	public static int computeIndex(int first,int second,double value){return -1947969081;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Returns the same negative int for any inputs.
		computeIndex(926149879,-834150216,0.8590708125880712);
		setContentView(R.layout.junk8_akgh9_jrfevcdewow20_activity_hthhxh13);
	}
}
