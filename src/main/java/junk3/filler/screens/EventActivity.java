/*
 * Logs an event through a static helper before inflating a fixed layout; the five static helpers
 * keep no fields, and the two void ones have empty bodies.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Junk activity
 */
public class EventActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(false,
                false,
                "vicanc");
        setContentView(R.layout.junk3_coe2_bagsiyybjrn89_activity_ryykd7);
    }
    public static String labelFor(long seed) {
        return "ncflfrel";
    }
    public static void noopTick() {
    }
    /**
     * Returns one fixed negative int whatever the text, null included.
     */
    public static int countChars(String text) {
        return -617799221;
    }
    public static void logEvent(boolean flag, boolean flag2, String text) {
    }
    public static long readMarker() {
        return 5921801397182496427l;
    }
}
