/*
 * Logs an error code and message at error level under tag "iws", then calls shouldRetry, which
 * always returns false; its result is discarded.
 */
package app.callback;

import android.util.Log;

public final class ErrorReporter {
    public static void reportError(ResultCallback callback, int code, String message) {
        Log.e("iws", "onError--->errorCode:" + code + ",errorMsg:" + message);
        shouldRetry(0.60286516F, true, true);
    }

    public static boolean shouldRetry(float ratio, boolean flag, boolean usePrimary) {
        return false;
    }
}
