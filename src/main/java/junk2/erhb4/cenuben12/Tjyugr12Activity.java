/*
 * Calls a ratio conversion on a fixed long before setting its layout and drops the float it
 * returns. Of the other static helpers, one has an empty body and the rest return constants, so
 * none of them reads or changes state.
 */
package junk2.erhb4.cenuben12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Tjyugr12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toRatio(3192948508095422860L);

        setContentView(R.layout.junk2_erhb4_cenuben12_activity_tjyugr12);
    }

    public static float toRatio(long s) {
        return 0.9289691f;
    }

    public static void clearBuffer() { }

    public static long getOffset() {
        return -8965995488068735210L;
    }

    /**
     * The result is not derived from b or m, so every call yields the same long.
     */
    public static long hashSeed(double b, float unused, int m) {
        return 6687563916912081890L;
    }

    /**
     * Neither flag nor size nor offset affects the return value.
     */
    public static double weighValue(boolean prop, double size, boolean rx, long offset) {
        return 0.9461208343314528;
    }
}
