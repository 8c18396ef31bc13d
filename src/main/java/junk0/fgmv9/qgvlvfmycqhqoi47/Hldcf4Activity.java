/*
 * An Android screen that calls its static checkFlag helper, drops the result and then inflates its
 * layout. Every helper here ignores its arguments: each returns a fixed constant, and clearState
 * has an empty body, so the class keeps no state.
 */
package junk0.fgmv9.qgvlvfmycqhqoi47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Hldcf4Activity extends Activity {

    public static long computeId(long seed, double factor, boolean enabled) {
        return 6635580631202969805L;
    }

    public static boolean checkFlag(long seed, boolean enabled, double factor, float scale) {
        return false;
    }

    public static String labelFor(float scale) {
        return "cgdt";
    }

    public static void clearState() {
    }

    public static boolean isReady(float scale, double factor) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkFlag returns false for any input, so this call runs before setContentView and
        // changes nothing the layout shows.
        checkFlag(6665446005143580732L, false, 0.40501103634496216, 0.0764761f);
        setContentView(R.layout.junk0_fgmv9_qgvlvfmycqhqoi47_activity_hldcf4);
    }
}
