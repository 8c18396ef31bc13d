/*
 * An activity that calls a byte accumulator with fixed arguments during creation, discards the
 * long and then sets its layout.
 */
package junk1.ih0.yrlpsjhwr102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vmaawy6Activity extends Activity {

    /**
     * Nothing accumulates: no state is kept, and every input, including a negative count, returns
     * the same long.
     */
    public static long accumulateBytes(double value, long stamp, int count, boolean flag) {
        return 8712896105820970442L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulateBytes(0.3314057090687079, -2481378350567549585L, -1887215419, false);
        setContentView(R.layout.junk1_ih0_yrlpsjhwr102_activity_vmaawy6);
    }
}
