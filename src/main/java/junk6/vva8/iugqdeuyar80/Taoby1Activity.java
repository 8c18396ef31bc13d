/*
 * Calls isAllowed, which returns true for every input including null, and then inflates its
 * layout; the boolean is not checked, so creation never branches.
 */
package junk6.vva8.iugqdeuyar80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Taoby1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                isAllowed("tdu");
setContentView(R.layout.junk6_vva8_iugqdeuyar80_activity_taoby1);
    }

    public static boolean isAllowed(String text_x) {
        return true;
    }
}
