/*
 * Calls countRows before inflating its layout in onCreate. The class keeps no fields, and each
 * static helper either returns a fixed value or, for recordEvent, does nothing.
 */
package junk.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class RowCountActivity extends Activity {

    public static boolean hasPending() {
        return false;
    }

    /**
     * The count returned does not depend on the weight.
     */
    public static int countRows(float weight) {
        return 108989684;
    }

    public static double scoreEntry(long stamp, String label) {
        return 0.10640050799468259;
    }

    /**
     * Has an empty body, so no event is recorded for any input.
     */
    public static void recordEvent(long stamp, boolean flag, long extra) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRows(0.116983F);
        setContentView(R.layout.junk8_dpdwov3_jrqsvoogmee26_activity_fxjcgre7);
    }
}
