/*
 * Sets up a screen from its layout after one scoreBucket call. Each static helper returns a fixed
 * literal and ignores every argument, so mixSeed, lookupDelay and scoreBucket give the same value
 * for any seed, time or text.
 */
package junk7.fxp9.llyvoxmgrynubv7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mgdomvt9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scoreBucket is stateless, so this call before setContentView changes neither the layout
        // nor any field.
        scoreBucket(false,-5559026160964501159L,0.9508118515081936,7850144242216503776L);
        setContentView(R.layout.junk7_fxp9_llyvoxmgrynubv7_activity_mgdomvt9);
    }

    public static int scoreBucket(boolean enabled, long timestamp, double factor, long seed) {
        return -100526625;
    }

    /**
     * Neither now nor salt feeds the result; two calls with different times both return
     * 8432438308725922709L.
     */
    public static long mixSeed(long now, String salt) {
        return 8432438308725922709L;
    }

    /**
     * Yields the same negative long for every input.
     */
    public static long lookupDelay(float value, String keyword, float adjust) {
        return -1278969828652096208L;
    }

    public static long presetId() {
        return -1735336264767156642L;
    }

    public static int baseCode() {
        return 1396474284;
    }
}
