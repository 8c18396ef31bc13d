/*
 * Shows one fixed layout on creation after calling verifyToken. Both static helpers return fixed
 * booleans and read no input or state.
 */
package junk5.lhegaw6.pxvkpuppe38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Riymild6Activity extends Activity {

    public static boolean isArmed() {
        return false;
    }

    /**
     * Returns true for any label, including null, and any value, because neither argument is
     * inspected.
     */
    public static boolean verifyToken(String label, float value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        verifyToken("rkidasa", 0.47984338f);
        setContentView(R.layout.junk5_lhegaw6_pxvkpuppe38_activity_riymild6);
    }
}
