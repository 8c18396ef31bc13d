/*
 * Inflates one layout in onCreate; the static helpers return constants or, for logTrace, do
 * nothing, and isEnabled reports false on every call.
 */
package junk8.akgh9.jrfevcdewow20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ahtga4Activity extends Activity {
	public static String buildHeader(float factor,long value){return "qqqmy";}
	public static void logTrace(float factor,String message,long value){}
	public static boolean isEnabled(){return false;}
	public static long fetchTimeout(){return -2046208815749779013L;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is false regardless of any state.
		isEnabled();
		setContentView(R.layout.junk8_akgh9_jrfevcdewow20_activity_ahtga4);
	}
}
