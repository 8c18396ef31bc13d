/*
 * Shows one screen from its layout; recordEvent does nothing, and computeSlot returns a fixed int.
 */
package junk8.akgh9.jrfevcdewow20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rxeuswh9Activity extends Activity {
	public static void recordEvent(boolean flag,long value){}
	public static int computeSlot(long value,int count){return -1919889576;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_akgh9_jrfevcdewow20_activity_rxeuswh9);
		// Called after the layout is set; the result does not depend on either argument.
		computeSlot(9038819126925251478L,-1614855709);
	}
}
