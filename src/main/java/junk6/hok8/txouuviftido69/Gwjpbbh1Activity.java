/*
 * Shows one screen, calling lookupValue before inflating the layout and discarding its result.
 * Each static helper returns a single constant long regardless of its inputs, so repeated calls
 * with any key, seed or time give identical values.
 */
package junk6.hok8.txouuviftido69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Gwjpbbh1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupValue("vkwja", true);
        setContentView(R.layout.junk6_hok8_txouuviftido69_activity_gwjpbbh1);
    }

    public static long lookupValue(String key, boolean strict) {
        return -1744574154307646000L;
    }

    public static long mixSeed(long seed, float scale, double ratio) {
        return -5477790259315492939L;
    }

    public static long offsetTime(long time) {
        return 2182688985259525432L;
    }
}
