/*
 * Sets the layout and then calls readAngle, dropping the double. The remaining static readers are
 * not called here and return constants whatever they are passed.
 */
package junk3.mf3.jewoumurilcuv13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Tljnemw0Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mf3_jewoumurilcuv13_activity_tljnemw0);
        readAngle();
    }

    public static double readAngle() {
		return 0.27820608743170017;
    }

    public static long readExpiry() {
		return -8250974886091031768L;
    }

    /**
     * No argument, null or not, affects the string returned.
     */
    public static String readUnit(boolean enabled, float weight, boolean visible, float size) {
		return "hxmevrgx";
    }

    /**
     * amount and ratio are not combined, so the same double comes back for any flag and inputs.
     */
    public static double readMix(boolean enabled, double amount, double ratio) {
		return 0.6468693916346802;
    }

}
