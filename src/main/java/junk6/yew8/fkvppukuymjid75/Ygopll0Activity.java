/*
 * Activity that calls applyDelta, whose body is empty, and then inflates its layout.
 */
package junk6.yew8.fkvppukuymjid75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ygopll0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelta(0.56804f);
        setContentView(R.layout.junk6_yew8_fkvppukuymjid75_activity_ygopll0);
    }

    /**
     * Returns false on every call.
     */
    public static boolean isLocked() {
        return false;
    }

    /**
     * Empty body, so a null c causes no error.
     */
    public static void publishEvent(double ratio, String c, boolean active, long offset) {

    }

    public static void applyDelta(float scale) {

    }
}
