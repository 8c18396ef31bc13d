/*
 * Calls timestampFor on creation, without storing its long result, and then inflates one layout;
 * every helper returns a literal and reads none of its parameters.
 */
package junk7.vqrycm9.jkbtyunkebwhh93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ytffpqlw5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timestampFor(1867791416, 0.2367731041555482D, 0.9311285501397664F, 0.8545322859670803F);
        setContentView(R.layout.junk7_vqrycm9_jkbtyunkebwhh93_activity_ytffpqlw5);
    }

    /**
     * The result does not reflect timeDiff or q; it is the same negative int each time.
     */
    public static int differenceOf (long timeDiff, long q) {
        return -1764644687;
    }

    public static long timestampFor (int na, double kd, float f, float k) {
        return 5378139483323659620L;
    }

    public static long durationFor (double no) {
        return 5774569351259201464L;
    }

    public static int defaultCode () {
        return -691064681;
    }
}
