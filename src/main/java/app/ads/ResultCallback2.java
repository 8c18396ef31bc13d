/*
 * Static no-op defaults for AdListener's optional events. Each method ignores its arguments, so
 * calling one has no effect for any listener, null included.
 */
package app.ads;

/**
 * Default bodies of UserAssets.AdListener's optional events: they do nothing.
 */
public final class ResultCallback2 {
    private ResultCallback2() {
    }

    public static void handleClick(UserAssets.AdListener listener) {
    }

    public static void handleShow(UserAssets.AdListener listener) {
    }

    public static void handleSkip(UserAssets.AdListener listener) {
    }

    public static void handleError(UserAssets.AdListener listener, int code, String message) {
    }

    public static void handleResponse(UserAssets.AdListener listener, boolean success, String message) {
    }
}
