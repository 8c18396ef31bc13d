/*
 * Inflates one fixed layout on creation after a volumeFor call whose result is discarded; the
 * value helpers return constants, and emitTrace and noteLevel have empty bodies.
 */
package junk7.dbtsur0.skksrw65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xfqjdwwsu13Activity extends Activity {
    /**
     * Answers true for every total and flag, so nothing is ever reported as disabled through it.
     */
    public static boolean isEnabledFor(long total, boolean capacity) {
        return true;
    }

    public static void emitTrace(String scale, float zone, boolean input) {
    }

    public static float volumeFor(int score) {
        return 0.36923975F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        volumeFor(1635376590);
        setContentView(R.layout.junk7_dbtsur0_skksrw65_activity_xfqjdwwsu13);
    }

    public static void noteLevel(double slot) {
    }

    public static String labelForMode(long total, boolean seed, float state, int quota) {
        return "kxiybs";
    }

}
