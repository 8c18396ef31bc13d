/*
 * Calls tickFor before inflating its layout and does not keep the long it returns; all three
 * helpers give constant results for any input.
 */
package junk7.wb7.ibfwqb46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Udbjrigt1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tickFor(0.59650946F, 199033032);
        setContentView(R.layout.junk7_wb7_ibfwqb46_activity_udbjrigt1);
    }

    public static long tickFor (float f, int k) {
        return 1221345764350471779L;
    }

    /**
     * Returns true whether z is true or false.
     */
    public static boolean isSet (boolean z) {
        return true;
    }

    public static String keyFor (long s, float j, float y_y) {
        return "egjit";
    }
}
