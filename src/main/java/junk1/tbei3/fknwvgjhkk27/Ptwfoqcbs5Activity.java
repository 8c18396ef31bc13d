/*
 * Activity that calls toggleGrid before showing its layout; toggleGrid, applyZoom and selectIndex
 * have empty bodies, and countPhotos returns a constant.
 */
package junk1.tbei3.fknwvgjhkk27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ptwfoqcbs5Activity extends Activity {

	public static void toggleGrid(boolean enabled) {
	}

	public static void applyZoom(double zoom) {
	}
	
	public static long countPhotos() {
		return 2119493174782197721L;
	}
	
	public static void selectIndex(int index) {
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has no effect, since the method body is empty.
		toggleGrid(false);
		setContentView(R.layout.junk1_tbei3_fknwvgjhkk27_activity_ptwfoqcbs5);
	}
}
