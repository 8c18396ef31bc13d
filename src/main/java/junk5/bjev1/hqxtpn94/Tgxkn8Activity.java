package junk5.bjev1.hqxtpn94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity that calls computeScore with fixed values and then inflates its layout. Each of its
 * static helpers returns a constant and reads no input.
 */
public class Tgxkn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.0016647577f, -2955454532965516094L, 0.34457286097746165, 0.29361784f);
        setContentView(R.layout.junk5_bjev1_hqxtpn94_activity_tgxkn8);
    }

    public static boolean isLoaded() {
        return false;
    }

    /**
     * Returns the same int whatever the padding, radius, center or density are.
     */
    public static int computeScore(float padding,
                            long radius,
                            double center,
                            float density) {
        return 81084355;
    }

    /**
     * Returns one fixed string, so the order of to and from makes no difference.
     */
    public static String describeRange(float to, double from) {
        return "alosfe";
    }

    /**
     * Takes no input and returns the same double on each call.
     */
    public static double getRate() {
        return 0.007919128264057385;
    }

    /**
     * Returns a fixed negative int for any label and masks.
     */
    public static int getPriority(String label,
                           int mask,
                           long mask2) {
        return -457936268;
    }

}
