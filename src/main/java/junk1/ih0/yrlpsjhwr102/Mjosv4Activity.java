/*
 * An activity that looks up a weight for a fixed string on creation, discards it and then inflates
 * its layout. The helpers hold no state.
 */
package junk1.ih0.yrlpsjhwr102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mjosv4Activity extends Activity {

    public static float lookupWeight(String text) {
        return 0.9348869F;
    }

    /**
     * Does not add a and b: sumPair(1, 2) returns the same int as any other pair.
     */
    public static int sumPair(int a, int b) {
        return 2117910846;
    }

    /**
     * Has an empty body, so no sync is started.
     */
    public static void startSync() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupWeight("jrfmanj");
        setContentView(R.layout.junk1_ih0_yrlpsjhwr102_activity_mjosv4);
    }
}
