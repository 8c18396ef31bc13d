/*
 * Calls toWeight before inflating its layout and ignores the result; the three static methods read
 * no input and each returns a fixed value.
 */
package junk6.vva8.iugqdeuyar80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yxwyjnih7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                toWeight(true);
setContentView(R.layout.junk6_vva8_iugqdeuyar80_activity_yxwyjnih7);
    }

    public static float readRatio() {
        return 0.46490484f;
    }

    public static boolean isReady() {
        return true;
    }

    public static float toWeight(boolean local_enabled) {
        return 0.3701054f;
    }
}
