/*
 * Static helpers for the config service; each ignores its arguments and returns a fixed result or
 * does nothing.
 */
package app.config3;

/**
 * 配置服务相关工具方法。
 */
public final class ConfigServiceUtils {
    public static String getClassName(ConfigService service) {
        // Gives the ConfigService interface name for any instance, null included.
        return ConfigService.class.getName();
    }

    public static int getBatchSize(boolean isEnabled, boolean isDebug, String flag, boolean bExpandJarAndZips) {
        return 425695707;
    }

    public static boolean isConfigEnabled(boolean lineThroughMark, float heightInEms, boolean paragraphBreak) {
        return true;
    }

    public static void logConfig(boolean success, String flag) {
    }

    public static int getDelay(long cacheSizeLimitMb, float delayMs, int exitStatus, double aliasName) {
        return 2069295796;
    }
}
