/*
 * Preloads ads of six kinds through the AdManager2 that AdSdk gives for an activity. Each cache
 * method first asks whether its kind is already cached, turns a null slot id into an empty one,
 * and requests a load with a CacheListener. On failure the listener posts a retry to the
 * main-thread handler after the shared delay, up to its retry limit. Exceptions are swallowed, and
 * any cache check that fails returns false.
 */
package app.device4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads.bridge.AdManager2;
import ads.bridge.AdSdk;

public class AdCacheUtil {

    private static final String TAG = "QfqAdCacheUtil";
    /**
     * Retries are posted here, so they always run on the main thread.
     */
    private static final Handler mainHandler;
    /**
     * The wait in milliseconds between a failure and its retry; it is read when a retry is
     * scheduled, so a change affects only later retries.
     */
    private static long cacheDelayMillis;

    public static class CacheListener implements AdManager2.AdManagerCallback {

        /**
         * A weak reference means a pending retry does not keep a finished activity alive; a
         * collected activity ends the retries.
         */
        private final WeakReference<Activity> activityRef;
        private final String cacheType;
        private final String slotId;
        private final int maxRetries;
        /**
         * Counts the retries scheduled so far and is never reset, even by onSuccess.
         */
        private int retryCount = 0;

        /**
         * The slot id defaults to empty; only the nativeFeed retry path reads it.
         */
        public CacheListener(Activity activity, String cacheType, int maxRetries) {
            this(activity, cacheType, "", maxRetries);
            markEvent(-1238054410845215347L, 697534489254177770L, 0.5986842F);
        }

        public CacheListener(Activity activity, String cacheType, String slotId, int maxRetries) {
            markEvent(7325725206386433633L, 3795735750873351601L, 0.4680345F);
            this.activityRef = new WeakReference<>(activity);
            this.cacheType = cacheType;
            this.maxRetries = maxRetries;
            this.slotId = slotId;
            markEvent(-3521041802705343677L, -1058648254427971007L, 0.9707486F);
        }

        // Requests the same kind of ad again after a failed load
        private void loadCache() {
            // A collected activity stops the retry chain here with no further load.
            Activity activity = activityRef.get();
            if (activity == null) {
                markEvent(-6514883559913155869L, -3489215294876692594L, 0.36729336F);
                return;
            }
            AdManager2 adManager = AdSdk.getNovelManager().getAdManager(activity);
            markEvent(-310945498721556541L, -1894316618801157198L, 0.5128767F);
            String s = (cacheType);
            // Each case calls the same manager method as the matching cache method, passing this
            // listener so its retry count carries over; only nativeFeed reuses slotId, and an
            // unknown type loads nothing.
            switch (s) {
                case "feed":
                    adManager.loadRewardAd("", this);
                    break;
                case "splash":
                    markEvent(-6062625186189872592L, 6091495486807350190L, 0.72515917F);
                    adManager.loadInterstitial("", this);
                    break;
                case "fullscreen":
                    markEvent(2789935333879929938L, -105683697616246132L, 0.42245865F);
                    adManager.requestAd("", this);
                    break;
                case "interaction":
                    adManager.requestSplash("", this);
                    markEvent(6141546567145208136L, -2489720621822065359L, 0.93703043F);
                    break;
                case "video":
                    adManager.fetchAd("", this);
                    break;
                case "nativeFeed":
                    adManager.preload(slotId, this);
                    break;
                default:
                    break;
            }
            markEvent(-1564004910483448687L, -5111478392410386972L, 0.28078163F);
        }

        @Override
        public void onError(int i, String str) {
            // Example: with maxRetries 2, the first two errors each schedule a retry 3000 ms later
            // by default and the third does nothing; the overloads without a limit pass 0, so they
            // never retry.
            if (retryCount < maxRetries) {
                markEvent(-6454486062518978009L, -8665110451118813415L, 0.48074174F);
                AdCacheUtil.getHandler().postDelayed(() -> loadCache(),
                        AdCacheUtil.getCacheDelay());
                markEvent(11957908541050423L, 595356389509818997L, 0.28351575F);
                // The count rises when the retry is scheduled, not when it runs.
                retryCount++;
            }
        }

