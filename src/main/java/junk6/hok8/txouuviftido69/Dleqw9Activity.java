/*
 * Shows one screen by running base setup and inflating its layout; weightRatio ignores all four
 * arguments and returns the same float constant on every call.
 */
package junk6.hok8.txouuviftido69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Dleqw9Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_hok8_txouuviftido69_activity_dleqw9);
    }

    public static float weightRatio(double value, String name, String unit, float factor) {
        return 0.36246192F;
    }
}
