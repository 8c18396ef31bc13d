/*
 * Calls a static helper and discards its constant result, then inflates one fixed layout; both
 * helpers ignore their arguments.
 */
package junk6.yrne5.tawtiljilkaak35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Awjprl12Activity extends Activity {
    public static boolean flipFlag(boolean enabled) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires super.onCreate before the activity's own setup.
        super.onCreate(savedInstanceState);
        scoreFor(8863717433105775842L, 1193736296, "xkjaypma", 3108800398198078585L);
        setContentView(R.layout.junk6_yrne5_tawtiljilkaak35_activity_awjprl12);
    }

    public static double scoreFor(long left, int right, String tagName, long tail) {
        return 0.76320919605367;
    }

}
