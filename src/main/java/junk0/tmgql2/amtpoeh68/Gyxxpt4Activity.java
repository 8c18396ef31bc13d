/*
 * Activity that sets its layout and then calls tallyTicks, discarding the long it returns; all
 * three static helpers return fixed values.
 */
package junk0.tmgql2.amtpoeh68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Gyxxpt4Activity extends Activity {

    public static float offsetValue(double value, int count) {
        return 0.10927385F;
    }

    /**
     * Reads neither level, stamp, other nor count, so the call in onCreate yields the same
     * constant as any other call.
     */
    public static long tallyTicks(float level, long stamp, float other, int count) {
        return 4609579215516849821L;
    }

    public static String buildTitle(long stamp, String tag, int count, boolean flag) {
        return "whlqbeom";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tmgql2_amtpoeh68_activity_gyxxpt4);
        tallyTicks(0.4077639F, 6400313601272883441L, 0.6871081F, 764785720);
    }
}
