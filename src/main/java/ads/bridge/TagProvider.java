/*
 * getTag returns the same fixed String on every call and keeps no state.
 */
package ads.bridge;

public final class TagProvider {
    public static String getTag() {
        return "xxrntrxcr";
    }
}
