package common;

import android.util.Log;

/**
 * Debug log of the schedule tasks.
 */
public final class ResourceUtils {
    private static final String TAG = "ResourceUtils";

    private ResourceUtils() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
