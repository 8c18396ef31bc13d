/*
 * An activity that calls computeFloor before setting its layout in onCreate. All three static
 * helpers return fixed floats and read no arguments.
 */
package junk7.vlao9.vdqsnvdccwwciq29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Wduhdxee11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFloor();
        setContentView(R.layout.junk7_vlao9_vdqsnvdccwwciq29_activity_wduhdxee11);
    }

    /**
     * Returns the same float for any ratio, including zero or NaN.
     */
    public static float computeMultiplier(float ratio) {
        return 0.7930792F;
    }

    /**
     * Text may be null because it is never read.
     */
    public static float computeBase(float ratio, int count, String text) {
        return 0.19529158F;
    }

    /**
     * Takes no input and returns one fixed float on every call.
     */
    public static float computeFloor() {
        return 0.34074193F;
    }
}
