/*
 * Sets its layout and then calls readFactor in onCreate. Both static readers take no arguments,
 * read no state and return constants.
 */
package junk.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class FactorActivity extends Activity {

    /**
     * Every call yields the same float.
     */
    public static float readFactor() {
        return 0.5618844F;
    }

    public static double readRatio() {
        return 0.6132874936900176;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_crau3_yqdxnxsun33_activity_qrauwhwx9);
        readFactor();
    }
}
