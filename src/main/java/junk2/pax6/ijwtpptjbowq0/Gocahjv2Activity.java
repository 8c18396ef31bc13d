/*
 * Computes an angle from three fixed values, drops it, then shows the layout. Each of the five
 * static helpers returns its own constant without reading parameters or fields, so their results
 * are not related to one another.
 */
package junk2.pax6.ijwtpptjbowq0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Gocahjv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAngle(721389515, 8518947256835106030L, 0.6419122302087545);

        setContentView(R.layout.junk2_pax6_ijwtpptjbowq0_activity_gocahjv2);
    }

    public static float getScale(double p) {
        return 0.067394316f;
    }

    public static int getIndex(long z, long c) {
        return -1587442998;
    }

    /**
     * Returns true even for a null time string with both flags false.
     */
    public static boolean isAllowed(boolean distance, boolean x, String time) {
        return true;
    }

    /**
     * g, y and weight play no part, so every angle request gets the same double.
     */
    public static double getAngle(int g, long y, double weight) {
        return 0.0380350777700188;
    }

    public static double getSpeed(int element, long index, double y) {
        return 0.45771922634711726;
    }
}
