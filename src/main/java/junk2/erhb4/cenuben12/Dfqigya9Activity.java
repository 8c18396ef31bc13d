/*
 * Calls a static helper that returns a fixed double, then sets the layout. The other two helpers
 * have empty bodies, so nothing in this activity depends on their arguments or call order.
 */
package junk2.erhb4.cenuben12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Dfqigya9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureDistance(0.8138271f, 0.933161f, "bwcghcoae", 0.8306317f);

        setContentView(R.layout.junk2_erhb4_cenuben12_activity_dfqigya9);
    }

    public static void logValue(double unused) { }

    /**
     * Every argument is ignored, so any confidence, weight or threshold, NaN included, yields the
     * same result.
     */
    public static double measureDistance(float confidence, float weight, String unused, float threshold) {
        return 0.023941830617530857;
    }

    public static void updateBounds(int unused, float x, float dist) { }
}
