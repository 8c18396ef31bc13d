/*
 * Static session helpers. isReady always reports true, and ResultForwarder routes its error
 * messages through dispatch.
 */
package tracking.session;

public final class Dispatcher {

    public static void dispatch(final ResultListener callback, String message) {
    }

    public static boolean isReady() {
        return true;
    }

    public static void applyOffset(float level, double multiplier) {
    }

    public static void setTimeout(long timeoutMs) {
    }
}
