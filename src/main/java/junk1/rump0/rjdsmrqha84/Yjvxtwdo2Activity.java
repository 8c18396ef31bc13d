/*
 * Activity that inflates its layout, then calls isValidReceipt, which returns true for any id; the
 * result is discarded here.
 */
package junk1.rump0.rjdsmrqha84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yjvxtwdo2Activity extends Activity {

	public static boolean isValidReceipt(int receiptId) {
		return true;
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_rump0_rjdsmrqha84_activity_yjvxtwdo2);
		Yjvxtwdo2Activity.isValidReceipt(139075031);
	}
}
