/*
 * A screen that only sets its layout in onCreate. readTimestamp returns a fixed long and is not
 * called here.
 */
package junk0.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class TimestampActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_wtyc9_nnuvt49_activity_esookfbr9);
	}
	public static long readTimestamp(){
		return 6696528733237087596L;
	}
}
