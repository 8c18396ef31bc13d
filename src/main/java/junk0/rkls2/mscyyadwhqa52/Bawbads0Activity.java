/*
 * Activity whose onCreate calls applyOffset, discards its result, then sets its layout; readRatio
 * and applyOffset each return one fixed constant whatever arguments they get, so neither changes
 * any state.
 */
package junk0.rkls2.mscyyadwhqa52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Bawbads0Activity extends Activity {

    public static double readRatio(String tag) {
        return 0.14082284699080716;
    }

    public static int applyOffset(double amount, long stamp, double scale, float weight) {
        return -1839182406;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.29963290019382627, -290401272714262078L, 0.7546850771340065, 0.9195053F);
        setContentView(R.layout.junk0_rkls2_mscyyadwhqa52_activity_bawbads0);
    }
}
