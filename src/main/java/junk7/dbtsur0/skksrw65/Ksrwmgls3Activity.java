/*
 * Inflates one fixed layout on creation, then calls adjustRatio and drops its result; both helpers
 * return constant floats.
 */
package junk7.dbtsur0.skksrw65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ksrwmgls3Activity extends Activity {
    public static float defaultScale() {
        return 0.51500875F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dbtsur0_skksrw65_activity_ksrwmgls3);
        adjustRatio(7143463895740367299L, 0.6462514666151905, 609700692, 0.253904552596416);
    }

    /**
     * The returned float does not depend on status, ratio, enabled or total.
     */
    public static float adjustRatio(long status, double ratio, int enabled, double total) {
        return 0.095039666F;
    }

}
