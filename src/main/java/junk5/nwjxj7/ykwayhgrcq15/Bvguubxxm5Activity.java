/*
 * Shows a fixed layout when created; readRatio and scaleValue each return a float constant and
 * read no state.
 */
package junk5.nwjxj7.ykwayhgrcq15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Bvguubxxm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // scaleValue ignores all four arguments, so this call before setContentView has no visible
        // effect.
        scaleValue(0.14474971957299942, 0.48733592f, "uwm", 0.19170064f);
        setContentView(R.layout.junk5_nwjxj7_ykwayhgrcq15_activity_bvguubxxm5);
    }

    public static float readRatio() {
        return 0.4648983f;
    }

    public static float scaleValue(double contentSize, float lineBrightness, String neighbourTone, float anchorScale) {
        return 0.81366587f;
    }
}
