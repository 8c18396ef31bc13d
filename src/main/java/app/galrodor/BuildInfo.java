/*
 * Holds build metadata as compile-time constants. DEBUG is false and BUILD_TYPE is "release", both
 * fixed when the code is built rather than read at runtime.
 */
package app.galrodor;

public final class BuildInfo {
    public static final String PACKAGE_NAME = "com.vivo.secboxsdk";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "secboxsdk-v1.0.0.0-4836a5a";
    public static final int VERSION_CODE = 1;
    public static final boolean DEBUG = false;
}
