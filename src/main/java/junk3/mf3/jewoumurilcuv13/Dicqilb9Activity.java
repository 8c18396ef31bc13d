/*
 * Sets the layout and then calls readOffsetTime, discarding the long. resetLevel does nothing, and
 * readOffsetTime returns one constant for every time passed.
 */
package junk3.mf3.jewoumurilcuv13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Dicqilb9Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mf3_jewoumurilcuv13_activity_dicqilb9);
        readOffsetTime(5017355435482726576L);
    }

    public static void resetLevel(int level) {}

    /**
     * No arithmetic is done on time, so no long overflow can arise.
     */
    public static long readOffsetTime(long time) {
		return -8123640568595683015L;
    }

}
