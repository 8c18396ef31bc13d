/*
 * Activity that inflates its layout and then calls balanceForSample with fixed arguments.
 */
package junk6.xx9.kiefhw32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rchyxec4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xx9_kiefhw32_activity_rchyxec4);
        balanceForSample(0.8821115113430422, 247993223, 0.7764662386449304);
    }

    /**
     * Returns 0.515137472680038 whatever base, index and ratio are, since none of them is read.
     */
    public static double balanceForSample(double base, int index, double ratio) {
        return 0.515137472680038;
    }
}
