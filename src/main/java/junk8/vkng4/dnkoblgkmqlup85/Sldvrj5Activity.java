/*
 * Checks readiness through a static helper, ignores the answer, and shows a fixed layout; the
 * helpers return literals or have empty bodies and keep no state.
 */
package junk8.vkng4.dnkoblgkmqlup85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Sldvrj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sldvrj5Activity.isReady();
        setContentView(R.layout.junk8_vkng4_dnkoblgkmqlup85_activity_sldvrj5);
    }

    public static long lookupTimeout(int key) {
        return -4226751653759690002L;
    }

    /**
     * Takes no input and returns true on every call.
     */
    public static boolean isReady() {
        return true;
    }

    public static boolean acceptInput(boolean level,double state) {
        return false;
    }

    public static void releaseResources() {
    }
}
