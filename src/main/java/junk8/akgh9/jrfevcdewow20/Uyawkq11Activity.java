/*
 * Displays one screen from its layout; computeRadius, called before setContentView, returns a
 * constant float for any flag or text.
 */
package junk8.akgh9.jrfevcdewow20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Uyawkq11Activity extends Activity {
	public static float computeRadius(boolean flag,String text){return 0.18817693F;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRadius(false,"uvwvj");
		setContentView(R.layout.junk8_akgh9_jrfevcdewow20_activity_uyawkq11);
	}
}
