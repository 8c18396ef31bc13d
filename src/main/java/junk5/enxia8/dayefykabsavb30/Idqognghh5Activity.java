/*
 * During onCreate, calls notifyUser with literal arguments and then sets a fixed layout as the
 * screen content.
 */
package junk5.enxia8.dayefykabsavb30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Idqognghh5Activity extends Activity {
    /**
     * Empty body: msg, code, ratio and urgent have no effect, so a null msg causes no error.
     */
    public static void notifyUser(String msg, int code, float ratio, boolean urgent) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUser("jcioo", -1071946136, 0.77758926F, false);
        setContentView(R.layout.junk5_enxia8_dayefykabsavb30_activity_idqognghh5);
    }
}
