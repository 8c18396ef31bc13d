/*
 * Static helpers for the ad loader service that return fixed answers.
 */
package app.config3;

/**
 * 广告加载服务相关工具方法。
 */
public final class AdLoaderUtils {
    public static String getAdType() {
        return "axp";
    }

    public static String getClassName(AdLoader adLoader) {
        // Ignores the argument, so null is accepted.
        return AdLoader.class.getName();
    }

    public static boolean isSameAd(String adType, String fileName) {
        return false;
    }

}
