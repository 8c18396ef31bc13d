/*
 * Checks reachability with three false flags and a long, drops the answer, then sets the layout.
 * Caption, progress and mode come back as constants, and usage tracking has an empty body, so no
 * counter builds up.
 */
package junk2.pax6.ijwtpptjbowq0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Udnbssr7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReachable(false, false, false, -6132023594809638779L);

        setContentView(R.layout.junk2_pax6_ijwtpptjbowq0_activity_udnbssr7);
    }

    public static String getCaption() {
        return "rqpypqgerh";
    }

    public static void trackUsage(long total) { }

    /**
     * Returns false for every input, strict set to true included.
     */
    public static boolean isReachable(boolean strict, boolean unused, boolean unused1, long unused2) {
        return false;
    }

    public static double getProgress() {
        return 0.5784273750743263;
    }

    /**
     * The mode is fixed: state, strict, m and flag do not choose it.
     */
    public static int getMode(double state, boolean strict, float m, long flag) {
        return 546552311;
    }
}
