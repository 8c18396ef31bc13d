/*
 * Inflates one fixed layout on creation after an isActive check whose result is discarded; the
 * float and boolean helpers return constants regardless of input.
 */
package junk6.yrne5.tawtiljilkaak35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Qvdpgyn13Activity extends Activity {
    public static float offsetFor(int state) {
        return 0.2869383F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk6_yrne5_tawtiljilkaak35_activity_qvdpgyn13);
    }

    public static float weightOf(int flags, String limit, int offset) {
        return 0.27444297F;
    }

    /**
     * Returns true for any key, null included, because no argument is read.
     */
    public static boolean validateEntry(String key, long total, int state, int rate) {
        return true;
    }

    public static boolean isActive() {
        return true;
    }

}
