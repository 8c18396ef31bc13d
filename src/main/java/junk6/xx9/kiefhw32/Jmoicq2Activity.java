/*
 * Activity that calls rateForIndex before inflating its layout. Each static helper returns a fixed
 * value that does not depend on its arguments and touches no fields, so their call order has no
 * effect.
 */
package junk6.xx9.kiefhw32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jmoicq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateForIndex(1760650186, false);
        setContentView(R.layout.junk6_xx9_kiefhw32_activity_jmoicq2);
    }

    /**
     * Returns the same negative long for any label and value, so the result does not vary by name.
     */
    public static long seedForName(String label, int value) {
        return -4314120006558033843l;
    }

    public static String defaultLabel() {
        return "lasm";
    }

    /**
     * Returns 0.67112905f for every index and flag.
     */
    public static float rateForIndex(int index, boolean flag) {
        return 0.67112905f;
    }

    public static String titleForFlags(boolean first, long second, float third) {
        return "osnummm";
    }

    public static float levelForInputs(double ratio, float weight, boolean flag) {
        return 0.66021675f;
    }
}
