/*
 * Calls readSpacing and throws away its float, then inflates the layout. The other four static
 * members are not called here, and each returns a fixed string, boolean, float or int.
 */
package junk3.mf3.jewoumurilcuv13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jlpncmaas6Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSpacing(true, 0.9746611289133639, 0.076393485F, 0.052038312F);
        setContentView(R.layout.junk3_mf3_jewoumurilcuv13_activity_jlpncmaas6);
    }

    public static String readCaption(float weight, boolean enabled) {
		return "kwj";
    }

    /**
     * Any time and count, zero included, yield the same string.
     */
    public static String readFooter(long time, int count) {
		return "bnibucmbg";
    }

    /**
     * Returns true on every call, as there is no pause flag to change it.
     */
    public static boolean isPaused() {
		return true;
    }

    public static float readSpacing(boolean enabled, double amount, float weight, float size) {
		return 0.3994382F;
    }

    public static int readFlags() {
		return 181471765;
    }

}
