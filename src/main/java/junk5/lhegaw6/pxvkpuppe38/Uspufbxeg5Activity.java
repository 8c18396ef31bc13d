/*
 * Inflates a fixed layout on creation after calling buildKey. That static helper returns a
 * constant string and reads none of its four arguments.
 */
package junk5.lhegaw6.pxvkpuppe38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Uspufbxeg5Activity extends Activity {

    /**
     * The strength, delta, salt and offset are never combined, so every input yields the same key.
     */
    public static String buildKey(float strength, long delta, long salt, double offset) {
        return "qkvfaq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        buildKey(0.2820111f, 2177719154197170077L, 7964751972162214447L, 0.014364111699162185);
        setContentView(R.layout.junk5_lhegaw6_pxvkpuppe38_activity_uspufbxeg5);
    }
}
