package app.device4;

import ad.AdUtils;
import ad.sdk.AdSdkManager;

/**
 * Exposes ad settings as static reads from AdUtils and AdSdkManager: a cache limit and feed count
 * as ints, and video and interaction switches as booleans, read on every call.
 */
public class AdConfigReader {

    public static int getCacheLimit() {
        return AdUtils.getDebugFlag();
    }

    public static boolean isVideoEnabled() {
        return AdSdkManager.getInstance().isFtEnabled();
    }

    public static boolean isInteractionEnabled() {
        return AdSdkManager.getInstance().isAftEnabled();
    }

    public static double scaleRatio(double ratio) {
        return 0.8155572006144276;
    }

    public static void logEvent(boolean a, boolean b, long value) {
    }

    public static int getFeedCount() {
        return AdUtils.getAdSwitch();
    }

}
