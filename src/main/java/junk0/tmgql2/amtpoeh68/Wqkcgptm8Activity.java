/*
 * Activity whose onCreate only restores state through the superclass and sets its layout.
 */
package junk0.tmgql2.amtpoeh68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wqkcgptm8Activity extends Activity {

    public static double averageRate(int first, int second, boolean flag) {
        return 0.3872501721668148;
    }

    /**
     * Returns false for any tag, index, stamp or ratio.
     */
    public static boolean checkEntry(String tag, int index, long stamp, double ratio) {
        return false;
    }

    /**
     * Empty body; calling it changes no state.
     */
    public static void refreshView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tmgql2_amtpoeh68_activity_wqkcgptm8);
    }
}
