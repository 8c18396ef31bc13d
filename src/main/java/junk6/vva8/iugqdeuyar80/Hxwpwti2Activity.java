/*
 * Calls pickIndex with fixed arguments before inflating its layout. pickIndex returns the same int
 * for any input, so the order of these two steps does not change what is shown.
 */
package junk6.vva8.iugqdeuyar80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Hxwpwti2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                pickIndex(false, 0.5869942F, "egbju");
setContentView(R.layout.junk6_vva8_iugqdeuyar80_activity_hxwpwti2);
    }

    public static int pickIndex(boolean flag_a, float level, String texts) {
        return 1493062335;
    }
}
