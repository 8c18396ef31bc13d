/*
 * Shows a fixed layout on creation, after a call whose result is discarded.
 */
package junk0.jtsie0.jtrjnwrbscyyse91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Bwobsavd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(5197925722941625581L, 1118629640, -1771028952, "ldeuekp");
        setContentView(R.layout.junk0_jtsie0_jtrjnwrbscyyse91_activity_bwobsavd5);
    }

    /**
     * Returns one constant for any arguments; none is read, so a null tag raises no error.
     */
    public static long computeSeed(long base, int mask, int flags, String tag) {
        return -1729645215064040309L;
    }
}
