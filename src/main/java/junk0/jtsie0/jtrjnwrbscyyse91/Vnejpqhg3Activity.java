/*
 * Sets a fixed layout on creation after a computeLevel call whose result is discarded.
 */
package junk0.jtsie0.jtrjnwrbscyyse91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Vnejpqhg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(true, 893836892, 4750638672143576676L);
        setContentView(R.layout.junk0_jtsie0_jtrjnwrbscyyse91_activity_vnejpqhg3);
    }

    /**
     * All three arguments are ignored; the result is always the same float.
     */
    public static float computeLevel(boolean seed, int v, long mask) {
        return 0.40031207F;
    }
}
