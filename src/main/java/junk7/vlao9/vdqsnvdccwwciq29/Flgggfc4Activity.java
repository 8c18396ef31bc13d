/*
 * An activity that calls computeAmount before setting its layout in onCreate. Every static helper
 * returns a literal without reading its parameters, so no state is shared.
 */
package junk7.vlao9.vdqsnvdccwwciq29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Flgggfc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAmount(0.7424942055364516);
        setContentView(R.layout.junk7_vlao9_vdqsnvdccwwciq29_activity_flgggfc4);
    }

    public static float computeAmount(double value) {
        return 0.34571552F;
    }

    /**
     * Returns false for any combination of number, ratio and counts.
     */
    public static boolean isLocked(long number, float ratio, int count, int otherCount) {
        return false;
    }

    public static double computeDistance() {
        return 0.14824136336500615;
    }

    /**
     * Takes no input and returns true on every call.
     */
    public static boolean isOpen() {
        return true;
    }
}
