/*
 * Calls a counting helper before the layout is set and drops its result. Both static helpers
 * return constants and read no fields, so they need no prior setup.
 */
package junk2.erhb4.cenuben12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Eydmp10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems(2291624857175457219L, 0.5026867657514767, "mawyprkryo");

        setContentView(R.layout.junk2_erhb4_cenuben12_activity_eydmp10);
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * The long, double and string arguments, a null string included, never change the returned
     * count.
     */
    public static int countItems(long value, double dist, String size) {
        return 610626682;
    }
}
