/*
 * Presents one screen from its layout resource; each of the four static helpers returns a fixed
 * double independent of its arguments, so the values never vary between calls.
 */
package junk7.xdorx1.iavhhhkbfhdvm8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wpqlf2Activity extends Activity {
	public static double computeMix(double first,double second,int count){return 0.7492241660778342;}
	public static double fetchThreshold(){return 0.7585386967850011;}
	public static double computeRate(float factor,long value){return 0.5787190745902914;}
	public static double computeBias(String text,double value,int count){return 0.3918294196436193;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Returns the same double for any pair of inputs and any count.
		computeMix(0.8329401573218811,0.9934462482590405,-1521927599);
		setContentView(R.layout.junk7_xdorx1_iavhhhkbfhdvm8_activity_wpqlf2);
	}
}
