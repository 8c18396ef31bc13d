/*
 * Activity that sets its layout and then calls thresholdFor, whose float result is thrown away.
 */
package junk0.tmgql2.amtpoeh68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Odaxffc6Activity extends Activity {

    /**
     * Gives one fixed threshold for any index.
     */
    public static float thresholdFor(int index) {
        return 0.95052636F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tmgql2_amtpoeh68_activity_odaxffc6);
        thresholdFor(2067067746);
    }
}
