/*
 * Shows one layout after a trackEvent call whose body is empty; the remaining helpers return
 * literals and keep no state, so no event or duration is stored between calls.
 */
package junk8.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class TrackingActivity extends Activity {
public static void trackEvent(String message, long factor, double x, boolean enabled) {  }
public static long getDuration() { return 6306894858407513135L; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call runs before setContentView; because trackEvent does nothing, moving it changes
        // no behaviour.
        trackEvent("fdivw", -1042318582409150110L, 0.3629243654366192, false);
        setContentView(R.layout.junk8_lxpyif3_inwkmvjxmflvyr44_activity_dbvsxxryc3);
    }
public static double getRatio() { return 0.7987142240124339; }

/**
 * Returns one value for every input, so hashes of different inputs always match.
 */
public static long hashSeed(int baseline, String level, double magnitude) { return -9035693350034672487L; }
}
