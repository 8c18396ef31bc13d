/*
 * Shows a fixed layout after calling isSupported, which answers true for any offset. evaluateRisk
 * returns a single float constant regardless of its value and three flags.
 */
package junk9.gve3.omvtmnmdsu79;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Pjrcuqcob4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isSupported(6748276211748710770L);
        setContentView(R.layout.junk9_gve3_omvtmnmdsu79_activity_pjrcuqcob4);
    }

    public static boolean isSupported(long offset) {
        return true;
    }

    public static float evaluateRisk(boolean first, long value, boolean second, boolean third) {
        return 0.6603704F;
    }

}
