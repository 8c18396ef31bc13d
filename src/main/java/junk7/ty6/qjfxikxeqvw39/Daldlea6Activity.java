/*
 * Activity that calls applyLimit in onCreate and then sets its layout. Two helpers return fixed
 * numbers and two have empty bodies, so the class keeps no state.
 */
package junk7.ty6.qjfxikxeqvw39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Daldlea6Activity extends Activity {

    /**
     * Returns one fixed long regardless of weight, limit, timeout or scale.
     */
    public static long computeCount(int weight, double limit, int timeout,
                                    double scale) {
        return 5755502959364763053L;
    }

    /**
     * The key is not read, so a null or empty key gives the same margin as any other.
     */
    public static double computeMargin(double ratio, String key) {
        return 0.04218267187742408D;
    }

    /**
     * Has an empty body, like applyLimit below, so calling either one changes nothing.
     */
    public static void applyConfig(float ratio, int flags, String tag) {}

    public static void applyLimit(double limit) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLimit(0.03972108412224107D);
        setContentView(R.layout.junk7_ty6_qjfxikxeqvw39_activity_daldlea6);
    }
}
