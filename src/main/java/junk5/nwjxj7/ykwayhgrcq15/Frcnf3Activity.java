/*
 * Shows a fixed layout when created; its three static helpers each return a constant of their own
 * type and ignore every argument.
 */
package junk5.nwjxj7.ykwayhgrcq15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Frcnf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // calculateWeight returns the same float for any input, so this call does not affect the
        // layout set next.
        calculateWeight(2093864874, "kuosu", false, 0.92502683f);

        setContentView(R.layout.junk5_nwjxj7_ykwayhgrcq15_activity_frcnf3);

    }

    public static float calculateWeight(int rawSize, String swipeNote, boolean vibrantTone, float anchorScale) {
        return 0.2526558f;
    }

    public static String formatTitle(float brightnessLevel, int styleIndex, String swipeNote, boolean vibrantTone) {
        return "gqqsma";
    }

    public static long readTimestamp(float overlayAlpha, boolean vibrantTone) {
        return -2199695555464773220L;
    }

}
