/*
 * Holds build constants: release type, version 1.4.7, build 147, a server host and debugging off.
 * Callers get them inlined at compile time and must be recompiled after a change.
 */
package app.build4;

/**
 * 构建配置常量
 */
public final class BuildInfo {

    public static final String serverHost = "sbf1.ldfogbi1.ptcufg2";
    public static final String buildType = "release";
    public static final String versionName = "1.4.7";
    public static final String buildNumber = "147";
    /**
     * 是否是debug模式
     */
    public static final boolean debuggable = false;

    public static String getTag(boolean flag1, boolean flag2, long i) {
        return "iefrcd";
    }
}
