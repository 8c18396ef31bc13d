/*
 * Activity whose onCreate calls computeToken with a fixed flag and tag before setting its layout.
 * The other static helpers are not called here, and every helper returns a constant.
 */
package junk7.ty6.qjfxikxeqvw39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Aryghmw4Activity extends Activity {

    /**
     * Returns the same double for any inputs, and because the flags string is not read, null is
     * accepted.
     */
    public static double computeRate(long priority, int weight, double ratio,
                                     String flags) {
        return 0.3551652769188448D;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * The same long is returned whatever enabled and tag are.
     */
    public static long computeToken(boolean enabled, String tag) {
        return 5337075683050552589L;
    }

    /**
     * The returned delay is a fixed negative long whatever enabled and scale are.
     */
    public static long computeDelay(boolean enabled, double scale) {
        return -2157183843246288106L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(true, "spnhltte");
        setContentView(R.layout.junk7_ty6_qjfxikxeqvw39_activity_aryghmw4);
    }
}
