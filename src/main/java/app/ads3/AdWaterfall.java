/*
 * Runs a two-source reward ad auction behind the InterstitialAd interface: given two ad codes, it
 * gets an eCPM result for each, shows the one that bids higher, and falls back to a platform ad
 * when neither bids. loadInterstitial is the entry point; with only one non-empty code it skips
 * the auction and loads that code directly. loadAds fills two shared result fields, either at once
 * from an already filled slot or later from a fetch callback, and each fill calls chooseBestAd,
 * which acts only once both are set. The chosen loader forwards show, click, skip and error events
 * to the caller's listener and ends through onAdClose with an AdCacheInfo, and each auction
 * outcome is tracked as a JSON event.
 */
package app.ads3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ads.bridge.AdManager2;
import ads.bridge.AdSdk;
import ads.bridge.InterstitialAd;
import ads.bridge.RewardVideoAd;
import ads.bridge.RewardVideoAd2;

import ad.AdUtils;
import ad.SensorsTracker;

import app.ads2.AdFactory;
import app.ad.model.AdInfo;
import app.ad.model.AdParams;
import app.ad.model.AdCacheInfo;
import app.ad.model.EcpmResult;

import app.cache.CacheManagerProvider;
import app.device2.AdPlacementManager;
import app.settings.SettingsDecryptor;

/**
 * Each instance is bound to one Activity and one code pair; firstAdCode is always handled as slot
 * type 4 and secondAdCode as type 5.
 */
public class AdWaterfall implements InterstitialAd {
    private final Activity activity;
    private final String firstAdCode;
    private final String secondAdCode;
    /**
     * Bound to the main looper, so the delayed stop posted by startTimeout runs on the UI thread
     * whatever thread the load started on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Collects fetch and fallback failure text across calls; this class never clears it, so the
     * message showFallbackAd passes to onError holds every failure this instance has logged so
     * far.
     */
    private final StringBuilder errorLog = new StringBuilder();

    /**
     * Holds the result for secondAdCode's type-5 slot despite the field's name; null means still
     * pending, and a failed request stores an unsuccessful EcpmResult so the auction can still
     * finish.
     */
    private EcpmResult firstResult;
    /**
     * Holds the result for firstAdCode's type-4 slot; chooseBestAd reads it as seEcpm.
     */
    private EcpmResult secondResult;

    private final CacheManagerProvider.AdCacheManager cacheManager;

    public AdWaterfall(Activity activity, String firstAdCode, String secondAdCode) {
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        // Taken from the provider's shared instance and started and stopped around each auction by
        // startTimeout and stopCache.
        this.cacheManager = CacheManagerProvider.getInstance().getCacheManager(activity);
    }

    /**
     * Requests a full-screen reward ad for firstAdCode. isCache is true only when both bids
     * succeeded; then the AdCacheInfo given to onAdClose also records secondAdCode as type 5, the
     * bid that was not shown. showLoading goes to the SDK request unchanged.
     */
    private void loadRewardVideo2(boolean isCache, final InterstitialAdListener listener, boolean showLoading) {
        AdParams adParams = new AdParams.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceInfo())
                .build();

