/*
 * Inflates one fixed layout on creation after a computeChecksum call whose result is dropped;
 * readDelay and computeChecksum return constants, and resetCounter does nothing.
 */
package junk6.yrne5.tawtiljilkaak35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xfvtcxa4Activity extends Activity {
    public static long readDelay(boolean settings, String message) {
        return -5179181608988399660L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(-1162195875, "hux", -4191654619380252526L, false);
        setContentView(R.layout.junk6_yrne5_tawtiljilkaak35_activity_xfvtcxa4);
    }

    /**
     * Gives the same int for any message, null or empty included, since no argument is read.
     */
    public static int computeChecksum(int flags, String message, long slot, boolean enabled) {
        return 1636366926;
    }

    public static void resetCounter(long lease, String key, long offset, boolean settings) {
    }

}
