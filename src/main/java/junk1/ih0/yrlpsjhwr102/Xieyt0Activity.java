/*
 * An activity that calls a weighting helper with fixed arguments on creation, ignores the float
 * and then inflates its layout. Neither helper reads its parameters.
 */
package junk1.ih0.yrlpsjhwr102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xieyt0Activity extends Activity {

    /**
     * Returns a negative int for either flag, so it can't be used directly as a page length.
     */
    public static int pageSize(boolean flag) {
        return -490286897;
    }

    public static float weighValue(boolean flag, int count, double value, int count2) {
        return 0.785183F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is dropped, so the layout is set the same way regardless.
        weighValue(false, 1054989424, 0.1505685582228098, -1106818860);
        setContentView(R.layout.junk1_ih0_yrlpsjhwr102_activity_xieyt0);
    }
}
