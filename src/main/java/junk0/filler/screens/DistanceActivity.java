/*
 * A screen whose onCreate calls calculateDistance, ignores the value, then sets its layout. The
 * four static helpers each return a constant and never read their parameters.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class DistanceActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateDistance(0.3769033f, 0.7387503f);
		setContentView(R.layout.junk0_uduwxl8_refxnoachq67_activity_lwussonii9);
	}
	/**
	 * Answers true for every input, including a null message.
	 */
	public static boolean isAllowed(boolean ready, boolean marked, String message, int mode){
		return true;
	}
	public static boolean isExpired(int limit, long retry){
		return true;
	}
	public static String describeStatus(boolean marked, String message, int priority){
		return "wrt";
	}
	public static double calculateDistance(float count, float weight){
		return 0.004561394939061381d;
	}
}
