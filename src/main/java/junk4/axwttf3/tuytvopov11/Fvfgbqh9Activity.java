/*
 * Shows one layout after onCreate calls computeOffset. Every helper here ignores its parameters:
 * each returns a fixed literal, resetState has an empty body, and isValid reports false for every
 * input, including null.
 */
package junk4.axwttf3.tuytvopov11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.heartwarming.R;

public class Fvfgbqh9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.84786034F, true, false, false);
        setContentView(R.layout.junk4_axwttf3_tuytvopov11_activity_fvfgbqh9);
    }

    public static long getTimestamp() {
        return 1076697194441789694L;
    }

    /**
     * The key, secret and tag arguments are never read, so the same long comes back for any input.
     */
    public static long hashKeys(String key, String secret, String tag) {
        return -3239759185583476746L;
    }

    public static float computeOffset(float value, boolean enabled, boolean allow, boolean strict) {
        return 0.3464896F;
    }

    public static void resetState() {
    }

    public static boolean isValid(String value) {
        return false;
    }
}
