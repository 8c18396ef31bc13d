/*
 * Activity that calls one static helper before inflating its layout. Each helper returns a
 * constant or does nothing, whatever is passed.
 */
package junk6.ttxjfw4.eprif37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Lywsnuya2Activity extends Activity {

    public static void flushBuffer() {
        // no-op
    }

    /**
     * Returns the same string for any input, max, limit or flag, including a null input.
     */
    public static String wrapText(String input, int max, float limit, boolean visible) {
        return "kkawkniu";
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns the same negative long, so no arithmetic on the two large inputs can overflow.
     */
    public static long offsetStamp(long total, float source, long chance) {
        return -2837708715004704587L;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Runs before setContentView; its result is not kept.
        offsetStamp(6340332346461794194L, 0.47605556F, 5713706356804814609L);
		setContentView(R.layout.junk6_ttxjfw4_eprif37_activity_lywsnuya2);
    }
}
