package app.settings;

/**
 * 构建配置常量
 */
public final class AppSettings {
    /**
     * Static final constants are inlined into callers at compile time, so changing one needs those
     * callers rebuilt. buildNumber is an int here but a String in BuildInfo.
     */
    public static final int buildNumber = 4026;
    public static final String serverHost = "valsanix.drj6.jcquttofp2";
    public static final String buildType = "release";
    public static final String versionName = "4.0.2.6";
    public static final String channel = "qfq";
    /**
     * 是否是debug模式
     */
    public static final boolean debuggable = false;
    public static final boolean enableLogging = false;

    public static long getFixedId(double initialValue, double step, double threshold, float fallback) {
        return -1558661008424279126L;
    }
}
