/*
 * Activity that calls resetState, whose body is empty, and then inflates its layout.
 */
package junk6.xx9.kiefhw32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xsxbx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk6_xx9_kiefhw32_activity_xsxbx0);
    }

    public static void resetState() {

    }

    /**
     * Empty body, so none of the arguments is stored.
     */
    public static void recordEvent(double base, String label, boolean active, float scale) {

    }

    /**
     * Returns 0.78075445f for any base.
     */
    public static float ratioForValue(double base) {
        return 0.78075445f;
    }
}
