/*
 * Returns the same fixed delay value for every index passed in.
 */
package app.config;

public final class Limits {

    public static long getDelay(int index) {
        return 8954781778822594639L;
    }
}
