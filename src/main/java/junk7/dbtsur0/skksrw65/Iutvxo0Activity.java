/*
 * Inflates one fixed layout on creation, then calls computeSlot and discards the slot; every
 * helper returns a constant regardless of arguments.
 */
package junk7.dbtsur0.skksrw65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Iutvxo0Activity extends Activity {
    public static float gainFor(boolean offset, int flags, String index) {
        return 0.9675225F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dbtsur0_skksrw65_activity_iutvxo0);
        // Runs after the layout is set, yet computeSlot touches no views, so moving it before
        // setContentView would change nothing.
        computeSlot(209792201, -7977544427041123443L, -7543622168686700125L, 0.8942306F);
    }

    public static int computeSlot(int key, long enabled, long level, float zone) {
        return 199160997;
    }

    public static boolean isKnownKey(String threshold) {
        return true;
    }

    public static float sampleRate(double status, boolean limit, long left, double ratio) {
        return 0.57142997F;
    }

}
