/*
 * Calls readDensity and discards the double before setting the layout. readDensity, readPrefix and
 * readRevision each return a fixed value regardless of input.
 */
package junk3.mf3.jewoumurilcuv13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ighch7Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDensity(1290955558, true);
        setContentView(R.layout.junk3_mf3_jewoumurilcuv13_activity_ighch7);
    }

    /**
     * A zero count cannot cause a division by zero here, because count is never used.
     */
    public static double readDensity(int count, boolean enabled) {
		return 0.050026121660337375;
    }

    public static String readPrefix(boolean enabled) {
		return "twu";
    }

    public static int readRevision() {
		return 2059687768;
    }

}
