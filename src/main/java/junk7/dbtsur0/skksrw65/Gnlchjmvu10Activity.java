/*
 * Inflates one fixed layout on creation after calling totalSlots, whose result is dropped;
 * countRetries returns a constant, and applyDelay has an empty body, so no delay occurs.
 */
package junk7.dbtsur0.skksrw65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Gnlchjmvu10Activity extends Activity {
    public static int totalSlots() {
        return 1136956569;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        totalSlots();
        setContentView(R.layout.junk7_dbtsur0_skksrw65_activity_gnlchjmvu10);
    }

    public static int countRetries(long score, boolean key) {
        return 1668429932;
    }

    public static void applyDelay(int seed, boolean key) {
    }

}
