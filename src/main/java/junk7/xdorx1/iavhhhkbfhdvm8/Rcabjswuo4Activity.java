/*
 * Inflates its own layout in onCreate; each static helper returns a constant, with isReady true
 * for any input, and none keeps state between calls.
 */
package junk7.xdorx1.iavhhhkbfhdvm8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rcabjswuo4Activity extends Activity {
	public static long computeWeight(double value){return -4912232567736816939L;}
	public static float computeScale(boolean flag,String first,double value,String second){return 0.10025084F;}
	public static boolean isReady(long value,int first,int second){return true;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is true here, whatever values are passed.
		isReady(-215028288290481449L,650492328,648542592);
		setContentView(R.layout.junk7_xdorx1_iavhhhkbfhdvm8_activity_rcabjswuo4);
	}
}
