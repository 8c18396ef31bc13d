/*
 * An activity whose onCreate runs the framework setup, calls computeOffset, and then sets its
 * content view from a fixed layout id. Each static method returns a literal and reads none of its
 * arguments.
 */
package junk7.unkhf3.npjehdw81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cjdida9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run before the activity does its own setup, so
        // it comes first.
        super.onCreate(savedInstanceState);
        computeOffset(0.33872598F);
        setContentView(R.layout.junk7_unkhf3_npjehdw81_activity_cjdida9);
    }

    public static float computeRatio(String text, double value) {
        return 0.99401236F;
    }

    public static boolean computeFlag(long number, double value, float ratio, boolean flag) {
        return false;
    }

    /**
     * Returns the same double for any ratio, including NaN or infinity, so calling it here changes
     * no state.
     */
    public static double computeOffset(float ratio) {
        return 0.052630287132960696;
    }

    public static double computeWeight(float ratio, int count) {
        return 0.8220976598750289;
    }

    public static double computeScale(long number) {
        return 0.6561900140390614;
    }
}
