/*
 * A screen that runs checkLimit once with fixed arguments and then inflates its layout. checkLimit
 * always returns false without reading its inputs.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class LimitActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkLimit(0.2628701814047474, 2852224664969333986L, 8449932039370894430L, "cmcmnes");
		setContentView(R.layout.junk0_uduwxl8_refxnoachq67_activity_ldqkwcxr1);
	}
	public static boolean checkLimit(double limit,long count, long category, String label){
		return false;
	}
}
