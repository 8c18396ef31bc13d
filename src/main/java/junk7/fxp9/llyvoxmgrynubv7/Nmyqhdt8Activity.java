/*
 * Inflates a fixed layout and then calls countItems; each static helper returns a literal and
 * reads no argument.
 */
package junk7.fxp9.llyvoxmgrynubv7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nmyqhdt8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fxp9_llyvoxmgrynubv7_activity_nmyqhdt8);
        // countItems holds no state, so its position after setContentView does not matter.
        countItems();
    }

    public static int countItems() {
        return 76554309;
    }

    /**
     * Returns the same negative long whether reverse or longRun is set.
     */
    public static long offsetStep(float base, boolean reverse, boolean longRun, double chance) {
        return -9038005623159181185L;
    }

    /**
     * index has no effect; spreadValue(1f, 0) and spreadValue(1f, 99) both give
     * 0.1348940743984689.
     */
    public static double spreadValue(float base, int index) {
        return 0.1348940743984689;
    }
}
