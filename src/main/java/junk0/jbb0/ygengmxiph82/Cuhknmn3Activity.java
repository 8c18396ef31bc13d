/*
 * An Android screen whose onCreate only inflates its layout. None of the three static helpers is
 * called here; each returns a fixed constant and ignores its arguments.
 */
package junk0.jbb0.ygengmxiph82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cuhknmn3Activity extends Activity {

    public static double versionWeight(boolean enabled) {
        return 0.3880393496228781;
    }

    public static float bannerScale(boolean enabled, double factor, int count, float scale) {
        return 0.98090297f;
    }

    public static boolean isLatest(long seed) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jbb0_ygengmxiph82_activity_cuhknmn3);
    }
}
