/*
 * Activity that shows its own layout after a call to scaleValue whose result is dropped; its five
 * static helpers read no fields and each returns the same constant on every call, so the order
 * they are called in never matters.
 */
package junk0.rkls2.mscyyadwhqa52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ccerd6Activity extends Activity {

    public static long currentStamp() {
        return 2581776665571012609L;
    }

    public static float scaleValue(double value, int count) {
        return 0.7582876F;
    }

    public static int mixCode(int seed, double ratio, long stamp) {
        return 416486781;
    }

    public static int baseCount() {
        return -597399141;
    }

    public static double weightFor(long stamp, String tag) {
        return 0.913829529181801;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.9596594981953317, -1179030433);
        setContentView(R.layout.junk0_rkls2_mscyyadwhqa52_activity_ccerd6);
    }
}
