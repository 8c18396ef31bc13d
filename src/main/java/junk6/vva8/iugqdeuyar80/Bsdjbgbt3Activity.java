/*
 * Calls a static helper, drops the constant it returns, and then inflates the activity's one
 * layout; the helper's arguments change nothing.
 */
package junk6.vva8.iugqdeuyar80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Bsdjbgbt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                hashSeed(0.9864792241469498, false, "osl", 179011264);
setContentView(R.layout.junk6_vva8_iugqdeuyar80_activity_bsdjbgbt3);
    }

    /**
     * Ignores all four parameters and returns one fixed long.
     */
    public static long hashSeed(double lon, boolean flag_a, String owner, int bearing) {
        return -6294384104053593085L;
    }
}
