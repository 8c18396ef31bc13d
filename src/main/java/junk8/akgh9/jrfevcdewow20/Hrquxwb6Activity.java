/*
 * Shows one screen by inflating its layout in onCreate; the boolean checks all return false, and
 * resetCache and logSample have empty bodies, so nothing is held between calls.
 */
package junk8.akgh9.jrfevcdewow20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Hrquxwb6Activity extends Activity {
	public static boolean isMatch(int first,double value,float factor,int second){return false;}
	public static boolean isSame(String first,String second,int count){return false;}
	public static void resetCache(){}
	public static boolean isValid(int count,long value,boolean flag){return false;}
	public static void logSample(double value,boolean flag,int count){}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_akgh9_jrfevcdewow20_activity_hrquxwb6);
		// Runs after the layout is set; its body is empty, so the screen is left unchanged.
		resetCache();
	}
}
