/*
 * Shows a fixed layout after calling buildToken, which returns the same short string for any
 * longs, flag and text. readOpacity takes no input and returns one float constant.
 */
package junk9.gve3.omvtmnmdsu79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mnmkuil1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(5880475945128667170L, false, -7896630386338868528L, "llllgowsld");

        setContentView(R.layout.junk9_gve3_omvtmnmdsu79_activity_mnmkuil1);
    }

    public static float readOpacity() {
        return 0.72911F;
    }

    public static String buildToken(long first, boolean flag, long second, String text) {
        return "ibwd";
    }

}
