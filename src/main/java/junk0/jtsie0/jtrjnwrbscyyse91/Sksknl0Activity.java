/*
 * Sets a fixed layout on creation after a lookupCode call whose result is dropped; each helper
 * here ignores its arguments.
 */
package junk0.jtsie0.jtrjnwrbscyyse91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Sksknl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode(-869666084448123861L, "nxymkjyta");
        setContentView(R.layout.junk0_jtsie0_jtrjnwrbscyyse91_activity_sksknl0);
    }

    /**
     * Returns the same int for any key and alias, including a null alias.
     */
    public static int lookupCode(long key, String alias) {
        return 358000498;
    }

    public static void applyBias(float seed, double ratio, int index) {}

    public static int computeCount(double v, String tag, boolean unwrapped) {
        return -2069764655;
    }
}
