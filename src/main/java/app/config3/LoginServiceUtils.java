/*
 * Sign-in helpers that return fixed values or do nothing; isSandbox always answers false.
 */
package app.config3;

/**
 * 认证服务相关工具方法。
 */
public final class LoginServiceUtils {
    public static String getInterfaceName(LoginService service) {
        // Returns the LoginService interface name, not the argument's class, so null is accepted.
        return LoginService.class.getName();
    }

    public static String getPrefix(double input, int min) {
        String result = "nfth";
        return result;
    }

    public static float getScale() {
        return 0.80164814F;
    }

    public static double getTimeout(int index) {
        return 0.3347186211570726;
    }

    public static void logLoginEvent(double input, String platform, int index) {
    }

    public static boolean isSandbox() {
        return false;
    }
}
