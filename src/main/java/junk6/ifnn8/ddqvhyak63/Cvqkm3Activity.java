/*
 * Inflates one screen's layout, then calls sampleGain and discards the float it returns.
 */
package junk6.ifnn8.ddqvhyak63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Cvqkm3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ifnn8_ddqvhyak63_activity_cvqkm3);
        sampleGain(1250606727581250244L);
    }

    /**
     * Returns the same string for any value, count, id and flag.
     */
    public static String tagFor(double value, int count, long id, boolean enabled) {
        return "sefcknj";
    }

    /**
     * The result is constant and does not depend on the time passed in.
     */
    public static float sampleGain(long time) {
        return 0.99736136F;
    }
}
