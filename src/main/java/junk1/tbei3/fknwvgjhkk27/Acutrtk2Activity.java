/*
 * Activity that shows its layout after calling nextMessageId; hasUnread and canSendMessage always
 * report false, and the other helpers return fixed numbers unrelated to their inputs.
 */
package junk1.tbei3.fknwvgjhkk27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Acutrtk2Activity extends Activity {

	public static boolean hasUnread(int count, double ratio) {
		return false;
	}
	
	public static boolean canSendMessage(boolean flag, String sender,
			long id, String recipient) {
		return false;
	}
	
	public static long nextMessageId(boolean flag, long baseline,
			float ratio, String text) {
		return -3196296258564396524L;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The generated id is dropped, and a different baseline or text would return the same
		// value.
		nextMessageId(false, -2130144586552834376L,
				0.45217347F, "mjxdpqwmol");
		setContentView(R.layout.junk1_tbei3_fknwvgjhkk27_activity_acutrtk2);
	}

	public static double messageDelay(boolean flag, long id) {
		return 0.9568705889627962;
	}
}
