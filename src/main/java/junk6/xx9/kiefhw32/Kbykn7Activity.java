/*
 * Activity that calls defaultRate and then inflates its layout; its static helpers hold no state.
 */
package junk6.xx9.kiefhw32;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Kbykn7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRate();
        setContentView(R.layout.junk6_xx9_kiefhw32_activity_kbykn7);
    }

    public static float defaultRate() {
        return 0.3131727f;
    }

    /**
     * Returns the same string for any scale or offset.
     */
    public static String tagForRate(float scale, long offset) {
        return "ytdjs";
    }

    /**
     * No body, so calling it with any arguments has no effect.
     */
    public static void refreshRate(float scale, int code, long offset) {

    }
}
