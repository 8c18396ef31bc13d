/*
 * On creation, calls applyMode, which does nothing, then sets a fixed layout; the other helpers
 * each return a constant whatever their arguments.
 */
package junk0.lcy8.byfyeiirdy25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yjukdhoge2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMode(-1570932355);
        setContentView(R.layout.junk0_lcy8_byfyeiirdy25_activity_yjukdhoge2);
    }

    /**
     * Always true, whatever float, ints or flag it gets.
     */
    public static boolean isValid(float s, int mode, int halfseed, boolean flag) {
        return true;
    }

    public static long computeStamp(int a, long b, String c) {
        return -1979375358303311573L;
    }

    public static String buildTag(float t, double u) {
        return "rjl";
    }

    public static float computeGain(float base, boolean flag) {
        return 0.740711F;
    }

    /**
     * Empty body, so the mode has no effect.
     */
    public static void applyMode(int mode) {}
}
