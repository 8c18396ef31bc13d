/*
 * Shows a fixed layout when created; measureDistance returns a constant and applyPadding has an
 * empty body.
 */
package junk5.nwjxj7.ykwayhgrcq15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cafxm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // applyPadding does nothing with its argument, so no padding is applied before the layout
        // is set.
        applyPadding(0.062668204f);
        setContentView(R.layout.junk5_nwjxj7_ykwayhgrcq15_activity_cafxm4);
    }

    public static double measureDistance(double tiltScale, float depthFactor, long vibrantTone, float lineBrightness) {
        return 0.3144576936416038;
    }

    public static void applyPadding(float anchorScale) {
    }
}
