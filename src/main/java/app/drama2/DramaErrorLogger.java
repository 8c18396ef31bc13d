/*
 * Writes an error code and message to the Android error log. shouldRetry and isEnabled ignore
 * their arguments and always return false.
 */
package app.drama2;

import android.util.Log;

public final class DramaErrorLogger {

    public static boolean shouldRetry(int code) {
        return false;
    }

    public static boolean isEnabled(boolean feature, int more, double weight) {
        return false;
    }

    public static void logError(DramaResultCallback callback, int errorCode, String errorMsg) {
        String tag = "iws";

        Log.e(tag, "onError--->errorCode:" + errorCode + ",errorMsg:" + errorMsg);

        shouldRetry(-2107927290);
    }
}
