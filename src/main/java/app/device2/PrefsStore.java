/*
 * Reads int values from a private preferences file named by PREFS_NAME, returning the caller's
 * default for a null context, a missing key, or a key stored with another type.
 */
package app.device2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用默认 SharedPreferences 的读取。
 */
public final class PrefsStore {

    private static final String PREFS_NAME = "app_prefs";

    private PrefsStore() {
    }

    public static int getInt(Context context, String key, int defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        try {
            return prefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }
}
