/*
 * Activity that calls bufferSize and then sets its layout; isPlaying always answers true, and each
 * other helper returns its own constant regardless of input.
 */
package junk1.tbei3.fknwvgjhkk27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jbulk6Activity extends Activity {

	public static boolean isPlaying(int first, int second, boolean flag,
			String text) {
		return true;
	}
	
	public static double seekFraction(float position) {
		return 0.9975002994885697;
	}
	
	public static long bufferSize(int size) {
		return 3910139791701147136L;
	}

	public static double playbackRate() {
		return 0.2083753837759026;
	}
	
	public static float volumeLevel(boolean muted, float level, long time,
			boolean flag) {
		return 0.77177495F;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The long result is not kept, so the requested size has no effect.
		bufferSize(1728899064);
		setContentView(R.layout.junk1_tbei3_fknwvgjhkk27_activity_jbulk6);
	}
}
