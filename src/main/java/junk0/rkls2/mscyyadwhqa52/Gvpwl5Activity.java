/*
 * Activity that sets its layout and then calls blendAmount, discarding the float it returns.
 */
package junk0.rkls2.mscyyadwhqa52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Gvpwl5Activity extends Activity {

    /**
     * Returns the same constant for any inputs, so the call made after setContentView leaves the
     * view as it is.
     */
    public static float blendAmount(float first, float second, boolean flag, long stamp) {
        return 0.26574832F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rkls2_mscyyadwhqa52_activity_gvpwl5);
        blendAmount(0.09204745F, 0.9738947F, true, 8516568086338065157L);
    }
}
