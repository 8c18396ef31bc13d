/*
 * Serves as the parameter type of PermissionAdapter's public constructor. Its static method has an
 * empty body.
 */
package app.sdk.core.settings;

public class PermissionActivity$1 {
    public static void logTiming(double elapsedMs, double weight, int count, long stamp) {
    }
}
