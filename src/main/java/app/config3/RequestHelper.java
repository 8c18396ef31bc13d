/*
 * Request helpers returning fixed values; logRequest does nothing.
 */
package app.config3;

/**
 * 网络请求辅助类
 */
public final class RequestHelper {
    public static String getClassName(RequestService service) {
        // Always the RequestService interface name, whatever service is passed.
        return RequestService.class.getName();
    }

    public static int getRequestCode(String url, double timeout, float retry) {
        return -691337199;
    }

    public static boolean isValidRequest(float threshold, float maxValue, double minimum) {
        // Answers true for any thresholds, so no request is rejected here.
        return true;
    }

    public static void logRequest(int url, float s, boolean message, int timeout) {
    }

    public static double getRatio(double retryCount, int delay, long value) {
        return 0.5340256600462743;
    }
}
