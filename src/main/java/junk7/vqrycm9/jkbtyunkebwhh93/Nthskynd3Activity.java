/*
 * Calls computeSeed on creation and then builds the screen from one layout; neither static helper
 * reads its arguments, and each returns a single fixed value.
 */
package junk7.vqrycm9.jkbtyunkebwhh93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nthskynd3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(true, false, 0.706374F);
        setContentView(R.layout.junk7_vqrycm9_jkbtyunkebwhh93_activity_nthskynd3);
    }

    /**
     * Gives one constant float whatever x is.
     */
    public static float ratioForValue (double x) {
        return 0.9247318802651382F;
    }

    /**
     * Ignores a, b and t and returns one fixed long, which onCreate does not store.
     */
    public static long computeSeed (boolean a, boolean b, float t) {
        return -8657714258949775774L;
    }
}
