/*
 * An activity that calls applyRange before setting its layout in onCreate. applyRange has an empty
 * body, so the call has no effect.
 */
package junk7.vlao9.vdqsnvdccwwciq29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Hgsxua5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyRange(true, 693150187, 0.6202827185663166, 0.2845587431447123);
        setContentView(R.layout.junk7_vlao9_vdqsnvdccwwciq29_activity_hgsxua5);
    }

    /**
     * Nothing is done with the flag, count or either value, so any range is accepted.
     */
    public static void applyRange(boolean flag, int count, double value, double otherValue) {
    }
}
