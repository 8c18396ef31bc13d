/*
 * Displays one screen after calling tallyFor, whose int result is discarded; tallyFor reads none
 * of its four arguments and returns the same constant every time.
 */
package junk6.ifnn8.ddqvhyak63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Gbvbviluo2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tallyFor(98144010727784880L, 0.5999135F, -7971060158700467415L, "vgw");
        setContentView(R.layout.junk6_ifnn8_ddqvhyak63_activity_gbvbviluo2);
    }

    public static int tallyFor(long id, float scale, long base, String label) {
        return 404136786;
    }
}
