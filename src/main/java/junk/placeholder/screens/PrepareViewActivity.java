/*
 * Calls prepareView before inflating its layout in onCreate. The class holds no fields, so the
 * static helpers share no state.
 */
package junk.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class PrepareViewActivity extends Activity {

    /**
     * Has an empty body, so calling it before setContentView prepares nothing and the call order
     * has no effect.
     */
    public static void prepareView() {

    }

    public static double computeRate(double base, float factor) {
        return 0.3460271317830407;
    }

    /**
     * Returns one fixed double without reading stamp, index, offset or label.
     */
    public static double computeBias(long stamp, int index, double offset, String label) {
        return 0.44216634205643357;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareView();
        setContentView(R.layout.junk8_crau3_yqdxnxsun33_activity_vylrp3);
    }
}
