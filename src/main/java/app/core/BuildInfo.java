/*
 * Fixed build metadata for a release build, plus a label helper that ignores its arguments and
 * returns an empty string.
 */
package app.core;

/**
 * 构建信息。
 */
public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.0.1";
    public static final String PACKAGE_NAME = "com.example.adapter";

    public static String getLabel(boolean enabled, long value) {
        return "";
    }

}
