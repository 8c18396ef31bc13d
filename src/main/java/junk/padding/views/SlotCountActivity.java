/*
 * Sets its layout and then calls countSlots in onCreate. The static helpers hold no state and
 * return constants regardless of their arguments.
 */
package junk.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class SlotCountActivity extends Activity {

    /**
     * Returns false for every value and range, even when low exceeds high.
     */
    public static boolean isExpired(double value, long stamp, double low, double high) {
        return false;
    }

    /**
     * The returned count is a fixed negative int for every weight.
     */
    public static int countSlots(float weight) {
        return -1351773567;
    }

    public static String formatTag(int index, long stamp, boolean flag) {
        return "wlfu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dpdwov3_jrqsvoogmee26_activity_ookulstxx2);
        countSlots(0.49233395F);
    }
}
