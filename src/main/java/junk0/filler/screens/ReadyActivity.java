/*
 * A screen that calls isReady, which always returns false, ignores the result and sets its layout.
 * updateState is an empty method.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ReadyActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk0_uduwxl8_refxnoachq67_activity_gkfmndsah7);
	}
	public static boolean isReady(){
		return false;
	}
	public static void updateState(double count,boolean enabled, String message, int timeout){
	}
}
