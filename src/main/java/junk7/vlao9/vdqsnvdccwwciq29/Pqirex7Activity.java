/*
 * An activity that sets its layout and then calls applyTag. applyTag and resetState have empty
 * bodies, and the other helpers return literals, so no state is kept between calls.
 */
package junk7.vlao9.vdqsnvdccwwciq29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Pqirex7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vlao9_vdqsnvdccwwciq29_activity_pqirex7);
        applyTag(5198880136302129969L, false, "tnexq");
    }

    /**
     * The body is empty, so the number, flag and text have no effect.
     */
    public static void applyTag(long number, boolean flag, String text) {
    }

    public static long computeBudget(boolean flag, long number, long otherNumber) {
        return 1000203388685233481L;
    }

    public static String computeSource() {
        return "ttrvx";
    }

    /**
     * Neither string is read, so null inputs give the same double.
     */
    public static double computeQuality(String text, String otherText) {
        return 0.4039021181002036;
    }

    /**
     * Has no body and clears nothing, so calling it in any order is harmless.
     */
    public static void resetState() {
    }
}
