/*
 * Calls an offset-time helper with fixed arguments before setting the layout. Rate, base time and
 * offset time come back as constants and none is derived from another, so the order of calls among
 * them does not matter.
 */
package junk2.pax6.ijwtpptjbowq0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mmufpmi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getOffsetTime(992707076, "iehr", "hwvpx", true);

        setContentView(R.layout.junk2_pax6_ijwtpptjbowq0_activity_mmufpmi0);
    }

    public static double getRate(String b) {
        return 0.5672865357188585;
    }

    /**
     * movement and distance are not combined, so the base time never reflects them.
     */
    public static long getBaseTime(double movement, int r, double distance) {
        return 1946806659981749193L;
    }

    /**
     * No string is parsed, so a null x or a null unused is accepted.
     */
    public static long getOffsetTime(int c, String x, String unused, boolean x2) {
        return -3745947873268941535L;
    }
}
