package app.ads2;

import android.content.Context;

import ad.cache.AdConfigCache;

/**
 * Boot-time tasks of the ad layer.
 */
public final class AppBootManager {

    private AppBootManager() {
    }

    /** Starts (or joins) a reload of the remote config. */
    public static void fetchConfig(Context context) {
        AdConfigCache.refresh();
    }
}
