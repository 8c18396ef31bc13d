/*
 * Sets a fixed layout in onCreate after a sumWeights call with literal values whose result is
 * dropped; the helpers share no state.
 */
package junk5.enxia8.dayefykabsavb30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Khqruv0Activity extends Activity {
    public static float toRatio(double value) {
        return 0.2182942F;
    }

    /**
     * The body is empty, so neither key nor value is kept anywhere.
     */
    public static void storePair(String key, String value) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sumWeights is declared below onCreate, which Java allows; its constant result is not
        // kept, and divide_by is never used as a divisor, so zero is harmless.
        sumWeights(0.7625384F, 0.9831084643529657, -1064385232);
        setContentView(R.layout.junk5_enxia8_dayefykabsavb30_activity_khqruv0);
    }

    public static double sumWeights(float base_charge, double base_weight, int divide_by) {
        return 0.30738530714491963;
    }
}
