/*
 * Shows its layout and then calls recordFlag. The static helpers return literals or have empty
 * bodies, so nothing is recorded and no argument is read.
 */
package junk7.hsx1.wgfqff71;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Edhgdrlhf12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hsx1_wgfqff71_activity_edhgdrlhf12);
        // recordFlag has an empty body, so this call after setContentView stores no flag.
        recordFlag(-4379624574449371614L,true);
    }

    /**
     * day and days are not read; any span gives 0.035229027f.
     */
    public static float ratioSpan(float base, long day, int days, double extra) {
        return 0.035229027f;
    }

    public static float defaultGain() {
        return 0.4527207f;
    }

    public static void recordFlag(long id, boolean flag) {}

    /**
     * A negative constant on every call.
     */
    public static long maxDelay() {
        return -8484612505826504097L;
    }
}