        RewardVideoAd2 rewardVideoAd = AdSdk.getNovelManager().createFullScreenAd(adParams, activity);
        // A null ad from the SDK ends this path with error code -1 and no fallback.
        if (rewardVideoAd == null) {
            listener.onError(-1, SettingsDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            return;
        }

        rewardVideoAd.requestRewardAd(new ads.bridge.RewardVideoAd2.RewardVideoListener() {
            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdShow(String verifyAdCodeId) {
                listener.onAdShow(verifyAdCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onError(int i, String s) {
                listener.onError(i, s);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onVerifyResult(String verifyAdCodeId) {
                // Verification, not onAdShow, ends this flow: the listener gets onAdClose with the
                // code that actually played and shown type 4.
                AdCacheInfo adCacheInfo = new AdCacheInfo();
                adCacheInfo.setRealShowAdCodeId(verifyAdCodeId);
                adCacheInfo.setShowAdType(4);
                if (isCache) {
                    adCacheInfo.setCacheAdCode(secondAdCode);
                    adCacheInfo.setCacheAdType(5);
                }
                listener.onAdClose(adCacheInfo);
            }

            @Override
            public void onAdFailed(int code, String s) {

            }
        }, showLoading);
    }

    /**
     * Mirror of loadRewardVideo2 for secondAdCode, built through createFeedAd and loadAd2; when
     * isCache is true the unused firstAdCode is recorded as type 4.
     */
    private void loadRewardVideo(boolean isCache, final InterstitialAdListener listener, boolean showLoading) {
        AdParams adParams = new AdParams.Builder()
                .adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceInfo())
                .build();

        RewardVideoAd rewardVideo = AdSdk.getNovelManager().createFeedAd(adParams, activity);
        if (rewardVideo == null) {
            listener.onError(-1, SettingsDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            return;
        }
        rewardVideo.loadAd2(new RewardVideoAd.RewardAdListener() {
            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onAdShow(String adCodeId) {
                listener.onAdShow(adCodeId);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onRewardVerify(String verifyAdCodeId) {
                // Here reward verification ends the flow, reporting shown type 5.
                AdCacheInfo adCacheInfo = new AdCacheInfo();
                adCacheInfo.setRealShowAdCodeId(verifyAdCodeId);
                adCacheInfo.setShowAdType(5);
                if (isCache) {
                    adCacheInfo.setCacheAdCode(firstAdCode);
                    adCacheInfo.setCacheAdType(4);
                }
                listener.onAdClose(adCacheInfo);
            }
        }, showLoading);
    }

    private void loadAds(final InterstitialAdListener listener, final boolean showLoading) {
        // Each load waits for both slot results again.
        firstResult = null;
        secondResult = null;
        // The cache manager is started before any request so it runs through the whole auction;
        // chooseBestAd or the 10-second timer stops it.
        startTimeout();

        final AdManager2 adManager = AdSdk.getNovelManager().getAdManager(activity);
        // A slot that already holds a successful result is used at once; chooseBestAd then returns
        // early here because firstResult was reset above.
        EcpmResult ecpmResult = adManager.getAdSlot(4, firstAdCode);
        if (ecpmResult.isSuccess()) {
            secondResult = ecpmResult;
            chooseBestAd(listener, showLoading);
        } else {
            // Otherwise the slot is fetched, and on success it is read again, which may still
            // yield an unsuccessful result.
            adManager.fetchAd(firstAdCode, new AdManager2.AdManagerCallback() {
                @Override
                public void onSuccess() {
                    secondResult = adManager.getAdSlot(4, firstAdCode);
                    chooseBestAd(listener, showLoading);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(SettingsDecryptor.decrypt(new byte[]{},
                                    new byte[]{})).append(firstAdCode).append(SettingsDecryptor.decrypt(new byte[]{},
                                    new byte[]{}))
                            .append(SettingsDecryptor.decrypt(new byte[]{},
                                    new byte[]{}))
                            .append(code).append(SettingsDecryptor.decrypt(new byte[]{},
                                    new byte[]{})).append(message).append("\n");
                    // Storing a failed result instead of leaving null lets chooseBestAd complete
                    // and pick the other bid or the fallback.
                    secondResult = new EcpmResult(false, null);
                    chooseBestAd(listener, showLoading);
                }
            });
        }

        // The second slot is queried without waiting for the first fetch, so whichever result
        // arrives last triggers the choice.
        ecpmResult = adManager.getAdSlot(5, secondAdCode);
        if (ecpmResult.isSuccess()) {
            firstResult = ecpmResult;
            chooseBestAd(listener, showLoading);
        } else {
            adManager.requestAd(secondAdCode, new AdManager2.AdManagerCallback() {
                @Override
                public void onSuccess() {
                    firstResult = adManager.getAdSlot(5, secondAdCode);
                    chooseBestAd(listener, showLoading);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(SettingsDecryptor.decrypt(new byte[]{},
                                    new byte[]{})).append(secondAdCode).append(SettingsDecryptor.decrypt(new byte[]{},
                                    new byte[]{}))
                            .append(SettingsDecryptor.decrypt(new byte[]{},
                                    new byte[]{}))
                            .append(code).append(SettingsDecryptor.decrypt(new byte[]{},
                                    new byte[]{})).append(message).append("\n");
                    firstResult = new EcpmResult(false, null);
                    chooseBestAd(listener, showLoading);
                }
            });
        }
    }

    // Runs once both slot results are known and shows the ad with the higher eCPM.
    private void chooseBestAd(final InterstitialAdListener listener, final boolean showLoading) {
        // The null check makes this a join point: the first of the two calls returns here and the
        // second one proceeds.
        if (firstResult == null || secondResult == null) return;
        // Stops the cache manager as soon as both results are in, ahead of the timer.
        stopCache();
        JSONObject jsonObject = new JSONObject();
        if (firstResult.isSuccess() && secondResult.isSuccess()) {
            double seEcpm = secondResult.getEcpm();
            double erEcpm = firstResult.getEcpm();
            try {
                // Every branch tracks the same four keys in the same order: a success flag for
                // firstAdCode's slot, one for secondAdCode's slot, then their two eCPMs, with 0
                // for a failed side.
                jsonObject.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), true)
                        .put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), true)
                        .put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), seEcpm)
                        .put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), erEcpm);
            } catch (JSONException e) {
                // If a put fails, the rest of the chain is skipped, yet the partly filled object
                // is still tracked at the end.
                e.printStackTrace();
            }
            // For example, 3.2 for firstAdCode against 2.8 for secondAdCode gives 1 and shows
            // firstAdCode through loadRewardVideo2; 2.8 against 3.2 gives -1 and shows
            // secondAdCode.
            int compare = Double.compare(seEcpm, erEcpm);
            if (compare == 1) {
                loadRewardVideo2(true, listener, showLoading);
            } else if (compare == -1) {
                loadRewardVideo(true, listener, showLoading);
            } else {
                //随机
                if (new Random().nextBoolean()) {
                    // Equal bids, for example 3.0 and 3.0, are split evenly between the two codes
                    // by a new Random each time.
                    loadRewardVideo2(true, listener, showLoading);
                } else {
                    loadRewardVideo(true, listener, showLoading);
                }
            }
        } else {
            // With only one successful bid, that code loads with isCache false, so its AdCacheInfo
            // names no cache code.
            if (firstResult.isSuccess()) {
                try {
                    jsonObject.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), false)
                            .put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), true)
                            .put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), 0)
                            .put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), firstResult.getEcpm());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loadRewardVideo(false, listener, showLoading);
            } else if (secondResult.isSuccess()) {
                try {
                    jsonObject.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), true)
                            .put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), false)
                            .put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), secondResult.getEcpm())
                            .put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loadRewardVideo2(false, listener, showLoading);
            } else {
                try {
                    jsonObject.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), false)
                            .put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), false)
                            .put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), 0)
                            .put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // With no bid at all the platform fallback is tried rather than reporting an
                // error.
                showFallbackAd(listener);
            }
        }
        // Tracking happens in every branch, right after the chosen loader has been called.
        SensorsTracker.track(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject);
    }

    /**
     * Shows a platform ad created for slot type 4 with firstAdCode's parameters when neither slot
     * bid; every failure here appends to errorLog and reports -1 with the whole log.
     */
    private void showFallbackAd(final InterstitialAdListener listener) {
        AdParams localAdParams = new AdParams.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceInfo())
                .build();
        AdInfo adInfo = AdPlacementManager.createPlatformAd(4);
        if (adInfo == null) {
            errorLog.append(SettingsDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        adInfo.setSource(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        RewardVideoAd2 rewardVideoAd = AdFactory.createFeedAdFor(adInfo, localAdParams, null, activity);
        if (rewardVideoAd == null) {
            errorLog.append(SettingsDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        // Unlike the other loaders this calls showReward directly and passes no showLoading flag.
        rewardVideoAd.showReward(new ads.bridge.RewardVideoAd2.RewardVideoListener() {
            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdShow(String adCodeId) {
                listener.onAdShow(adCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onAdFailed(int code, String message) {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onError(int i, String s) {
                errorLog.append(SettingsDecryptor.decrypt(new byte[]{},
                        new byte[]{})).append(i).append(SettingsDecryptor.decrypt(new byte[]{},
                        new byte[]{})).append(s);
                listener.onError(-1, errorLog.toString());
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onVerifyResult(String verifyAdCodeId) {
                // onAdClose gets shown type 4 and no cache code, since there is no second bid to
                // keep.
                AdCacheInfo adCacheInfo = new AdCacheInfo();
                adCacheInfo.setRealShowAdCodeId(verifyAdCodeId);
                adCacheInfo.setShowAdType(4);
                listener.onAdClose(adCacheInfo);
            }
        });
    }

    // Starts the cache manager and stops it again after 10 seconds at the latest.
    private void startTimeout() {
        cacheManager.start();
        // The posted stop is never removed, so it still runs 10 seconds after each start even when
        // chooseBestAd already stopped the cache, and also if a newer auction started in the
        // meantime.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopCache();
            }
        }, 10 * 1000);
    }

    private void stopCache() {
        cacheManager.stop();
    }

    @Override
    public void loadInterstitial(InterstitialAdListener listener, boolean showLoading) {
        // With both codes empty no request is made and the listener gets -1 at once.
        if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            listener.onError(-1, SettingsDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            return;
        }
        // One empty code skips the auction: the other code loads directly with isCache false and
        // no eCPM tracking.
        if (TextUtils.isEmpty(firstAdCode)) {
            loadRewardVideo(false, listener, showLoading);
        } else if (TextUtils.isEmpty(secondAdCode)) {
            loadRewardVideo2(false, listener, showLoading);
        } else {
            loadAds(listener, showLoading);
        }
    }

    @Override
    public void showInterstitial(InterstitialAdListener listener) {
        // Showing runs a full load, auction included, with the loading indicator off; there is no
        // separately kept ad to display.
        loadInterstitial(listener, false);
    }

}
