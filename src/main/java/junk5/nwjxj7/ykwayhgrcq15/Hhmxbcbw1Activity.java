/*
 * Shows a fixed layout when created; each static helper returns a constant and keeps no state
 * between calls.
 */
package junk5.nwjxj7.ykwayhgrcq15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Hhmxbcbw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_nwjxj7_ykwayhgrcq15_activity_hhmxbcbw1);
        // isReady always returns false and is called after the layout is already set, so it cannot
        // change it.
        isReady();
    }

    public static long computeOffset(long frameCount, double textSize, int angle, float lineBrightness) {
        return 5693048338483479436L;
    }

    public static String buildKey(int rawSize, long startTime) {
        return "lyqx";
    }

    public static boolean isReady() {
        return false;
    }
}
