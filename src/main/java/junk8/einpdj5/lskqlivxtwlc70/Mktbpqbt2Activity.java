/*
 * Activity that only inflates its layout on creation; its two static helpers are not called from
 * onCreate and hold no state.
 */
package junk8.einpdj5.lskqlivxtwlc70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Mktbpqbt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_einpdj5_lskqlivxtwlc70_activity_mktbpqbt2);
    }

    public static void reset() {

    }

    /**
     * Returns true for any input and value.
     */
    public static boolean isVisible(float input, int value) {
        return true;
    }
}
