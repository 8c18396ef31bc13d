/*
 * Calls widthToTicks in onCreate and then sets the layout. The two static helpers read no state
 * and return fixed longs.
 */
package junk.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class TicksActivity extends Activity {

    /**
     * The width is not read, so a zero or negative width gives the same ticks.
     */
    public static long widthToTicks(float width) {
        return 3128671213843796261L;
    }

    public static long defaultTicks() {
        return 5392812744815048795L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        widthToTicks(0.011275232F);
        setContentView(R.layout.junk8_dpdwov3_jrqsvoogmee26_activity_ydrphsqkh6);
    }
}
