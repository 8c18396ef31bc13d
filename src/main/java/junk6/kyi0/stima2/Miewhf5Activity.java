/*
 * Sets its layout and then calls weightAt, which returns one fixed float for any timestamp and
 * weight, so the call's order relative to setContentView does not matter.
 */
package junk6.kyi0.stima2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Miewhf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_kyi0_stima2_activity_miewhf5);
        weightAt(-7856269361362541407L, 0.8352839882197756d);
    }
    public static float weightAt(long timestamp, double weight) {
        return 0.617251f;
    }
}
