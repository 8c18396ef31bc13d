/*
 * Activity that sets its layout when it is created and then calls one static helper. The helpers
 * return fixed values whatever is passed.
 */
package junk6.snbx8.diaxy54;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ixgoytfbi1Activity extends Activity {

    /**
     * Takes no input and returns the same negative int on every call.
     */
    public static int countItems() {
        return -1488437481;
    }

    public static int sumWeights(float scale, long total, float value) {
        return 672723109;
    }

    public static String formatTag(float value) {
        return "lgaskdjsdj";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_snbx8_diaxy54_activity_ixgoytfbi1);
        // Runs after the layout is set; the returned int is not kept.
        sumWeights(0.48543352F, -9126958027776809982L, 0.5165957F);
    }
}
