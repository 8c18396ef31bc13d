package appkey;

import android.content.Context;

import ad.AdUtils;

/**
 * Gives the app key the ad SDK's init config carries.
 */
public final class AppKeyProvider {

    private AppKeyProvider() {
    }

    /** Current app key; "" when the ad SDK has none yet. */
    public static String getKey(Context context) {
        String key = AdUtils.getAppKey();
        return key == null ? "" : key;
    }

    /** Key for older callers: read from the same provider as getKey. */
    public static String getLegacyKey(Context context) {
        return getKey(context);
    }
}
