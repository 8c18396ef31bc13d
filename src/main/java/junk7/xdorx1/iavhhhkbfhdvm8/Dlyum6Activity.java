/*
 * Inflates a single layout in onCreate; the static helpers either do nothing or return a constant,
 * so calling them in any order gives the same result.
 */
package junk7.xdorx1.iavhhhkbfhdvm8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Dlyum6Activity extends Activity {
	public static void logEvent(int code,String message){}
	public static long fetchKey(){return 2016941223973870058L;}
	public static void resetState(){}
	public static String buildCode(long value,float factor,boolean flag){return "kbivpin";}
	public static long computeDelay(float factor){return 4242250033743356612L;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Yields the same long for any factor.
		computeDelay(0.378744F);
		setContentView(R.layout.junk7_xdorx1_iavhhhkbfhdvm8_activity_dlyum6);
	}
}
