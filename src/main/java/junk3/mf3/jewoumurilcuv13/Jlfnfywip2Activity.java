/*
 * Calls applyMode on creation before the layout is set, but its body is empty, so no mode is
 * applied. The three readers return fixed values.
 */
package junk3.mf3.jewoumurilcuv13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jlfnfywip2Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMode(-808109377, false);
        setContentView(R.layout.junk3_mf3_jewoumurilcuv13_activity_jlfnfywip2);
    }

    public static float readPadding(float weight, long time, boolean enabled) {
		return 0.74936473F;
    }

    public static long readInterval(float weight) {
		return -2006047062564692213L;
    }

    public static int readSlot(boolean enabled) {
		return 1362519365;
    }

    /**
     * Keeps no record of mode or enabled, so the readers give the same results before and after it
     * runs.
     */
    public static void applyMode(int mode, boolean enabled) {}

}
