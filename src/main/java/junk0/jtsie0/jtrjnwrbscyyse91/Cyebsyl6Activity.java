/*
 * Sets a fixed layout on creation, then calls a method whose constant result is dropped.
 */
package junk0.jtsie0.jtrjnwrbscyyse91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cyebsyl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jtsie0_jtrjnwrbscyyse91_activity_cyebsyl6);
        computeRatio(2845146535016670446L);
    }

    /**
     * Ignores the seed and always returns the same ratio.
     */
    public static double computeRatio(long seed) {
        return 0.1177320072486765;
    }
}
