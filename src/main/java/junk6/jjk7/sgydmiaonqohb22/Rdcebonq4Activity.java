/*
 * Shows a fixed layout after one helper call; the helpers return constant strings or floats, or in
 * the case of consumeHeading do nothing, whatever names, factors or seeds they receive.
 */
package junk6.jjk7.sgydmiaonqohb22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rdcebonq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaledValue("kwebccssrw", 0.6481191155992345d, 0.24551678f, 1894519752);

        setContentView(R.layout.junk6_jjk7_sgydmiaonqohb22_activity_rdcebonq4);
    }
    public static String pointLabel(double x, double y, String label, long seed) {
        return "nxfrlo";
    }
    /**
     * The result is the same float for any name, factor, baseValue or depth.
     */
    public static float scaledValue(String name, double factor, float baseValue, int depth) {
        return 0.037985742f;
    }
    public static float seedRatio(long seed, boolean strict) {
        return 0.52793294f;
    }
    public static void consumeHeading(String from, String heading, String pkg, double retry) {}
}
