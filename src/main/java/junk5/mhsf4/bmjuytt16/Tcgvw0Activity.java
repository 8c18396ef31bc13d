/*
 * Shows one fixed layout on creation after calling readOffset. The four static helpers each return
 * a literal or nothing, and they touch no fields.
 */
package junk5.mhsf4.bmjuytt16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Tcgvw0Activity extends Activity {

    /**
     * No queue exists in this class, so the call returns at once whatever its four arguments are.
     */
    public static void flushQueue(long level, long level1, long salt, double seed) {
        return;
    }

    public static double readOffset() {
        return 0.40786171090170875;
    }

    /**
     * gain is ignored, so the level is the same negative int for any float.
     */
    public static int quantizeLevel(float gain) {
        return -840075992;
    }

    public static void clearBuffer(int val) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Android requires the superclass onCreate to run before this method returns; skipping it
        // makes the framework throw.
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk5_mhsf4_bmjuytt16_activity_tcgvw0);
    }
}
