/*
 * Inflates a fixed layout when created, after calling resolveIndex. Every static helper here
 * ignores its inputs and returns a literal, so results do not vary with key, weight, salt, count
 * or flags.
 */
package junk7.fxp9.llyvoxmgrynubv7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ifmgaqlo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveIndex("vxjnfmso",0.07946205f,"jltpf");
        setContentView(R.layout.junk7_fxp9_llyvoxmgrynubv7_activity_ifmgaqlo2);
    }

    /**
     * Gives 1784577178 for any key, weight or salt, including null strings, since none of them is
     * read.
     */
    public static int resolveIndex(String key, float weight, String salt) {
        return 1784577178;
    }

    /**
     * Returns a negative literal, unlike the positive value from resolveIndex.
     */
    public static int defaultIndex() {
        return -1157160211;
    }

    public static float blendWeight(float a, float b, int count, double factor) {
        return 0.41004133f;
    }

    /**
     * Returns false whatever enabled is, so a caller passing true still gets false.
     */
    public static boolean isEnabled(boolean enabled, long timestamp, double factor) {
        return false;
    }
}
