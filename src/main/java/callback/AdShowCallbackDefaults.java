/*
 * Static no-op bodies matching the optional methods of AdCallbacks.AdShowCallback; each takes the
 * callback as its first argument and ignores every argument it gets.
 */
package callback;

/**
 * The default bodies of AdCallbacks.AdShowCallback's optional methods: they do nothing.
 */
public final class AdShowCallbackDefaults {
    /**
     * Private constructor: the class has only static members.
     */
    private AdShowCallbackDefaults() {
    }

    public static void onAdShow(AdCallbacks.AdShowCallback callback) {
    }

    public static void onAdClicked(AdCallbacks.AdShowCallback callback) {
    }

    public static void onError(AdCallbacks.AdShowCallback callback, int code, String message) {
    }

    public static void onResponse(AdCallbacks.AdShowCallback callback, boolean success, String extra) {
    }

    public static void onSkip(AdCallbacks.AdShowCallback callback) {
    }
}
