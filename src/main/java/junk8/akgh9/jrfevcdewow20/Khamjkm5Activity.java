/*
 * Displays one screen from its layout resource; isAllowed is false for any input, applyBias does
 * nothing, and the span and delta helpers return fixed values.
 */
package junk8.akgh9.jrfevcdewow20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Khamjkm5Activity extends Activity {
	public static boolean isAllowed(boolean flag,String text){return false;}
	public static void applyBias(double first,float factor,double second){}
	public static double computeSpan(int count,long value){return 0.5662184934017537;}
	public static float computeDelta(boolean flag,long value,int count){return 0.6974042F;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Returns the same double regardless of count or value.
		computeSpan(-441046261,-1507951339988706973L);
		setContentView(R.layout.junk8_akgh9_jrfevcdewow20_activity_khamjkm5);
	}
}
