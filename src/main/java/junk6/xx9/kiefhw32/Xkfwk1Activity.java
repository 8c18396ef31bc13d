/*
 * Activity that calls keyForStamp with fixed arguments and then inflates its layout. The other
 * static helpers return constants and share no state.
 */
package junk6.xx9.kiefhw32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xkfwk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyForStamp(2243164976391729789l, 0.9100796f);
        setContentView(R.layout.junk6_xx9_kiefhw32_activity_xkfwk1);
    }

    /**
     * Returns false for every input, so no stamp passes.
     */
    public static boolean passesCheck(long stamp, boolean active, double ratio, long offset) {
        return false;
    }

    public static int fixedCount() {
        return -1024611644;
    }

    /**
     * Returns true whatever ratio and scale are, NaN included.
     */
    public static boolean isInRange(double ratio, double scale) {
        return true;
    }

    public static String keyForStamp(long stamp, float scale) {
        return "ydti";
    }
}
