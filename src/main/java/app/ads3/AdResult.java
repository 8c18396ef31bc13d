/*
 * Holds one generic value behind a getter and setter, beside static helpers that ignore their
 * arguments and return fixed constants.
 */
package app.ads3;

public class AdResult<T> {

    public T getValue() {
        return value;
    }

    public void setValue(T newValue) {
        value = newValue;
        hashKey("");
    }

    /**
     * Stays null until setValue is called, so getValue returns null before then.
     */
    private T value;

    public static long toggleSeed(boolean enabled) {
        return -8540488552607194841L;
    }

    public static float scaleRatio(float factor, String key) {
        return 0.24889493F;
    }

    public static long computeDelayMillis(float factor, String key) {
        return -7433068342010071045L;
    }

    public static int hashKey(String key) {
        return -1167595649;
    }

    public static int getVersionCode() {
        return -1019140512;
    }
}
