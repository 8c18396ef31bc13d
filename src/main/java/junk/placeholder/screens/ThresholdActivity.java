/*
 * Inflates its layout and then calls isThresholdMet in onCreate. Both static helpers ignore their
 * arguments and return constants.
 */
package junk.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ThresholdActivity extends Activity {

    /**
     * The hash is the same for every label and weight, null label included.
     */
    public static long hashLabel(String label, float weight) {
        return -8397738231847045097L;
    }

    /**
     * Returns false for every threshold, so a check on it never passes.
     */
    public static boolean isThresholdMet(float threshold) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_crau3_yqdxnxsun33_activity_wtgjfqb6);
        isThresholdMet(0.21839547F);
    }
}
