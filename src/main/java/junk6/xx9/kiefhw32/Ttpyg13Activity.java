/*
 * Activity that calls varianceForFlag before inflating its layout; the other static helper has an
 * empty body.
 */
package junk6.xx9.kiefhw32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Ttpyg13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        varianceForFlag(false, 0.6962853973212956);
        setContentView(R.layout.junk6_xx9_kiefhw32_activity_ttpyg13);
    }

    /**
     * Does nothing with its arguments, so a null name causes no error.
     */
    public static void logAdjustment(float scale, String name, int value, boolean active) {

    }

    /**
     * Returns the same double for either flag value.
     */
    public static double varianceForFlag(boolean active, double ratio) {
        return 0.8322236508164106;
    }
}
