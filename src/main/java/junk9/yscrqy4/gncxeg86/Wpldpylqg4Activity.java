/*
 * Shows a fixed layout after calling validatePayment, which returns true for any pair of amounts,
 * including zero or negative ones, so the call cannot stop the screen from appearing.
 */
package junk9.yscrqy4.gncxeg86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wpldpylqg4Activity extends Activity {

    public static boolean validatePayment(float value, float userAmount) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validatePayment(0.1648522F, 0.51707536F);
        setContentView(R.layout.junk9_yscrqy4_gncxeg86_activity_wpldpylqg4);
    }
}
