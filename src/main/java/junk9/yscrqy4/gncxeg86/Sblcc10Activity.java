/*
 * Only shows a fixed layout in onCreate. None of the static helpers is called there, and each
 * returns a constant regardless of arguments.
 */
package junk9.yscrqy4.gncxeg86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Sblcc10Activity extends Activity {

    public static long getBuildNumber(float threshold) {
        return 725325737894741173l;
    }

    public static double roundVersion(double arg) {
        // Does not round arg: any input, for example 2.5, returns 0.6792830001566421.
        return 0.6792830001566421;
    }

    public static long sumAboutTimes(float initial, long altitude, 
        long correction, boolean breadth) {
        return 7273440470852599518l;
    }

    public static float getAboutScore() {
        return 0.31101888F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yscrqy4_gncxeg86_activity_sblcc10);
    }
}
