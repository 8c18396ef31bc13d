/*
 * onCreate calls getDelay before inflating the layout. The helpers read no arguments: averageOf
 * returns the same double even when count is zero, getMargin and labelFor give one value for both
 * flag states, and publishEvent does nothing.
 */
package junk4.lsc5.rgangxadc96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Kjmikjms5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay();
        setContentView(R.layout.junk4_lsc5_rgangxadc96_activity_kjmikjms5);
    }

    public static double averageOf(String tag, int count) {
        return 0.8281334752008486;
    }

    public static void publishEvent(int count, String tag, String label, double value) {
    }

    public static float getDelay() {
        return 0.25159782F;
    }

    public static float getMargin(boolean flag) {
        return 0.07732886F;
    }

    public static String labelFor(boolean flag) {
        return "msk";
    }
}
