package app.device2;

import app.checkin.ApiUrls;

/**
 * Where the ad layer's built-in web pages live.
 */
public final class AdResult {
    private AdResult() {
    }

    /** Base URL of the app's web pages. */
    public static String getBaseUrl() {
        return ApiUrls.getWebUrl();
    }
}
