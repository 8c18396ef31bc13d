/*
 * A screen that formats a fixed long with formatStamp, discards the string, then sets its layout.
 * formatStamp returns a constant for any total.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class StampActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatStamp(5522073158843677569L);
		setContentView(R.layout.junk0_wtyc9_nnuvt49_activity_lbjqy0);
	}
	public static String formatStamp(long total){
		return "utwrrro";
	}
}
