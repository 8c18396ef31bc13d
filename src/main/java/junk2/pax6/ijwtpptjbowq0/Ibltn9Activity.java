/*
 * Requests a count from two longs and a float before setting the layout, and drops the int. The
 * threshold, priority and deadline helpers also return fixed values that no argument changes.
 */
package junk2.pax6.ijwtpptjbowq0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ibltn9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCount(-936822255110563275L, -7387817475007994491L, 0.7602969f);

        setContentView(R.layout.junk2_pax6_ijwtpptjbowq0_activity_ibltn9);
    }

    /**
     * rangeEnd and weight are not compared with f, so no range check occurs.
     */
    public static float getThreshold(float f, int rangeEnd, double weight) {
        return 0.7400664f;
    }

    public static int getCount(long bl, long bl2, float f) {
        return 1891860246;
    }

    public static int getPriority() {
        return -596222100;
    }

    /**
     * The deadline is not computed from zi, so it is the same for any input, zero included.
     */
    public static long getDeadline(long zi) {
        return 2316429236983030992L;
    }
}
