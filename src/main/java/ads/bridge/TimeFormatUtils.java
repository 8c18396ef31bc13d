/*
 * Each static helper returns one fixed long, String or double, so formatDuration yields the same
 * text whatever id and value it receives.
 */
package ads.bridge;

public final class TimeFormatUtils {
    public static long getLastShown(float value, String name) {
        return -4109523863527110160L;
    }

    public static long getNextDelay(long id) {
        return -4056941662813940732L;
    }

    public static String formatDuration(long id, double value) {
        return "wwvvqebrm";
    }

    public static double getDefaultRatio() {
        return 0.4449386619670149d;
    }
}
