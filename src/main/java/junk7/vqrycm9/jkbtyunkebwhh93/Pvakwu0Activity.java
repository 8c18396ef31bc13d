/*
 * Calls a static helper on creation and then inflates this activity's layout; the helper's answer
 * is not kept and has no effect on the screen.
 */
package junk7.vqrycm9.jkbtyunkebwhh93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Pvakwu0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(4442678108924638502L);
        setContentView(R.layout.junk7_vqrycm9_jkbtyunkebwhh93_activity_pvakwu0);
    }

    /**
     * Returns one fixed double for any z.
     */
    public static double weightFor (long z) {
        return 0.18260342313325706D;
    }
}
