/*
 * Activity that calls projectValue with fixed arguments, discards the double, then inflates its
 * layout. nameFor, tuneLevel and projectValue each return a constant and touch no fields, so they
 * can be called in any order.
 */
package junk0.tmgql2.amtpoeh68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Rduukoag5Activity extends Activity {

    public static String nameFor(float level) {
        return "oulngf";
    }

    public static float tuneLevel(float level, boolean flag, double ratio, int count) {
        return 0.6585154F;
    }

    public static double projectValue(long stamp, int count, double first, double second) {
        return 0.36185549932746386;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectValue(-1537824337512927978L, -115099179, 0.3461213555483843, 0.7829315433849902);
        setContentView(R.layout.junk0_tmgql2_amtpoeh68_activity_rduukoag5);
    }
}
