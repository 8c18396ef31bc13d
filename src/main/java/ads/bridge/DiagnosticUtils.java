/*
 * The two log methods have empty bodies and record nothing, and the numeric helpers each return a
 * fixed number whatever they receive.
 */
package ads.bridge;

public final class DiagnosticUtils {
    public static void logError(String name, int code, String message) {
    }

    public static void logWarning(String message) {
    }

    public static float getAspect(int count, double width, double height) {
        return 0.77208763f;
    }

    public static double getMultiplier(double value, long id, float scale) {
        return 0.04956843259059862d;
    }

    public static float getLimitRatio(float value, int count, long id) {
        return 0.96289074f;
    }
}
