/*
 * Stub helpers returning a constant or doing nothing.
 */
package app.drama3;

public final class PlaceholderUtils {
    public static String placeholderText() {
        return "msma";
    }

    public static void ignore(boolean z) {
    }
}
