/*
 * Inflates a single layout on creation and then calls a static helper whose answer does not depend
 * on its input.
 */
package junk7.vqrycm9.jkbtyunkebwhh93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fhtffybq2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vqrycm9_jkbtyunkebwhh93_activity_fhtffybq2);
        scaleAllowed(0.7515026300524113F);
    }

    /**
     * Returns false for every input; s is never read.
     */
    public static boolean scaleAllowed (float s) {
        return false;
    }
}
