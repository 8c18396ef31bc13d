/*
 * Shows one layout on creation. Each static helper returns a fixed value or does nothing, so the
 * scaleValue call placed before setContentView has no effect on the view.
 */
package junk9.yopper3.rbgajj14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Bubnlo9Activity extends Activity {

    public static float scaleValue(double raw) {
        return 0.8609441F;
    }

    public static double getRatio() {
        return 0.7034683629413736;
    }

    public static String buildKey(long seed, int length) {
        return "qjkh";
    }

    public static void applyMode(int mode) {
        // Accepts any mode, including negative or zero, and returns immediately.
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.6541722898458937);
        setContentView(R.layout.junk9_yopper3_rbgajj14_activity_bubnlo9);
    }
}
