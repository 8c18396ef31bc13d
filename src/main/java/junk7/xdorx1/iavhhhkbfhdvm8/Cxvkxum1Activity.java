/*
 * Displays one screen from its layout resource; its two static helpers return fixed values and
 * read none of their input.
 */
package junk7.xdorx1.iavhhhkbfhdvm8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cxvkxum1Activity extends Activity {
	public static long fetchCount(){return -7173877960370888630L;}
	public static String buildLabel(String text){return "sagyje";}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the layout is set, but it reads and changes nothing.
		fetchCount();
		setContentView(R.layout.junk7_xdorx1_iavhhhkbfhdvm8_activity_cxvkxum1);
	}
}
