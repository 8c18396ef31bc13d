/*
 * Shows one screen from its layout; buildName returns a fixed string for any value, and isActive
 * is always false.
 */
package junk8.akgh9.jrfevcdewow20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Utptay2Activity extends Activity {
	public static String buildName(double value){return "upyw";}
	public static boolean isActive(){return false;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_akgh9_jrfevcdewow20_activity_utptay2);
		buildName(0.8454594155637551);
	}
}
