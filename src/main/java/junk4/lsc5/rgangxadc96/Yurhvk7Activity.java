/*
 * onCreate calls shouldRetry before inflating the layout. The helpers keep no counters:
 * shouldRetry is false for any limit, getRetries and getTimeout return fixed ints, countWords
 * ignores its text, and logMessage has an empty body, so its message goes nowhere.
 */
package junk4.lsc5.rgangxadc96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Yurhvk7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(3723179924330305237L, false, 0.383894614013524);
        setContentView(R.layout.junk4_lsc5_rgangxadc96_activity_yurhvk7);
    }

    public static int getRetries() {
        return 983204293;
    }

    public static int countWords(String tag, float value) {
        return -1160905859;
    }

    public static void logMessage(String message) {
    }

    public static int getTimeout() {
        return 1555191556;
    }

    public static boolean shouldRetry(long limit, boolean active, double value) {
        return false;
    }
}
