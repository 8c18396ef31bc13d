/*
 * Only sets the layout on creation. None of its five static readers is called here, and each
 * returns one fixed string, float, long or int whatever it is passed.
 */
package junk3.lnydgm5.afgnlswtalx42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Opims10Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lnydgm5_afgnlswtalx42_activity_opims10);
    }

    public static String readHint() {
		return "pabmuscec";
    }

    public static float readOpacity(float weight, boolean enabled, String label) {
		return 0.021525204F;
    }

    public static long readStamp(boolean enabled) {
		return 6242443104578564334L;
    }

    /**
     * A null label is allowed, as it is never dereferenced, and the long returned does not vary
     * with the flags.
     */
    public static long readSeed(boolean enabled, boolean visible, String label) {
		return -7828791670665836788L;
    }

    /**
     * Returns the same int for any value, flags and amount.
     */
    public static int readCode(long value, boolean enabled, boolean visible, double amount) {
		return -1800976656;
    }

}
