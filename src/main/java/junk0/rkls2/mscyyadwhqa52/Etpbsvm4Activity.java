/*
 * Activity whose onCreate just passes the saved state to the superclass and sets its layout. Each
 * of the four static helpers returns one fixed value and reads none of its parameters, so a null
 * tag or any numbers give the same result.
 */
package junk0.rkls2.mscyyadwhqa52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Etpbsvm4Activity extends Activity {

    public static double toUnitInterval(float value) {
        return 0.08957681383803262;
    }

    public static String labelFor(int index, String tag, long stamp, double ratio) {
        return "fppjm";
    }

    public static double sampleLevel(long stamp, float level) {
        return 0.8016833751247945;
    }

    public static float pickFactor(double ratio, long stamp, boolean flag) {
        return 0.5992596F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rkls2_mscyyadwhqa52_activity_etpbsvm4);
    }
}
