/*
 * Reads a seed before setting the layout and drops it. Each helper returns a constant, so the
 * retry count and the maximum are not tied together by any check.
 */
package junk2.pax6.ijwtpptjbowq0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qcfoye11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSeed();

        setContentView(R.layout.junk2_pax6_ijwtpptjbowq0_activity_qcfoye11);
    }

    /**
     * Neither mode nor offset picks between values, and one float is returned.
     */
    public static float getFraction(int mode, boolean offset) {
        return 0.9784352f;
    }

    public static long getSeed() {
        return -5149506371639545109L;
    }

    public static int getRetryCount() {
        return -1416260422;
    }

    public static int getMaxRetries() {
        return -1020511417;
    }
}
