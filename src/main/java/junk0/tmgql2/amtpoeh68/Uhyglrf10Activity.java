/*
 * Activity that calls isAccepted with a literal index and tag, ignores the answer, and then sets
 * its layout.
 */
package junk0.tmgql2.amtpoeh68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Uhyglrf10Activity extends Activity {

    public static float defaultGain() {
        return 0.16884583F;
    }

    public static String defaultLabel() {
        return "kbix";
    }

    /**
     * Accepts every index and tag, a null tag included, by returning true.
     */
    public static boolean isAccepted(int index, String tag) {
        return true;
    }

    /**
     * Returns the same string whatever flags, level or count it is given.
     */
    public static String renderText(boolean flag, float level, int count, boolean other) {
        return "hhpkftnew";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAccepted(-611820050, "gcqxxes");
        setContentView(R.layout.junk0_tmgql2_amtpoeh68_activity_uhyglrf10);
    }
}
