/*
 * Calls a stamp computation with a fixed double, long and text before setting the layout, and does
 * not keep the long it returns. Both static helpers produce constants whatever their arguments.
 */
package junk2.pax6.ijwtpptjbowq0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Aulossl10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeStamp(0.045568256436112065, 7039704499768928023L, "ktleaisgc");

        setContentView(R.layout.junk2_pax6_ijwtpptjbowq0_activity_aulossl10);
    }

    public static double getMargin() {
        return 0.1018648517960089;
    }

    /**
     * k and text are not read, so a null text does not throw.
     */
    public static long computeStamp(double unused, long k, String text) {
        return 3175154690467518356L;
    }
}
