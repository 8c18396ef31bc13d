package junk5.bjev1.hqxtpn94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

/**
 * Activity that calls computeSeed, ignores the result, and inflates its layout. Each static helper
 * returns a constant or does nothing.
 */
public class Cqdpl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(false, 0.17401457f, 8719885998555761411L, -1855206430);
        setContentView(R.layout.junk5_bjev1_hqxtpn94_activity_cqdpl3);
    }

    public static String getTitle(float score) {
        return "nbd";
    }

    /**
     * Returns the same long seed whatever the flag, limit, value and length are.
     */
    public static long computeSeed(boolean offset, float limit, long value, int length) {
        return 5981594375374923355L;
    }

    /**
     * The body is empty, so no score is kept.
     */
    public static void updateScore(int size, double value) {
    }

    /**
     * Returns true for any input, including a null key.
     */
    public static boolean matchesFilter(double level,
                                 long width,
                                 String key,
                                 float radius) {
        return true;
    }

    /**
     * Returns one fixed negative int on each call.
     */
    public static int getVersion() {
        return -589373873;
    }

}
