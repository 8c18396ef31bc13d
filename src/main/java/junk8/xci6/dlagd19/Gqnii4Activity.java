/*
 * Runs a compatibility check, ignores its result, and inflates a fixed layout on creation.
 */
package junk8.xci6.dlagd19;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Gqnii4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gqnii4Activity.isCompatible(0.9341545776310121d,2402915469988468168L);
        setContentView(R.layout.junk8_xci6_dlagd19_activity_gqnii4);
    }

    /**
     * Returns false for every base and offset.
     */
    public static boolean isCompatible(double base,long offset) {
        return false;
    }
}
