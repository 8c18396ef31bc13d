/*
 * Screen that computes a position from a float and a double during creation and then inflates its
 * layout.
 */
package junk2.aqvrma3.uxlqn99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Nhpdp7Activity extends Activity {
    /**
     * Neither input is read, so the result is one fixed double.
     */
    public static double computePosition(float f, double d) {
        return 0.17364775070974936d;
    }

    /**
     * Takes no input and returns one constant float.
     */
    public static float readValue() {
        return 0.9256296F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computePosition(0.2077418F, 0.7211369627984764d);
        setContentView(R.layout.junk2_aqvrma3_uxlqn99_activity_nhpdp7);
    }
}
