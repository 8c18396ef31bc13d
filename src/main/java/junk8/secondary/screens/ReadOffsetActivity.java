/*
 * Sets one layout on creation after calling readOffset; sampleLevel, readOffset and buildTag each
 * return a literal that does not depend on their arguments, and they share no state.
 */
package junk8.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class ReadOffsetActivity extends Activity {
public static float sampleLevel(boolean corner, int multiplier, boolean state) { return 0.6224034F; }
public static long readOffset(boolean flag, String opacity) { return 4255514037275794867L; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset(true, "pnlqpcm");
        setContentView(R.layout.junk8_lxpyif3_inwkmvjxmflvyr44_activity_mljiy1);
    }
/**
 * Returns one string for any rate, duration, multiplier or count; a null multiplier is never
 * dereferenced.
 */
public static String buildTag(long rate, long duration, String multiplier, long count) { return "jkgukip"; }
}
