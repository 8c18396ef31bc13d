/*
 * Activity whose onCreate calls getMultiplier before setting its layout. The remaining static
 * helpers are not called here, and each returns a literal that does not depend on its arguments.
 */
package junk7.ty6.qjfxikxeqvw39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ulsskpnm5Activity extends Activity {

    public static float getMultiplier() {
        return 0.52440196F;
    }

    /**
     * Returns the same string for any key, enabled flag or value, since nothing is joined from the
     * inputs.
     */
    public static String buildPath(String key, boolean enabled, String value) {
        return "bnieag";
    }

    public static int getLimit() {
        return -1274799070;
    }

    /**
     * Neither this method nor computeFactor below reads its parameters, so each returns its fixed
     * double for any input.
     */
    public static double computeYield(double value, long limit) {
        return 0.18246042711749888D;
    }

    public static double computeFactor(float ratio, String key, int count) {
        return 0.6355394539108942D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier();
        setContentView(R.layout.junk7_ty6_qjfxikxeqvw39_activity_ulsskpnm5);
    }
}
