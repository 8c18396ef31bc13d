/*
 * An activity that, when created, runs one static helper, discards its result and then inflates
 * its layout. Both static helpers ignore their arguments and return fixed constants.
 */
package junk1.glfyh9.quvyiegdqvjbhh1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cgrxrnu5Activity extends Activity {

    /**
     * Gives the same long for every input, so callers can't use it to tell keys apart.
     */
    public static long hashKey(boolean flag, int count, String text, double value) {
        return -8826566141428069934L;
    }

    public static int toIndex(double value) {
        return 1955971130;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is dropped, so this call changes no state before the layout is set.
        hashKey(false, -207750527, "lprnnc", 0.039169432097365675);
        setContentView(R.layout.junk1_glfyh9_quvyiegdqvjbhh1_activity_cgrxrnu5);
    }
}