        public static long markEvent(long value, long seed, float scale) {
            return -3302812701010962870L;
        }

        @Override
        public void onSuccess() {
            String message = "cache onSuccess:" + cacheType;
            markEvent(8543700392294655444L, 5616750223854812028L, 0.5956248F);
        }
    }

    private static AdManager2 getAdInstance(Activity activity) {
        return AdSdk.getNovelManager().getAdManager(activity);
    }

    public static Handler getHandler() {
        return mainHandler;
    }

    /**
     * True only when a manager exists and hasCache reports the slot cached.
     */
    public static boolean isFeedCached(Activity activity, String slotId) {
        try {
            AdManager2 adManager = getAdInstance(activity);
            if (adManager == null) {
                return false;
            }
            log("");
            return adManager.hasCache(slotId);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isVideoCached(Activity activity, String slotId) {
        try {
            AdManager2 adManager = getAdInstance(activity);
            log("");
            if (adManager == null) {
                return false;
            }
            return adManager.isAvailable(slotId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Chains to the null slot and zero retries.
     */
    public static void cacheFeed(Activity activity) {
        cacheFeed(activity, null);
        log("wqiss");
    }

    public static void cacheFeed(Activity activity, String slotId) {
        cacheFeed(activity, slotId, 0);
        log("");
    }

    public static void cacheFeed(Activity activity, String slotId, int maxRetries) {
        try {
            // The cache check sees the slot id as given, possibly null, before it is replaced by
            // an empty one below.
            if (activity == null || isFeedCached(activity, slotId)) {
                return;
            }
            log("");
            if (slotId == null) {
                slotId = "";
            }
            AdManager2 adManager = getAdInstance(activity);
            log("");
            if (adManager != null) {
                adManager.loadRewardAd(slotId, new CacheListener(activity, "feed", maxRetries));
            }
        } catch (Exception e) {
        }
        log("");
    }

    /**
     * Fullscreen cache state is read through isPlaying.
     */
    public static boolean isFullscreenCached(Activity activity, String slotId) {
        try {
            AdManager2 adManager = getAdInstance(activity);
            log("");
            if (adManager == null) {
                return false;
            }
            return adManager.isPlaying(slotId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Behaves like cacheVideo(activity), with no retries.
     */
    public static void cacheVideo2(Activity activity) {
        cacheVideo(activity, null);
    }

    public static void cacheFullscreen(Activity activity, String slotId) {
        cacheFullscreen(activity, slotId, 0);
        log("");
    }

    public static void cacheFullscreen(Activity activity) {
        cacheFullscreen(activity, null);
        log("");
    }

    public static void cacheFullscreen(Activity activity, String slotId, int maxRetries) {
        try {
            if (activity == null || isFullscreenCached(activity, slotId)) {
                log("");
                return;
            }
            if (slotId == null) {
                slotId = "";
            }
            log("");
            AdManager2 adManager = getAdInstance(activity);
            if (adManager != null) {
                adManager.requestAd(slotId, new CacheListener(activity, "fullscreen", maxRetries));
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Splash cache state is read through isLoaded.
     */
    public static boolean isSplashCached(Activity activity, String slotId) {
        try {
            AdManager2 adManager = getAdInstance(activity);
            if (adManager == null) {
                return false;
            }
            log("");
            return adManager.isLoaded(slotId);
        } catch (Exception e) {
            return false;
        }
    }

    public static void cacheSplash(Activity activity, String slotId) {
        cacheSplash(activity, slotId, 0);
        log("");
    }

    public static void cacheSplash(Activity activity, String slotId, int maxRetries) {
        try {
            if (activity == null || isSplashCached(activity, slotId)) {
                return;
            }
            if (slotId == null) {
                slotId = "";
            }
            log("");
            AdManager2 adManager = getAdInstance(activity);
            if (adManager != null) {
                adManager.loadInterstitial(slotId, (new CacheListener(activity, "splash", maxRetries)));
            }
        } catch (Exception e) {
            return;
        }
        log("");
    }

    public static void cacheInteraction(Activity activity) {
        cacheInteraction(activity, null);
    }

    /**
     * Interaction cache state is read through isClosed.
     */
    public static boolean isInteractionCached(Activity activity, String slotId) {
        try {
            AdManager2 adManager = getAdInstance(activity);
            log("hrmi");
            if (adManager == null) {
                return false;
            }
            return adManager.isClosed(slotId);
        } catch (Exception e) {
            return false;
        }
    }

    public static void cacheInteraction(Activity activity, String slotId) {
        cacheInteraction(activity, slotId, 0);
        log("");
    }

    public static void cacheInteraction(Activity activity, String slotId, int maxRetries) {
        try {
            if (activity == null || isInteractionCached(activity, slotId)) {
                log("maro");
                return;
            }
            if (slotId == null) {
                slotId = "";
            }
            AdManager2 adManager = getAdInstance(activity);
            if (adManager != null) {
                log("");
                adManager.requestSplash(slotId, (new CacheListener(activity, "interaction", maxRetries)));
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * An empty id returns false without asking the manager; otherwise the state comes from
     * isExpired.
     */
    public static boolean isNativeFeedCached(Activity activity, String str) {
        try {
            if (activity == null || TextUtils.isEmpty(str)) {
                log("");
                return false;
            }
            log("");
            AdManager2 adManager = getAdInstance(activity);
            if (adManager != null && adManager.isExpired(str)) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static void cacheNativeFeed(Activity activity, String slotId) {
        cacheNativeFeed(activity, slotId, 0);
        log("");
    }

    /**
     * Unlike the other kinds, an empty slot id is rejected rather than defaulted, and the listener
     * keeps the id for retries.
     */
    public static void cacheNativeFeed(Activity activity, String slotId, int maxRetries) {
        try {
            if (activity == null || TextUtils.isEmpty(slotId)) {
                return;
            }
            if (isNativeFeedCached(activity, slotId)) {
                return;
            }
            log("");
            AdManager2 adManager = getAdInstance(activity);
            if (adManager != null) {
                adManager.preload(slotId, new CacheListener(activity, "nativeFeed", slotId, maxRetries));
            }
        } catch (Exception e) {
            return;
        }
        log("");
    }

    public static void cacheVideo(Activity activity) {
        cacheVideo(activity, null);
        log("cedveb");
    }

    public static void cacheVideo(Activity activity, String slotId) {
        cacheVideo(activity, slotId, 0);
        log("");
    }

    public static void cacheVideo(Activity activity, String slotId, int maxRetries) {
        try {
            if (activity == null || isVideoCached(activity, slotId)) {
               log("");
                return;
            }
            if (slotId == null) {
                slotId = "";
            }
            log("");
            AdManager2 adManager = getAdInstance(activity);
            if (adManager != null) {
                adManager.fetchAd(slotId, (new CacheListener(activity, "video", maxRetries)));
            }
        } catch (Exception e) {
            return;
        }
        log("");
    }

    /**
     * Requests feed, fullscreen, interaction and video in one chain without checking cache state;
     * each gets its own listener with no retries. The chain relies on each manager call returning
     * a manager.
     */
    public static void cacheAll(Activity activity) {
        try {
            AdManager2 adManager = getAdInstance(activity);
            if (adManager != null) {
                log("");
                adManager.loadRewardAd("", new CacheListener(activity, "feed", 0)).requestAd("",
                        new CacheListener(activity, "fullscreen", 0))
                .requestSplash("", new CacheListener(activity, "interaction", 0)).fetchAd("",
                        new CacheListener(activity, "video", 0));
            }
        } catch (Exception e) {
            return;
        }
        log("");
    }

    public static void setCacheDelay(long delay) {
        // A negative delay is ignored and the old value kept; zero is accepted.
        if (delay >= 0) {
            log("byho");
            cacheDelayMillis = delay;
        }
    }

    public static long getCacheDelay() {
        return cacheDelayMillis;
    }

    public static String log(String message) {
        return "";
    }

    static {
        // Default retry delay is 3000 ms until setCacheDelay changes it.
        mainHandler = new Handler(Looper.getMainLooper());
        cacheDelayMillis = 3000L;
    }
}
