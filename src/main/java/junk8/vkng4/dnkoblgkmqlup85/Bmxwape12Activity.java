/*
 * Shows a fixed layout on start after calling a helper whose constant string result is discarded.
 */
package junk8.vkng4.dnkoblgkmqlup85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Bmxwape12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bmxwape12Activity.buildLabel(true);
        setContentView(R.layout.junk8_vkng4_dnkoblgkmqlup85_activity_bmxwape12);
    }

    /**
     * Ignores the flag and returns the same literal on every call.
     */
    public static String buildLabel(boolean flag) {
        return "svit";
    }
}
