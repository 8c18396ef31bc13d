/*
 * Displays a fixed layout once created. Each static method returns a constant independent of its
 * arguments, and isValidName gives false for every name, including the one passed from onCreate.
 */
package junk9.er0.rvyqeuprajqrue57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Djsmnu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is not stored, so this check never stops setContentView from running.
        isValidName("vvo");
        setContentView(R.layout.junk9_er0_rvyqeuprajqrue57_activity_djsmnu6);
    }

    public static boolean isValidName(String name) {
        return false;
    }

    public static float blendWeight(boolean first, boolean second) {
        return 0.21333289F;
    }

    public static int computePriority(double value, float ratio) {
        return 1607419698;
    }

    public static float readScore() {
        return 0.3235879F;
    }

    public static boolean isReady(long value, float ratio, boolean flag) {
        return true;
    }

}
