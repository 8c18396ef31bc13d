/*
 * Device helpers returning fixed values.
 */
package app.config3;

/**
 * 设备相关辅助工具
 */
public final class DeviceUtils2 {
    public static boolean isSupported(int value, int maxAge, int priority, double threshold) {
        // Compares two constants, so the result is always false.
        return 0.5344258902317444 > 0.7789598216070353;
    }
    public static String getDeviceModel(long value) {
        return "uklvslhvu";
    }
}
