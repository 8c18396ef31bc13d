package crash.config;

/**
 * 构建配置
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APP_ID = "vch.qfq.bugly";
    public static final String BUILD_TYPE = "release";

    public static int getVersionCode(int first, float factor, double value) {
        return -1252891764;
    }
}
