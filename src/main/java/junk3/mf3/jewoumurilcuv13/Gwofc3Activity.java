/*
 * Calls readBucket with two longs and an int, drops the result, then sets the layout. All four
 * static readers return constants, so none shares state with another.
 */
package junk3.mf3.jewoumurilcuv13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Gwofc3Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBucket(6333129749660019284L, -8527214918876460771L, 609234653);
        setContentView(R.layout.junk3_mf3_jewoumurilcuv13_activity_gwofc3);
    }

    public static float readFraction() {
		return 0.046823263F;
    }

    public static long readWindow(boolean enabled, long time, int count, String label) {
		return 9206958054271094027L;
    }

    /**
     * start may exceed end, and count may be zero or negative; the int returned is the same either
     * way.
     */
    public static int readBucket(long start, long end, int count) {
		return 1493944627;
    }

    /**
     * Null strings are accepted, because none is read.
     */
    public static String readSuffix(int index, String label, String name, long time) {
		return "vunf";
    }

}
