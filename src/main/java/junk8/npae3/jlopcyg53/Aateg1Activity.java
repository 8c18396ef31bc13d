/*
 * Shows a fixed layout; before inflating it, onCreate passes a constant to a static hook whose
 * body is empty, so the screen is unaffected by that call.
 */
package junk8.npae3.jlopcyg53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Aateg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyOpacity(0.771689f);
        setContentView(R.layout.junk8_npae3_jlopcyg53_activity_aateg1);
    }

    public static void applyOpacity(float alpha) {
    }

    /**
     * No fields exist to consult, so this returns false on every call.
     */
    public static boolean isReady() {
        return false;
    }

}
