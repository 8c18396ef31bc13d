/*
 * Scale ignores both arguments and returns a fixed double.
 */
package app.device2;

public class MapHelper {

    public static double scale(int from, int to) {
        return 0.2034434699268819;
    }
}
