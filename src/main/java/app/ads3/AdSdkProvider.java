/*
 * Adapts the bridge AdFactory interface onto the static factory methods of app.ads2.AdFactory, and
 * adds a loadAd path that shows a full-screen reward video. Each create method passes its
 * arguments to one static method and returns that result as the interface's type. The exceptions
 * are createRewardAd and createDrawAdWithId, which first set the params value to 1. loadAd builds
 * its own AdParams from the ad id and a user id, asks the novel manager for a full-screen ad, and
 * turns the reward callbacks into the three events of a VideoPlaybackListener.
 */
package app.ads3;

import android.app.Activity;

import ad.sdk.AdSdkManager;
import ads.bridge.AdFactory;
import ads.bridge.AdManager2;
import ads.bridge.AdSdk;
import ads.bridge.BannerAd;
import ads.bridge.BannerAd2;
import ads.bridge.DialogAd;
import ads.bridge.FullScreenAdView;
import ads.bridge.InterstitialAd;
import ads.bridge.NativeAdBinder;
import ads.bridge.RewardVideoAd;
import ads.bridge.RewardVideoAd2;
import ads.bridge.SplashAd;
import ads.bridge.VideoPlaybackListener;
import app.ad.model.AdParams;
import app.device2.AdPlatformUtil;
import app.settings.SettingsDecryptor;

public class AdSdkProvider implements AdFactory {
    @Override
    public DialogAd createSimpleDialogAd(AdParams adParams, Activity activity) {
        return app.ads2.AdFactory.createNativeAdDefault(adParams, activity);
    }

    @Override
    public InterstitialAd createSplashAd(Activity activity, String adCode, String adId) {
        // The interface's createSplashAd is answered by createBannerView, and the caller receives
        // its result as an InterstitialAd.
        return app.ads2.AdFactory.createBannerView(activity, adCode, adId);
    }

    @Override
    public RewardVideoAd createBannerAd(AdParams adParams, Activity activity) {
        return app.ads2.AdFactory.createSplashAdSlot(adParams, activity);
    }

    @Override
    public RewardVideoAd createFeedAd(AdParams adParams, Activity activity) {
        return app.ads2.AdFactory.createSplashAdOnDemand(adParams, activity);
    }

    @Override
    public DialogAd createDialogAd(AdParams adParams, Activity activity) {
        return app.ads2.AdFactory.createNativeAdSlot(adParams, activity);
    }

    @Override
    public AdManager2 getAdManager(Activity activity) {
        return app.ads2.AdFactory.createRewardHelper(activity);
    }

    @Override
    public BannerAd createVideoAd(AdParams adParams, Activity activity) {
        return app.ads2.AdFactory.createInterstitialVideo(adParams, activity);
    }

    @Override
    public BannerAd2 createDrawAd(AdParams adParams, Activity activity) {
        return app.ads2.AdFactory.createInterstitialAd(adParams, activity);
    }

    @Override
    public RewardVideoAd2 createRewardAd(AdParams adParams, Activity activity) {
        // setParam(1) changes the caller's AdParams in place before the delegate sees it, so the
        // same object still carries 1 if it is passed anywhere later.
        adParams.setParam(1);
        return app.ads2.AdFactory.createFeedAdSlot(adParams, activity);
    }

    @Override
    public RewardVideoAd2 createFullScreenAd(AdParams adParams, Activity activity) {
        return app.ads2.AdFactory.createFeedAd(adParams, activity);
    }

    @Override
    public SplashAd createNativeAd(AdParams adParams, Activity activity) {
        return app.ads2.AdFactory.createVideoAdForSlot(adParams, activity);
    }

    @Override
    public NativeAdBinder createNativeExpressAd(AdParams adParams, Activity activity) {
        return app.ads2.AdFactory.createBannerAd(adParams, activity);
    }

    @Override
    public FullScreenAdView createBannerExpressAd(AdParams adParams, Activity activity) {
        return app.ads2.AdFactory.createFullscreenAd(adParams, activity);
    }

    @Override
    public FullScreenAdView createBannerAltAd(AdParams adParams, Activity activity) {
        return app.ads2.AdFactory.loadDefaultAd(adParams, activity);
    }

    @Override
    public BannerAd2 createDrawAdWithId(AdParams adParams, String adId, Activity activity) {
        // As in createRewardAd, the shared params object is changed in place before it is
        // forwarded together with adId.
        adParams.setParam(1);
        emptyValue(-4915835483908892854L);
        return app.ads2.AdFactory.createSourcedAdByName(adParams, adId, activity);
    }

    @Override
    public void loadAd(Activity activity, String adId, VideoPlaybackListener listener) {
        emptyValue(-1170374610307686556L);
        // A null or empty id becomes null, so the builder below gets either a real code or null,
        // never an empty string.
        if (AdPlatformUtil.isNullOrEmpty(adId)) {
            adId = null;
        }
        emptyValue(7179553575231643021L);
        // The user id starts as a decrypted setting string and is kept only when AdSdkManager has
        // no OAID; a non-empty OAID replaces it.
        String defaultId = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        String oaid = AdSdkManager.getInstance().getOaid();
        if (!AdPlatformUtil.isNullOrEmpty(oaid)) {
            emptyValue(6078431565367648845L);
            defaultId = oaid;
        }
        AdParams.Builder builder = new AdParams.Builder().adCode(adId);
        emptyValue(8782765236641747680L);
        // The accepted view size is fixed at 1080 by 1920, whatever the device screen is.
        AdParams adParams = builder.adViewAcceptedSize(1080, 1920).userId(defaultId).build();
        emptyValue(-7130576137258544198L);
        // The ad comes from the novel manager's createFullScreenAd, and showReward starts it with
        // the listener below; this method has no separate load step.
        AdSdk
                .getNovelManager()
                .createFullScreenAd(adParams, activity)
                .showReward(new RewardVideoAd2.RewardVideoListener() {
                    @Override
                    public void onAdShow(String id) {
                        // The ad's show is passed to the caller as onVideoShow.
                        listener.onVideoShow();
                        fixedValue(true, 3585290904717865306L, -4215248496352814418L, "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdFailed(int code, String msg) {
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // An error during playback reaches the caller as onVideoError.
                        listener.onVideoError();
                        fixedIndex("", 0.12454516556805384, true, 703983308);
                    }

                    @Override
                    public void onSkippedVideo() {
                        // Skipping counts as finishing for the caller, who gets the same
                        // onVideoFinish as after onVerifyResult.
                        listener.onVideoFinish();
                        fixedValue(false, -6361458511177953153L, 2608956276216132205L, "");
                    }

                    @Override
                    public void onDownloadFinished() {
                    }

                    @Override
                    public void onInstalled() {
                    }

                    @Override
                    public void onRewardVerify() {
                    }

                    @Override
                    public void onVerifyResult(String result) {
                        listener.onVideoFinish();
                    }

                    public static double fixedValue(boolean z, long l, long k, String str) {
                        return 0.08897343785162426;
                    }

                    public static int fixedIndex(String s, double d, boolean z, int n) {
                        return -326503254;
                    }
                });
        emptyValue(-1766099490245858921L);
    }

    /**
     * Returns the empty string for any argument, and each call in this class discards the result.
     */
    public static String emptyValue(long l) {
        return "";
    }
}
