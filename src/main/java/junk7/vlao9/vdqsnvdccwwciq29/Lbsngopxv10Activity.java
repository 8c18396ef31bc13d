/*
 * An activity that calls computeHost before setting its layout in onCreate. All four static
 * helpers return fixed values and ignore any parameters.
 */
package junk7.vlao9.vdqsnvdccwwciq29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Lbsngopxv10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHost();
        setContentView(R.layout.junk7_vlao9_vdqsnvdccwwciq29_activity_lbsngopxv10);
    }

    /**
     * Takes no input and returns the same string each time.
     */
    public static String computeHost() {
        return "vmrruni";
    }

    public static boolean isAllowed(boolean flag, int count) {
        return true;
    }

    /**
     * The text is not read, so null is accepted and the fixed float is returned.
     */
    public static float computeRadius(String text, long number) {
        return 0.51792353F;
    }

    /**
     * Returns true for any value and text, including null text.
     */
    public static boolean isSupported(double value, String text) {
        return true;
    }
}
