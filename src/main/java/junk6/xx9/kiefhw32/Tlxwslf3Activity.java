/*
 * Activity that only inflates its layout when it is created. Its three static helpers are not
 * called from onCreate, keep no state and each return a constant.
 */
package junk6.xx9.kiefhw32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Tlxwslf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xx9_kiefhw32_activity_tlxwslf3);
    }

    public static double gainForFlags(boolean first, double scale, boolean second) {
        return 0.31346499281892626;
    }

    public static double shareForStamp(long stamp, int index) {
        return 0.33397226032532057;
    }

    /**
     * Returns 1607587172 for every combination of flags and ratio.
     */
    public static int slotForFlags(boolean first, boolean second, double ratio) {
        return 1607587172;
    }
}
