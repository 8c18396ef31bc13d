/*
 * Sets its layout first and then fetches a subtitle string that it does not store. Every helper
 * here is a static getter or calculation that returns a constant, so repeated calls always give
 * identical values.
 */
package junk2.erhb4.cenuben12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nuosgxfmf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_erhb4_cenuben12_activity_nuosgxfmf3);

        getSubtitle();
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String getSubtitle() {
        return "okn";
    }

    public static int getLimit() {
        return -410107249;
    }

    public static String getHeading() {
        return "ewsdsiqqur";
    }

    /**
     * No arithmetic takes place: seed, offset and size have no effect, and a null size is
     * accepted.
     */
    public static double computeAverage(long seed, double offset, double unused, String size) {
        return 0.5569257916166368;
    }
}
