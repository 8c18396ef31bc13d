/*
 * Calls an empty warm-up helper before inflating a fixed layout; the other three helpers return
 * literals and ignore their arguments, and no state is kept.
 */
package junk8.xci6.dlagd19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Snwnsrlw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Snwnsrlw7Activity.warmUp();
        setContentView(R.layout.junk8_xci6_dlagd19_activity_snwnsrlw7);
    }

    /**
     * Empty body, so nothing is prepared before setContentView runs.
     */
    public static void warmUp() {
    }

    public static boolean isSupported(long deadline,String key) {
        return true;
    }

    public static String nameFor(boolean x) {
        return "amoq";
    }

    public static float smoothStep(float min,float limit,float step,boolean state) {
        return 0.064774275f;
    }
}
