/*
 * Inflates its layout in onCreate; applyFilter and applyShift have empty bodies and the other
 * helpers return constants, so the call after setContentView cannot alter the screen.
 */
package junk8.akgh9.jrfevcdewow20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vgygsgu0Activity extends Activity {
	public static void applyFilter(float factor){}
	public static void applyShift(int first,int second){}
	public static int computeMargin(boolean flag,float factor,double value,int count){return 1530670231;}
	public static float computeAlpha(int index){return 0.33659083F;}
	public static float fetchScale(){return 0.25367337F;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_akgh9_jrfevcdewow20_activity_vgygsgu0);
		// Yields the same int whatever the four arguments are.
		computeMargin(true,0.5978314F,0.038975549095566775,269820634);
	}
}
