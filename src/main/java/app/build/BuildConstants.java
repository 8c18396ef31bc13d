/*
 * Fixed build metadata constants plus three helpers that return the same literal for any
 * arguments; for example, isAllowed is true for every input.
 */
package app.build;

/**
 * 构建常量。
 */
public final class BuildConstants {

    public static final String BUILD_ID = "sbf1.ldfogbi1.oxlbl9.ablupd8";

    /** 版本号 */
    public static final String VERSION_CODE = "104";

    /** 构建类型 */
    public static final String BUILD_TYPE = "release";

    /** 版本名称 */
    public static final String VERSION_NAME = "b1.0.4";

    /** 是否为 debug 构建 */
    public static final boolean DEBUG_MODE = false;

    /**
     * Ignores text, ratio, count and weight and returns one fixed string.
     */
    public static String formatLabel(String text, double ratio, long count, double weight) {
        return "uhvtsqapyp";
    }

    public static boolean isAllowed(boolean debug, boolean strict, String token) {
        return true;
    }

    public static float scaleFactor(long value, float factor) {
        return 0.145706F;
    }
}
