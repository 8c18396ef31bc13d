/*
 * Supplies a token as a constant string, without reading any state.
 */
package app.config;

public final class Defaults {

    public static String token() {
        return "";
    }
}
