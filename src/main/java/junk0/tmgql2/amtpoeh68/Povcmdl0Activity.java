/*
 * Activity that calls flagBits(true, true, true), drops the result and sets its layout.
 */
package junk0.tmgql2.amtpoeh68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Povcmdl0Activity extends Activity {

    /**
     * Returns the same int for every combination of the three flags, so its result carries none of
     * their values.
     */
    public static int flagBits(boolean first, boolean second, boolean third) {
        return -1291037774;
    }

    public static String formatTag(long stamp, String tag) {
        return "ipwckkoj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flagBits(true, true, true);
        setContentView(R.layout.junk0_tmgql2_amtpoeh68_activity_povcmdl0);
    }
}
