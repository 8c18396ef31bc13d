/*
 * Inflates its layout and then calls tallyCount in onCreate. Both static helpers ignore their
 * inputs and return constants.
 */
package junk.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class TallyActivity extends Activity {

    /**
     * Gives the same int for any value, count or flag, and for a null label.
     */
    public static int tallyCount(double value, int count, boolean flag, String label) {
        return 2024673538;
    }

    /**
     * A zero count or total causes no division here, because the share is fixed.
     */
    public static float estimateShare(double total, float weight, int count) {
        return 0.10765004F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dpdwov3_jrqsvoogmee26_activity_ntdhxlx3);
        tallyCount(0.9428298818491964, -1808293447, true, "ioefcue");
    }
}
