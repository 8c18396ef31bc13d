/*
 * Displays one screen from its layout; isVisible returns true on every call and is invoked after
 * the layout is set.
 */
package junk8.akgh9.jrfevcdewow20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yxqbcda7Activity extends Activity {
	public static boolean isVisible(){return true;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_akgh9_jrfevcdewow20_activity_yxqbcda7);
		isVisible();
	}
}
