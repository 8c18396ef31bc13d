/*
 * Activity that calls an empty static helper before inflating its layout. The remaining helpers
 * return a fixed string, int or boolean.
 */
package junk6.ttxjfw4.eprif37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vpneb11Activity extends Activity {

    public static String buildTag(int index, boolean approved, float chance) {
        return "bylttbnigm";
    }

    public static int indexForValue(float limit) {
        return 1129911303;
    }

    /**
     * Returns false on every call.
     */
    public static boolean isActive() {
        return false;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Has no effect, because clearState's body is empty; it runs before setContentView.
        clearState();
		setContentView(R.layout.junk6_ttxjfw4_eprif37_activity_vpneb11);
    }

    /**
     * Defined after onCreate, which Java allows for static methods called from earlier in the
     * class.
     */
    public static void clearState() {
        // no-op
    }
}
