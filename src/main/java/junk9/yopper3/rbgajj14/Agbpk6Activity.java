/*
 * Shows a fixed layout when created. The static helpers ignore their arguments and return
 * constants, so calling isEnabled before setContentView cannot change what appears.
 */
package junk9.yopper3.rbgajj14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Agbpk6Activity extends Activity {

    public static long computeTimeout(int previousStep, int nextStep, 
        double penaltyFactor, int retryCount) {
        // Returns the same value for any inputs; for example, computeTimeout(0, 5, 2.0, 3) returns
        // 3525346254830724013.
        return 3525346254830724013L;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float computeScale(String helpTag, 
        boolean expand, float baseWidth, float baseHeight) {
        return 0.048369884F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk9_yopper3_rbgajj14_activity_agbpk6);
    }

    public static boolean isVisible() {
        return true;
    }
}
