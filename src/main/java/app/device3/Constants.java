/*
 * Fixed build settings: a tools package name, the release build type, and debug switched off.
 */
package app.device3;

public final class Constants {

    public static final String TOOLS_PACKAGE = "com.alicom.fusion.tools";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

}
