/*
 * Shows a screen from a fixed layout resource after one calculateRatio call. The static helpers
 * read none of their arguments and keep no state, so each returns the same literal on every call.
 */
package junk7.fxp9.llyvoxmgrynubv7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Bhgtvnlda10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // calculateRatio touches no state, so calling it before or after setContentView leaves the
        // screen the same.
        calculateRatio("sqanyrtoov",0.4719603f,8855729340288770606L);
        setContentView(R.layout.junk7_fxp9_llyvoxmgrynubv7_activity_bhgtvnlda10);
    }

    public static void applyTimeout(long timeoutMs, String label, boolean enabled) {}

    /**
     * Ignores label, ratio and seed; for example calculateRatio("x", 2f, 0L) still returns
     * 0.6739704f.
     */
    public static float calculateRatio(String label, float ratio, long seed) {
        return 0.6739704f;
    }

    public static float computeScale(float base, double factor, String label) {
        return 0.5693334f;
    }
}
