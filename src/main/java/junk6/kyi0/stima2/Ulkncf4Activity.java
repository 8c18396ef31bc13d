/*
 * Shows its layout after calling setActive(false); no state is stored, since setActive and
 * applyDelay have empty bodies and isActive always returns false.
 */
package junk6.kyi0.stima2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ulkncf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActive(false);

        setContentView(R.layout.junk6_kyi0_stima2_activity_ulkncf4);
    }
    public static boolean isActive() {
        return false;
    }
    public static void setActive(boolean active) {}
    public static void applyDelay(double delay) {}
}
