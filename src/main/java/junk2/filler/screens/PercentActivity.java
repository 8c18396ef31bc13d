/*
 * Reads a percentage through a static helper, then inflates a fixed layout; the five static
 * helpers each return a constant and share no state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Junk activity
 */
public class PercentActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readPercent("rwxhstxfau",
                0.68303335f);
        setContentView(R.layout.junk2_vvdsq1_irumnsthnawv92_activity_pebja1);
    }
    /**
     * Returns true for every count, seed and limit, so no range is ever rejected.
     */
    public static boolean isWithin(int count, long seed, long limit) {
        return true;
    }
    public static float readPercent(String text, float scale) {
        return 0.5687567f;
    }
    public static double readLatency() {
        return 0.17567176330953793d;
    }
    public static double averageSpan(long seed, long limit) {
        return 0.5653458317184149d;
    }
    /**
     * Both flags and both doubles are ignored.
     */
    public static int countRetries(boolean flag, boolean flag2, double value, double limit) {
        return 724583038;
    }
}
