/*
 * Shows one fixed layout on creation. The static computeStamp helper called just before it returns
 * a constant and has no side effects, so it cannot change what is shown.
 */
package junk5.krh8.selfxr9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fislmqmh2Activity extends Activity {

    /**
     * Returns the same negative long for any limit, value or offset, because none of the arguments
     * is read.
     */
    public static long computeStamp(double limit, float value, int offset) {
        return -2912922833075884208L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        computeStamp(0.9189442959564522, 0.21504426f, -1960519995);
        setContentView(R.layout.junk5_krh8_selfxr9_activity_fislmqmh2);
    }
}
