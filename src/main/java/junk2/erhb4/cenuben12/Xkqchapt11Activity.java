/*
 * Requests a gain for a fixed long, drops the answer, then sets the layout. Both helpers return
 * constants and ignore all of their inputs.
 */
package junk2.erhb4.cenuben12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Xkqchapt11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getGain(-5490088631918102179L);

        setContentView(R.layout.junk2_erhb4_cenuben12_activity_xkqchapt11);
    }

    public static float getGain(long value) {
        return 0.8225698f;
    }

    /**
     * A null text is accepted because the parameter is never read.
     */
    public static double mixLevel(long size, float y, String text) {
        return 0.541361500533604;
    }
}
