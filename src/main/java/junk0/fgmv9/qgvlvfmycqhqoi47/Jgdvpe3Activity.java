/*
 * An Android screen that calls scaleValue with a fixed input, ignores the result, and sets its
 * layout. Each helper returns a constant or, for logEvent and refresh, has an empty body.
 */
package junk0.fgmv9.qgvlvfmycqhqoi47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jgdvpe3Activity extends Activity {

    public static boolean isVisible(float scale, long seed) {
        return false;
    }

    public static double scaleValue(double value) {
        return 0.14485134029563296;
    }

    public static void logEvent(float scale, String text, long seed, int count) {
    }

    public static void refresh() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleValue returns 0.14485134029563296 whatever it is given, here 0.7819048678545167.
        scaleValue(0.7819048678545167);
        setContentView(R.layout.junk0_fgmv9_qgvlvfmycqhqoi47_activity_jgdvpe3);
    }
}
