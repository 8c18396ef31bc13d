/*
 * Displays one screen by inflating its layout in onCreate; the static helpers each return a fixed
 * constant whatever their arguments, and no state is shared.
 */
package junk7.xdorx1.iavhhhkbfhdvm8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cfuocxdf5Activity extends Activity {
	public static long fetchId(){return 5875404705168285050L;}
	public static double fetchRatio(){return 0.3670591240842278;}
	public static long computeOffset(double value){return 925988728819478634L;}
	public static String buildTag(boolean flag,String text){return "vrsb";}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_xdorx1_iavhhhkbfhdvm8_activity_cfuocxdf5);
		// The returned constant does not depend on the argument, and the screen is already set, so
		// this call cannot alter it.
		computeOffset(0.3257283403334482);
	}
}
