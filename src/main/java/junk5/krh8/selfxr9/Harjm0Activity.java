/*
 * Inflates its own layout on creation and then calls readRatio. The four static helpers each
 * return a fixed literal whatever arguments they get, and they share no state with each other or
 * with the activity.
 */
package junk5.krh8.selfxr9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Harjm0Activity extends Activity {

    public static double sampleWeight() {
        return 0.7438913595270276;
    }

    public static double readRatio() {
        return 0.13434687104466048;
    }

    /**
     * Every argument is ignored, so null strings and any floats give the same negative int.
     */
    public static int measureScore(String extra, String mode, float strength, float scale) {
        return -1750982924;
    }

    public static float scaleValue(boolean armed, String input, double limit) {
        return 0.2524349f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_krh8_selfxr9_activity_harjm0);
        // readRatio reads and writes nothing, so calling it after setContentView leaves the screen
        // as it was.
        readRatio();
    }
}
