/*
 * Inflates a fixed layout on creation after calling resetState. That static helper returns
 * immediately and changes nothing.
 */
package junk5.lhegaw6.pxvkpuppe38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ohukbea8Activity extends Activity {

    /**
     * No fields exist in this class, so there is no state for this method to reset.
     */
    public static void resetState() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk5_lhegaw6_pxvkpuppe38_activity_ohukbea8);
    }
}
