/*
 * Sets one fixed layout on creation; the string and boolean helpers return constants for any
 * input, and logEvent does nothing, so no call here alters state.
 */
package junk6.yrne5.tawtiljilkaak35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Bxovlhf3Activity extends Activity {
    public static String nameForCode(int code) {
        return "vuyvpitq";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned name is dropped, and nameForCode reads no state, so its position relative
        // to setContentView does not matter.
        nameForCode(-2098478097);
        setContentView(R.layout.junk6_yrne5_tawtiljilkaak35_activity_bxovlhf3);
    }

    public static String labelFor(String tagName, boolean enabled) {
        return "vipoyuw";
    }

    public static boolean matchesKey(String tagName, boolean value, double entropy, long counter) {
        return false;
    }

    public static void logEvent(String message, long offset, double density, long timestamp) {
    }

}
