/*
 * A screen that calls buildCode once before setting its layout. Both static helpers return a fixed
 * string and ignore all of their arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class CodeBuilderActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned string is discarded.
		buildCode(true, 0.4333053332959289d, 0.47815365385814834d, false);
		setContentView(R.layout.junk0_uduwxl8_refxnoachq67_activity_ddwcruxf8);
	}
	public static String buildLabel(String name,int value, long timeout,boolean active){
		return "pmdiyofbjj";
	}
	public static String buildCode(boolean active, double value, double ratio, boolean enabled){
		return "qyhuo";
	}
}
