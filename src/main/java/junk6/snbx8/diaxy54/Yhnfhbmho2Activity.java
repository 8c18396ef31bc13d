/*
 * Activity that only inflates its layout when it is created; its two static helpers return fixed
 * booleans.
 */
package junk6.snbx8.diaxy54;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yhnfhbmho2Activity extends Activity {

    /**
     * Returns false whatever flag is passed.
     */
    public static boolean isEnabledFlag(boolean threshold) {
        return false;
    }

    /**
     * Returns true on every call.
     */
    public static boolean hasPermission() {
        return true;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_snbx8_diaxy54_activity_yhnfhbmho2);
    }
}
