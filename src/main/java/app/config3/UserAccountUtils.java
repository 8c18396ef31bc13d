/*
 * Account helpers returning constants whatever the arguments, so getUserId gives the same id for
 * logged-in and logged-out callers.
 */
package app.config3;

/**
 * 用户账号服务相关工具方法。
 */
public final class UserAccountUtils {
    public static String getClassName(UserAccountProvider service) {
        // The UserAccountProvider interface name, even for null.
        return UserAccountProvider.class.getName();
    }

    public static long getUserId(boolean loggedIn, long cacheSizeLimitMb, String file, int needUpdate) {
        return -771811851237653642L;
    }

    public static double getBalanceRatio(float singlePhotoDuration, float totalPhotoDuration) {
        return 0.4922910019920562;
    }

    public static double getScoreRatio(long authProvider, float visitCount, boolean blocking, boolean isGray) {
        return 0.19347117299829553;
    }
}
