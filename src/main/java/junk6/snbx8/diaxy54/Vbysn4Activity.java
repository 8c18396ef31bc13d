/*
 * Activity that calls a static helper before inflating its layout. Both helpers return fixed
 * values whatever is passed.
 */
package junk6.snbx8.diaxy54;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vbysn4Activity extends Activity {

    public static String describeState(int mask, String item, int rate, int total) {
        return "jkresrse";
    }

    /**
     * Returns the same negative long for any arguments; no arithmetic is done on the inputs, so no
     * overflow can arise.
     */
    public static long computeTotal(int value, boolean approved, int cost, boolean completed) {
        return -1422497224886014782L;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Runs before setContentView; its result is not kept.
        computeTotal(-1162217022, false, 305594021, true);
		setContentView(R.layout.junk6_snbx8_diaxy54_activity_vbysn4);
    }
}
