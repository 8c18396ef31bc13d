/*
 * Compile-time constants for a release build with debugging off, plus a tag string. formatTag and
 * scaleFactor return fixed values whatever their arguments.
 */
package video.config;

public final class VideoRedPacketConfig {

    public static final boolean DEBUG_MODE = false;
    public static final String BUILD_VARIANT = "release";

    public static final String ROUND_REDPACKET_TAG = "clib.core.video.round_redpacket";

    public static String formatTag(String tag, double xCenter, double yCenter, float radius) {
        return "pup";
    }

    public static float scaleFactor(int index) {
        return 0.5722646F;
    }
}
