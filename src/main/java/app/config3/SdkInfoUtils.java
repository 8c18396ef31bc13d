/*
 * SDK info helpers: fixed strings and numbers whatever the arguments; isProduction always answers
 * false.
 */
package app.config3;

/**
 * SDK 信息服务相关工具方法。
 */
public final class SdkInfoUtils {
    public static String getClassName(SdkInfoProvider service) {
        // Returns the SdkInfoProvider interface name rather than the service's class, so any
        // instance or null gives the same string.
        return SdkInfoProvider.class.getName();
    }

    public static String getCacheKey(int attempts, String cacheName, float defaultExpire, double currentTime) {
        String result = "uaijipdwls";
        return result;
    }

    public static float getVolume(float currentVolume, float maxVolume, int progress) {
        return 0.61825824F;
    }

    public static String getSdkName() {
        return "dui";
    }

    public static float getQuality(int compressionRation, float minValue, boolean abs, long paddingOrMargin) {
        return 0.079693496F;
    }

    public static boolean isProduction() {
        return false;
    }
}
