/*
 * Compile-time constants for the ad module: API version and config path, a gather mode, package
 * name, the SDK version code and name, and release build flags.
 */
package ad.config;

public final class AdConstants {
    public static final String API_VERSION = "3";
    public static final String CONFIG_PATH = "/api/v3/config";
    public static final String GATHER_MODE = "gather";
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.vivo.mobad";
    public static final int VERSION_CODE = 5987;
    public static final String SDK_VERSION = "5.9.8.7";
    public static final String PACKAGE_NAME = "com.vivo.mobad";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
