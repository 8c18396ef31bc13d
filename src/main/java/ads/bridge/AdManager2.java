/*
 * Declares per-slot ad control keyed by a String id. The request, preload, show and load methods
 * return the AdManager2, so calls can be chained, and each reports its outcome to an
 * AdManagerCallback. The boolean queries read a slot's state by the same id.
 */
package ads.bridge;

import app.ad.model.EcpmResult;

public interface AdManager2 {
    AdManager2 requestAd(String id, AdManagerCallback cb);

    boolean hasCache(String id);

    AdManager2 setAutoLoad(String id, boolean ecpm, AdManagerCallback cb);

    AdManager2 preload(String id, AdManagerCallback cb);

    AdManager2 requestSplash(String id, AdManagerCallback cb);

    boolean isReady(String id);

    boolean isLoaded(String id);

    boolean isPlaying(String id);

    AdManager2 showAdSlot(String id, AdManagerCallback cb);

    AdManager2 fetchAd(String id, AdManagerCallback cb);

    boolean isExpired(String id);

    AdManager2 loadRewardAd(String id, AdManagerCallback cb);

    EcpmResult getAdSlot(int type, String id);

    AdManager2 loadInterstitial(String id, AdManagerCallback cb);

    boolean isAvailable(String id);

    boolean isClosed(String id);

    public interface AdManagerCallback {
        void onError(int code, String title);

        void onSuccess();
    }
}
