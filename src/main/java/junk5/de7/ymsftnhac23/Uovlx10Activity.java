package junk5.de7.ymsftnhac23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity that calls computeInterval with fixed flags and numbers before inflating its layout.
 * Each helper returns a constant and ignores its inputs.
 */
public class Uovlx10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeInterval(true, false, 0.5010866f, 0.9706670239201179);
        setContentView(R.layout.junk5_de7_ymsftnhac23_activity_uovlx10);
    }

    /**
     * Takes no input and returns one fixed string.
     */
    public static String getSoundName() {
        return "leohcpa";
    }

    /**
     * Returns the same negative long whatever the flags, or whether lower is above upper.
     */
    public static long computeInterval(boolean dismissed,
                                boolean snoozed,
                                float lower,
                                double upper) {
        return -2051849947365577640L;
    }

    /**
     * Returns a fixed negative long for any rate, value and base.
     */
    public static long computeOffsetMs(double rate, float value, float base) {
        return -1098662836312235744L;
    }

    /**
     * Returns the same double on each call.
     */
    public static double getVolume() {
        return 0.0563069246664929;
    }

}
