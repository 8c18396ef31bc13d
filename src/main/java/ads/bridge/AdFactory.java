/*
 * Declares builders that turn AdParams and an Activity into the bridge's ad interfaces. The caller
 * then loads and shows each returned object through that interface's own listener. The two default
 * methods only forward splash requests to the BannerAd2 builders, so an implementer overrides just
 * the abstract methods. getAdManager hands out the slot-level AdManager2, and loadAd reports
 * playback to a VideoPlaybackListener.
 */
package ads.bridge;

import android.app.Activity;

import app.ad.model.AdParams;

public interface AdFactory {
    InterstitialAd createSplashAd(Activity activity, String slotId, String extra);
    SplashAd createNativeAd(AdParams params, Activity activity);
    BannerAd createVideoAd(AdParams params, Activity activity);
    DialogAd createDialogAd(AdParams params, Activity activity);
    RewardVideoAd createBannerAd(AdParams params, Activity activity);
    RewardVideoAd createFeedAd(AdParams params, Activity activity);
    RewardVideoAd2 createRewardAd(AdParams params, Activity activity);
    FullScreenAdView createBannerExpressAd(AdParams params, Activity activity);
    FullScreenAdView createBannerAltAd(AdParams params, Activity activity);
    NativeAdBinder createNativeExpressAd(AdParams params, Activity activity);
    DialogAd createSimpleDialogAd(AdParams params, Activity activity);
    RewardVideoAd2 createFullScreenAd(AdParams params, Activity activity);
    BannerAd2 createDrawAd(AdParams params, Activity activity);
    /**
     * Same BannerAd2 builder as createDrawAd, plus a key string; loadSplashAdWithChannel passes
     * its channel here as that key.
     */
    BannerAd2 createDrawAdWithId(AdParams params, String key, Activity activity);

    /**
     * The splash ad of a placement, as the splash screen asks for it.
     */
    default BannerAd2 loadSplashAd(AdParams params, Activity activity) {
        return createDrawAd(params, activity);
    }

    /**
     * The splash ad of a placement from a backup channel.
     */
    default BannerAd2 loadSplashAdWithChannel(AdParams params, String channel, Activity activity) {
        return createDrawAdWithId(params, channel, activity);
    }
    AdManager2 getAdManager(Activity activity);

    void loadAd(Activity activity, String title, VideoPlaybackListener callback);
}
