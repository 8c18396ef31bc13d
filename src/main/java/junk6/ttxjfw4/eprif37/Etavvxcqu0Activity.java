/*
 * Activity that only inflates its layout when it is created. Its four static helpers each return a
 * fixed string, long or float regardless of their arguments.
 */
package junk6.ttxjfw4.eprif37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Etavvxcqu0Activity extends Activity {

    /**
     * Returns the same string for any flag, y, mask and rate.
     */
    public static String makePrefix(boolean flag, float y, long mask, int rate) {
        return "hdeikthoai";
    }

    /**
     * Takes no input and returns the same negative long on every call.
     */
    public static long fetchToken() {
        return -7096747397048349917L;
    }

    public static float calcFactor(long code, int max, double limit) {
        return 0.24110836F;
    }

    /**
     * Returns the same short string whatever is passed.
     */
    public static String makeSuffix(boolean visible, float source, float offset) {
        return "ttxn";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ttxjfw4_eprif37_activity_etavvxcqu0);
    }
}
