/*
 * Shows one screen from its layout; isReachable is false for any input, and both string builders
 * return fixed text regardless of their arguments.
 */
package junk8.akgh9.jrfevcdewow20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vxfxqq8Activity extends Activity {
	public static boolean isReachable(long first,long second,float factor,double value){return false;}
	public static String buildSuffix(String text){return "jjnndj";}
	public static String buildPrefix(float factor,boolean flag){return "uxmm";}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Returns the same string whatever factor or flag is given.
		buildPrefix(0.18645906F,true);
		setContentView(R.layout.junk8_akgh9_jrfevcdewow20_activity_vxfxqq8);
	}
}
