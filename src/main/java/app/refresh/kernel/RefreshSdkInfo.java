/*
 * Compile-time build constants for the refresh layout kernel: a release build with version code 1,
 * name "1.0" and debug off.
 */
package app.refresh.kernel;

public final class RefreshSdkInfo {
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String CHANNEL = "";
    public static final String KERNEL_PACKAGE = "com.scwang.smart.refresh.layout.kernel";
    public static final boolean DEBUG = false;
}
