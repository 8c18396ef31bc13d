/*
 * Shows one screen, calling findSlot before inflating the layout and dropping its result.
 * findSlot, maxOf and weightOf never read their parameters; each returns one constant, so maxOf
 * does not compare its two ints and weightOf ignores count and limit.
 */
package junk6.hok8.txouuviftido69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Lgukbdy8Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findSlot("gpfotqpcyk", -9001591297046844320L);
        setContentView(R.layout.junk6_hok8_txouuviftido69_activity_lgukbdy8);
    }

    public static int findSlot(String key, long seed) {
        return 1912883456;
    }

    public static int maxOf(int first, int second) {
        return 1610853270;
    }

    public static double weightOf(String name, int count, int limit) {
        return 0.630653919893305;
    }
}
