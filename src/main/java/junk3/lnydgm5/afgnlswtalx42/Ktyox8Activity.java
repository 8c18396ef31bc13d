/*
 * Sets the layout first and only then calls readTitle, dropping its result. Every static member
 * yields a fixed string, long, int or false, so no call depends on another or on the order of
 * calls.
 */
package junk3.lnydgm5.afgnlswtalx42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ktyox8Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lnydgm5_afgnlswtalx42_activity_ktyox8);
        // Running this after setContentView makes no difference, since readTitle touches neither
        // the view nor any field.
        readTitle(-2857567544548128822L, 1016003779, false, false);
    }

    public static String readTitle(long id, int count, boolean enabled, boolean visible) {
		return "pkyrig";
    }

    public static long readDelay(float weight, boolean enabled) {
		return -1913902299665042870L;
    }

    public static String readTag(int index, boolean enabled, long time) {
		return "mdoaqocb";
    }

    public static int readSize(long value) {
		return 1097709243;
    }

    /**
     * Returns false for every combination of the flags and the start and end doubles.
     */
    public static boolean isVisible(boolean enabled, double start, boolean visible, double end) {
		return false;
    }

}
