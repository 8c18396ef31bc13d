package junk5.de7.ymsftnhac23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity that calls getBaseValue before inflating its layout. Two helpers have empty bodies, and
 * the other two return fixed numbers.
 */
public class Kaqufxuq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseValue();
        setContentView(R.layout.junk5_de7_ymsftnhac23_activity_kaqufxuq7);
    }

    /**
     * The body is empty, so no change is reported and no argument is read.
     */
    public static void notifyChange(int angle,
                             long amount,
                             String threshold,
                             double radius) {
    }

    /**
     * The body is empty; nothing is flushed whatever the flags or prefix.
     */
    public static void flushBuffer(long flags,
                            int version,
                            String prefix,
                            boolean flag) {
    }

    /**
     * Returns a fixed double whatever the rate and size are.
     */
    public static double computeFactor(float rate, int size) {
        return 0.903348225191198;
    }

    /**
     * Returns the same float on each call, and onCreate discards it.
     */
    public static float getBaseValue() {
        return 0.7339901f;
    }

}
