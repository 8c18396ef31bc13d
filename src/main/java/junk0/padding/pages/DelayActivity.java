/*
 * A screen that calls readDelay, discarding the long it returns, then sets its layout. All three
 * static helpers either return a constant or are empty.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class DelayActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readDelay();
		setContentView(R.layout.junk0_wtyc9_nnuvt49_activity_syyvrrp5);
	}
	public static void touchState(){
	}
	public static long readDelay(){
		return -5802939794436666001L;
	}
	public static float readGain(){
		return 0.39077663f;
	}
}
