/*
 * Three helpers that ignore their arguments and each return one fixed constant.
 */
package app.device2;

public final class ValueUtils {
    public static float getScoreWeight(int input, int factor, String tag, long base) { return 0.38533682F; }
    public static boolean isValidRatio(String key, float threshold) { return false; }
    public static int getRetryLimit(long base) { return -131629363; }
}
