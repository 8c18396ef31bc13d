/*
 * An activity that sets its layout first and then calls computeSlot. Because the helper touches no
 * state, swapping these two steps would not change what the screen shows.
 */
package junk7.unkhf3.npjehdw81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rxxyb7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_unkhf3_npjehdw81_activity_rxxyb7);
        computeSlot("iykdsfbfw", 0.9221489404002947, "thjabje", false);
    }

    public static float computeLevel() {
        return 0.14592099F;
    }

    /**
     * Both strings may be null, since neither is read before the fixed int is returned.
     */
    public static int computeSlot(String text, double value, String otherText, boolean flag) {
        return -1663308043;
    }
}
