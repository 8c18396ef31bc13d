/*
 * Sets up one screen, calling setSpeed before inflating the layout. setSpeed has an empty body and
 * the other helpers ignore their arguments, returning fixed values; clampValue therefore yields
 * the same float for any input rather than bounding it.
 */
package junk6.hok8.txouuviftido69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Scloe2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSpeed(0.12557864F);
        setContentView(R.layout.junk6_hok8_txouuviftido69_activity_scloe2);
    }

    public static void setSpeed(float speed) {
    }

    public static boolean isMatch(String name, float ratio) {
        return false;
    }

    public static float clampValue(float value) {
        return 0.29304248F;
    }

    public static int codeFor(long time, int count, String label) {
        return 1328172145;
    }
}
