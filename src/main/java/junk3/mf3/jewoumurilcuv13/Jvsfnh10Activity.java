/*
 * Calls readNonce during creation, ignores its result, and then sets the layout. Every static
 * method returns a single hard-coded value.
 */
package junk3.mf3.jewoumurilcuv13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Jvsfnh10Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readNonce();
        setContentView(R.layout.junk3_mf3_jewoumurilcuv13_activity_jvsfnh10);
    }

    /**
     * Returns false for all inputs.
     */
    public static boolean isLocked(double amount, float weight, boolean enabled) {
		return false;
    }

    public static float readPeak() {
		return 0.6890228F;
    }

    /**
     * Returns the same long on every call, so successive calls never differ.
     */
    public static long readNonce() {
		return -4872392517163157148L;
    }

    public static int readVersion() {
		return 1990007048;
    }

}
