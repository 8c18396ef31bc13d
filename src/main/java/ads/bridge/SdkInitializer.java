/*
 * init has an empty body, so calling it starts nothing.
 */
package ads.bridge;

public final class SdkInitializer {
    public static void init() {
    }
}
