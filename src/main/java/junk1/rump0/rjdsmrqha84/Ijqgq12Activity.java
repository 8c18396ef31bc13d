/*
 * Activity whose onCreate only hands state to the superclass and sets its layout; none of its
 * static helpers is called there, and each returns a constant or has an empty body.
 */
package junk1.rump0.rjdsmrqha84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ijqgq12Activity extends Activity {

	public static void showTip(boolean flag, String title, String message,
			int duration) {
	}
	
	public static long nextSequence(double ratio, boolean flag) {
		return 2415147144862855877L;
	}
	
	public static boolean isOpen() {
		return false;
	}
	
	public static void dismissTip(int id) {
	}

	public static double averageRating(long total) {
		// Ignores total, so the same value comes back for any input.
		return 0.5337365140486002;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_rump0_rjdsmrqha84_activity_ijqgq12);
	}
}
