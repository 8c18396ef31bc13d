/*
 * Activity that calls one static check before inflating its layout; the three helpers return
 * constants and ignore every argument.
 */
package junk8.einpdj5.lskqlivxtwlc70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ghuxm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabled returns false for any arguments and that result is dropped, so these values
        // change nothing.
        isEnabled(0.32631814f, true, "dnxiek");
        setContentView(R.layout.junk8_einpdj5_lskqlivxtwlc70_activity_ghuxm5);
    }

    public static double computeWeight(int points, String startDate, boolean paid) {
        return 0.6752087849528907;
    }

    public static boolean isReady(float items, String hue, double length, float percentage) {
        return true;
    }

    public static boolean isEnabled(float maximum, boolean maxString, String shrink) {
        return false;
    }
}
