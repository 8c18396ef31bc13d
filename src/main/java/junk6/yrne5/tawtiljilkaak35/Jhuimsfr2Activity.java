/*
 * Inflates one fixed layout on creation; updateLevel has an empty body and pickCount returns a
 * constant, so neither touches state.
 */
package junk6.yrne5.tawtiljilkaak35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jhuimsfr2Activity extends Activity {
    public static void updateLevel(boolean input, boolean weight, float key) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, but with an empty body its order has no effect.
        updateLevel(true, true, 0.7554818F);
        setContentView(R.layout.junk6_yrne5_tawtiljilkaak35_activity_jhuimsfr2);
    }

    public static int pickCount(int state, int count, boolean key, long fraction) {
        return -2075818029;
    }

}
