/*
 * Shows a fixed layout when created; both static helpers return constants regardless of their
 * arguments.
 */
package junk5.nwjxj7.ykwayhgrcq15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Aoiwwaxj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns a constant string, so this call does not change what is shown.
        buildLabel(0.81964767f, false);

        setContentView(R.layout.junk5_nwjxj7_ykwayhgrcq15_activity_aoiwwaxj2);

    }

    public static int computeCode(float tiltScale, int passCode) {
        return -1755428826;
    }

    public static String buildLabel(float depthFactor, boolean vibrantTone) {
        return "gdq";
    }

}
