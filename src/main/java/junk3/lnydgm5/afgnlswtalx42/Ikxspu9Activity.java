/*
 * Calls readCapacity during creation and ignores its value before inflating the layout. The other
 * static helpers return fixed booleans or a double, whatever they are passed.
 */
package junk3.lnydgm5.afgnlswtalx42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ikxspu9Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCapacity();
        setContentView(R.layout.junk3_lnydgm5_afgnlswtalx42_activity_ikxspu9);
    }

    public static int readCapacity() {
		return -2021588181;
    }

    public static boolean isEnabled() {
		return false;
    }

    /**
     * Returns true for every value, min and max, because no comparison is made.
     */
    public static boolean isInRange(long value, long min, long max) {
		return true;
    }

    public static double readFactor(String name) {
		return 0.717997370446916;
    }

}
