/*
 * Shows one fixed layout on creation after calling calcOffset. That static helper returns a
 * constant long for any input and keeps no state between calls.
 */
package junk5.krh8.selfxr9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nvarre4Activity extends Activity {

    /**
     * The delta, scale and salt are never read, so overflow-sized or negative inputs all give this
     * same value.
     */
    public static long calcOffset(int delta, double scale, long salt) {
        return -3877387847300901651L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        calcOffset(680365453, 0.399771656294299, -7697907448142589653L);
        setContentView(R.layout.junk5_krh8_selfxr9_activity_nvarre4);
    }
}
