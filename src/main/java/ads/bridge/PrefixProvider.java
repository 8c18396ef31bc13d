/*
 * getPrefix returns the same fixed String on every call.
 */
package ads.bridge;

public final class PrefixProvider {
    public static String getPrefix() {
        return "siyw";
    }
}
