/*
 * Fixed build constants for release 1.0.9, plus static helpers that ignore their arguments:
 * isReady always returns true and computeHash always returns the same long value.
 */
package app.build3;

public final class BuildInfo {

    public static final String versionName = "1.0.9";
    public static final String buildNumber = "109";
    public static final String buildType = "release";
    public static final boolean debugEnabled = false;

    public static final String token = "sbf1.ldfogbi1.ejb7";

    public static String getChannel() { return "m"+"x"+"c"; }

    public static boolean isReady(float noiseSeed) {
        return true;
    }

    public static long computeHash(String channel, long timestamp, double noise) {
        return 6113167180609814985L;
    }
}
