/*
 * Checks a mute flag via a static helper before inflating a fixed layout; the four static helpers
 * return constants and keep no state.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Junk activity
 */
public class MuteActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMuted();
        setContentView(R.layout.junk3_coe2_bagsiyybjrn89_activity_aoxjejah4);
    }
    /**
     * False on every call; no mute state is stored.
     */
    public static boolean isMuted() {
        return false;
    }
    public static boolean isHidden() {
        return false;
    }
    public static long readTimeout() {
        return 1374156034087067915l;
    }
    public static double readScale(String text) {
        return 0.4046939959383419d;
    }
}
