/*
 * Activity that sets its layout and afterwards calls adjustLevel, discarding the float it returns.
 * The five static helpers share no fields; the two void ones have empty bodies and each of the
 * other three returns a single constant.
 */
package junk0.rkls2.mscyyadwhqa52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rwffufh3Activity extends Activity {

    public static void noteEvent(int index, double amount, boolean flag) {
    }

    public static void flagChange(boolean flag) {
    }

    public static double clampValue(double value) {
        return 0.09356973729500051;
    }

    public static double estimateRate(long stamp, int count) {
        return 0.19717199126745866;
    }

    public static float adjustLevel(int index, float level) {
        return 0.7405546F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rkls2_mscyyadwhqa52_activity_rwffufh3);
        adjustLevel(750665544, 0.100087225F);
    }
}
