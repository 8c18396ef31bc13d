/*
 * Adapts a set of ad requests to the platform's AdLoader interface by forwarding each request from
 * an AdDialogBuilder to an ad object made by AdSdk.getNovelManager() or to an AdFacade call. Each
 * ad callback is relayed to the caller's AdCallbacks listener, and a null listener is always
 * tolerated. Banner loaders tied to a close button are cached in a map keyed by the builder's hash
 * code, and ComponentActivity lifecycle observers clean up or act when the activity is destroyed.
 * onAdShow2 picks between three of the video-style entry points, and several failure handlers call
 * their own entry point again with the same builder.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.sdk.core.privacy.SplashManager;
import client.ads.loader.facade.AdFacade;

import org.json.JSONException;
import org.json.JSONObject;

import callback.AdCallbacks;
import callback.RewardListener;

import video.FullScreenVideoListener;
import video.RewardVideoListener;

import app.reward2.AdDialogBuilder;
import app.reward2.RewardBuilder;

import app.config3.AdLoader;
import app.config3.AdLoaderUtils;
import app.config3.ServiceLocator;

import app.device4.ScreenUtils;

import ad.AdUtils;

import app.ad.model.AdCacheInfo;
import app.ad.model.AdParams;

import startup.SplashListener;

import ads.bridge.AdSdk;
import ads.bridge.BannerAd;
import ads.bridge.DialogAd;
import ads.bridge.FullScreenAdView;
import ads.bridge.InterstitialAd;
import ads.bridge.RewardVideoAd;
import ads.bridge.RewardVideoAd2;
import ads.bridge.SplashAd;
import ads.bridge.SplashAdHost;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Most entry points first check builder.isActivityGone() and the container, and report failure
 * through the listener instead of throwing.
 */
public class AdLoaderAdapter implements AdLoader {

    /**
     * Log tag taken from the runtime class, so a subclass logs under its own simple name; the
     * method-local strings named tag shadow this field, which is why the Log.e calls use this.tag.
     */
    private final String tag = getClass().getSimpleName();

    /**
     * Holds banner loaders created for builders with a close button, keyed by
     * String.valueOf(builder.hashCode()); entries are removed only by the ON_DESTROY observer
     * registered in loadAd.
     */
    private Map<String, BannerAd> bannerAdLoaders = new HashMap<>();

    @Override
    public String getName() {
        // The name comes from AdLoaderUtils based on this instance, so it follows the runtime
        // class, not a fixed string.
        return AdLoaderUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * Empty hook; loadAd, showAd and onAdClose2 call it last with the ad container, so a subclass
     * can override it to act on the filled view.
     */
    @Override
    public void bindView(View view) {
    }

    @Override
    public void loadSplashAd(Activity activity, String name, RewardBuilder builder, RewardListener listener) {

        // A null, finishing or destroyed activity gets no popup, but a non-null listener still
        // receives one result call before returning.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {

            if (listener != null) {
                listener.onResult("");
            }
            return;
        }

        // builder is dereferenced here, so it must be non-null even though listener may be null;
        // the popup's result string is passed through unchanged.
        AdFacade.showPopWindowWithKey(activity, name,builder.getType(), builder.toString(), s -> {

            if (listener != null) {
                listener.onResult(s);
            }

        });
    }

    @Override
    public void initAd(Context context, String token, AdCallbacks.AdInitListener callback) {

        // The splash listener is only registered when a callback exists, so a null callback still
        // starts the splash but no events are reported.
        if (callback != null) {
            // The listener is added before startSplash runs, so events raised during startup
            // already have a receiver; onAdShow's three strings map one to one onto onSuccess, and
            // onSplashFinish's id goes to onError.
            SplashManager.getInstance().addListener(new SplashListener() {
                @Override
                public void onAdShow(String first, String second, String third) {
                    callback.onSuccess(first, second, third);
                }

                @Override
                public void onSplashFinish(int errId) {
                    callback.onError(errId);
                }
            });
        }

        SplashManager.startSplash(context, token);
    }

    @Override
    public void loadAd(AdDialogBuilder builder, AdCallbacks.AdLoadListener callback) {

        // Both conditions fail with code 404, because the banner needs a live activity and a
        // container to attach to.
        boolean activityGone = builder.isActivityGone();

        ViewGroup container = builder.getContainer();

        if (activityGone || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        String label = "loadBannerAd:" + builder.getLabel();

        Activity activity = builder.getActivity();

        int screenWidth = ScreenUtils.getScreenWidth(activity);
        int width = 0;

        // The ad code is the builder's label, the accepted width is the full screen width, and the
        // device info serves as the user id.
        AdParams adParams = new AdParams.Builder()
                .adCode(builder.getLabel())
                .adViewAcceptedSize(screenWidth, width)
                .userId(AdUtils.getDeviceInfo()).build();
        BannerAd adLoader;
        // A cached loader is reused without registering another lifecycle observer
        boolean shouldRegisterCloseListener = true;
        // Only close-button banners are cached; without a close button, a new loader is made on
        // each call and never stored.
        if (builder.isHasCloseButton()) {

            // The key is the builder's hash code as text, so a later call with a builder of the
            // same hash code finds this entry.
            String tag = String.valueOf(builder.hashCode());
            if (bannerAdLoaders.containsKey(tag)) {
                // The cached loader is destroyed before it is shown again, which clears its
                // previous ad before showAd below reuses the same object.
                adLoader = bannerAdLoaders.get(tag);
                adLoader.destroy();
                shouldRegisterCloseListener = false;

            } else {
                // A null result is not stored, so a failed creation leaves no map entry and is
                // retried on the next call.
                adLoader = AdSdk.getNovelManager().createVideoAd(adParams, activity);
                shouldRegisterCloseListener = true;
                if (adLoader != null) {

                    bannerAdLoaders.put(tag, adLoader);
                }
            }

        } else {
            adLoader = AdSdk.getNovelManager().createVideoAd(adParams, activity);
        }

        // Reached when the factory returned null in either branch; the cached branch never yields
        // null because only non-null loaders are put in the map.
        if (adLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        // Effectively final copy so the anonymous observer below can capture it.
        BannerAd currentAdLoader = adLoader;

        adLoader.showAd(container, new BannerAd.BannerAdListener() {
            @Override
            public void onAdLoaded() {
                if (callback != null) {
                    callback.onAdLoaded();
                }

                // With isShowClose set, the container is emptied right after the loaded callback
                // fires, and the callback is always notified first.
                if (builder.isShowClose()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }

            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onAdClose();
                }

                // Closing the banner always clears the container, whether or not a callback is
                // set.
                container.removeAllViews();
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        });

        // Observers need a lifecycle, so for an activity that is not a ComponentActivity the
        // loader is never destroyed or removed from the map here.
        if (shouldRegisterCloseListener && activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {

                        // The observer removes itself before cleanup, so it runs at most once per
                        // registration.
                        source.getLifecycle().removeObserver(this);

                        if (currentAdLoader != null) {
                            currentAdLoader.destroy();
                        }

                        // values().remove deletes the first entry whose value is this loader; for
                        // a non-cached loader nothing matches and the map is unchanged.
                        bannerAdLoaders.values().remove(currentAdLoader);
                        String message = "bannerAdLoaderMap size:" + bannerAdLoaders.size();
                    }
                }
            });
        }

        bindView(builder.getContainer());
    }

    @Override
    public void showAd(AdDialogBuilder builder, AdCallbacks.AdShowListener callback) {

        // activity is read before the gone check, and it is only dereferenced inside the branch
        // where the activity is still usable.
        Activity activity = builder.getActivity();
        ViewGroup container = builder.getContainer();
        if (!builder.isActivityGone()&& container !=null) {

            // An empty or null label falls back to the activity's simple class name, which then
            // serves as the ad code.
            String label = TextUtils.isEmpty(builder.getLabel())?activity.getClass().getSimpleName():builder.getLabel();

            String tag =   "loadFeed:" + label;

            int screenWidth = ScreenUtils.getScreenWidth(activity);
            // The width leaves a 76dp margin; for example, on a 1080-pixel-wide screen where 76dp
            // is 228 pixels, the accepted width is 852.
            int margin = ScreenUtils.dp2px(activity, 76f);
            int width = screenWidth - margin;

            AdParams adParams = new AdParams.Builder()
                    .adCode(label)
                    .adViewAcceptedSize(width, 0)
                    .userId(AdUtils.getDeviceInfo()).build();

            // isCustomLayout chooses which of the two factory methods builds the view; both return
            // a FullScreenAdView, so the rest of the method is the same for either.
            FullScreenAdView adLoader
                    = builder.isCustomLayout()?
                    AdSdk.getNovelManager().createBannerExpressAd(adParams, activity):
                    AdSdk.getNovelManager().createBannerAltAd(adParams, activity);

            if (adLoader== null ) {
                if (callback != null) {
                    callback.onError(404, "AppCompatFeedAdLoader is null");
                }
                return;
            }

            FullScreenAdView.FullScreenAdListener listener = new FullScreenAdView.FullScreenAdListener() {
                @Override
                public void onAdShow() {
                    if (callback != null) {
                        callback.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    // In full-screen mode, a click empties the container before the caller hears
                    // about the click.
                    if (builder.isFullScreen()) {
                        container.removeAllViews();
                    }
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                }

                @Override
                public void onError(int code, String msg) {

                    // Reload with the same builder when it allows another attempt
                    if (builder.isOutsideTouch()) {
                        // Each failure starts a new request while isOutsideTouch() returns true,
                        // after clearContent() resets the builder; otherwise the error goes to the
                        // caller once.
                        builder.clearContent();
                        showAd(builder, callback);
                    } else {

                        if (callback != null) {
                            callback.onError(code, msg);
                        }
                    }
                }
            };

            // builder.isShown() is passed through as the third argument of bindView.
            adLoader.bindView(container, listener, builder.isShown());

            bindView(container);

            if (activity instanceof ComponentActivity) {
                // Effectively final copy so the anonymous observer can capture the view.
                FullScreenAdView  adLoader1= adLoader;

                Lifecycle lifecycle = ((ComponentActivity) activity).getLifecycle();
                lifecycle.addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {

                            // The observer unregisters itself first, so show() is called at most
                            // once, when the activity reaches ON_DESTROY.
                            source.getLifecycle().removeObserver(this);

                            adLoader1.show();

                        }
                    }
                });
            }

        } else {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
        }

    }

    /**
     * Loads an interstitial through createSplashAd; every path ends the flow with onResponse,
     * whose first argument is true on close, false on a load error, and the debug-ignore flag when
     * the activity is gone or no loader was made.
     */
    @Override
    public void onAdLoad(AdDialogBuilder builder, AdCallbacks.AdEventListener callback) {

        boolean activityGone = builder.isActivityGone();
        if (activityGone ) {

            if (callback != null) {
                // With a gone activity, the result flag comes from ServiceLocator's
                // isIgnoreAdOnDebug setting rather than a fixed false, and no ad id is given.
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(),null);
            }
            return;
        }

        String tag =  "loadMixVideo:" + builder.getLabel();

        // The label and primary text from the builder are passed straight to the factory together
        // with the activity.
        InterstitialAd adLoader = AdSdk.getNovelManager().createSplashAd(builder.getActivity(), builder.getLabel(), builder.getPrimaryText());

        if (adLoader== null) {
            Log.e(this.tag, "无法获取MixAdLoader");
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        adLoader.loadInterstitial(new InterstitialAd.InterstitialAdListener() {
            @Override
            public void onAdShow(String adId) {
                if (callback != null) {
                    callback.onVideoShow(adId);
                }
            }

            @Override
            public void onAdClose(AdCacheInfo adCache) {
                String tag =   "loadMixVideo adClose:" + QfqStringUtil.toJson(adCache);
                if (callback != null) {
                    // A close counts as success, and the id reported is the ad code actually shown
                    // as recorded in the cache info; adCache must be non-null here.
                    callback.onResponse(true, adCache.getRealShowAdCodeId());
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                if (callback != null) {
                    // Unlike the early exits, a load error reports a plain false rather than the
                    // debug-ignore flag.
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }
        },builder.isShown());
    }

    private boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    public void onAdSkip(AdDialogBuilder builder, AdCallbacks.AdEventListener callback) {

        boolean activityGone = builder.isActivityGone();
        if (activityGone) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String filter = builder.getLabel();

        String tag =  "loadFullscreenVideo:" + builder.getLabel();

        // The size is fixed at 1080 by 1920 whatever the screen, and hasBack() picks vertical
        // orientation when true and horizontal when false.
        AdParams adParams =
                new AdParams.Builder().adCode(filter)

                        .adViewAcceptedSize(1080, 1920)

                        .userId(AdUtils.getDeviceInfo())
                        .orientation(builder.hasBack()? AdParams.VIDEO_ORIENTATION_VERTICAL: AdParams.VIDEO_ORIENTATION_HORIZONTAL)
                        .build();
        // isCustomLayout picks the factory, and both results are RewardVideoAd, so loadAd2 below
        // works the same for either.
        RewardVideoAd adLoader = builder.isCustomLayout()?

                AdSdk.getNovelManager().createBannerAd(adParams, builder.getActivity()):
                AdSdk.getNovelManager().createFeedAd(adParams, builder.getActivity());

        if (adLoader== null ) {
            Log.e(this.tag, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        adLoader.loadAd2(new FullScreenVideoListener() {
            @Override
            public void onAdShow(String adId) {
                // Each override calls super first, so the FullScreenVideoListener base behaviour
                // runs before the caller is notified.
                super.onAdShow(adId);
                if (callback != null) {
                    callback.onVideoShow(adId);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onVideoComplete(String adId) {
                super.onVideoComplete(adId);
                if (callback != null) {
                    callback.onResponse(true, adId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);

                // Reload with the same builder when it allows another attempt
                if (builder.isOutsideTouch()) {
                    // As in showAd, the request repeats while isOutsideTouch() returns true after
                    // clearContent(), which uses this method's own null checks on the next pass.
                    builder.clearContent();
                    onAdSkip(builder, callback);
                } else {

                    if (callback != null) {
                        callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }
        },builder.isShown());
    }

    /**
     * Routes one request to one of three flows: hasListener() wins first and goes to the
     * interstitial flow, then isForced() goes to the full-screen video flow, and otherwise the
     * rewarded video flow runs.
     */
    @Override
    public void onAdShow2(AdDialogBuilder builder, AdCallbacks.AdEventListener callback) {

        if (builder.hasListener()) {
            onAdLoad(builder, callback);
        } else if (builder.isForced()) {
            onAdSkip(builder, callback);
        } else {
            onAdFail(builder, callback);
        }
    }

    /**
     * Rewarded video flow; success is reported only from onRewardComplete with the ad id, while
     * onRewardVerify is forwarded separately and does not end the flow.
     */
    @Override
    public void onAdFail(AdDialogBuilder builder, AdCallbacks.AdEventListener callback) {

        boolean activityGone = builder.isActivityGone();
        if (activityGone) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String filter = builder.getLabel();

        String tag =  "loadRewardVideo:" + builder.getLabel();

                        // Same fixed 1080 by 1920 size and hasBack()-based orientation as the
                        // full-screen video flow.
                        AdParams adParams = new AdParams.Builder().adCode(filter)

                        .adViewAcceptedSize(1080, 1920)

                        .userId(AdUtils.getDeviceInfo())
                                .orientation(builder.hasBack()? AdParams.VIDEO_ORIENTATION_VERTICAL: AdParams.VIDEO_ORIENTATION_HORIZONTAL)
                        .build();

                // isCustomLayout chooses between the two factories, and both return
                // RewardVideoAd2.
                RewardVideoAd2 adLoader = builder.isCustomLayout()?
                        AdSdk.getNovelManager().createRewardAd(adParams, builder.getActivity()):
                        AdSdk.getNovelManager().createFullScreenAd(adParams, builder.getActivity());

                if (adLoader== null ) {
                    if (callback != null) {
                        callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                    }
                    return;
                }

                RewardVideoListener listener = new RewardVideoListener() {
                    @Override
                    public void onRewardVerify() {
                        super.onRewardVerify();
                        if (callback != null) {
                            callback.onRewardVerify();
                        }
                    }

                    @Override
                    public void onRewardComplete(String adId) {
                        super.onRewardComplete(adId);

                        if (callback != null) {
                            callback.onResponse(true, adId);
                        }
                    }

                    @Override
                    public void onAdShow(String adId) {
                        super.onAdShow(adId);
                        if (callback != null) {
                            callback.onVideoShow(adId);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // Reload with the same builder when it allows another attempt
                        if (builder.isOutsideTouch()) {
                            builder.setIconAndExtra(null,null);
                            // Before a retry, the icon and extra are cleared with
                            // setIconAndExtra(null, null) instead of clearContent(), and the retry
                            // re-enters this method only while isOutsideTouch() stays true.
                            onAdFail(builder, callback);
                        } else {
                            if (callback != null) {
                                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                            }
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        super.onSkippedVideo();
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }

                    // A playback error ends the flow with the debug-ignore flag and no retry,
                    // unlike onError above.
                    @Override
                    public void onVideoError(int code, String msg) {
                        super.onVideoError(code, msg);
                        if (callback != null) {
                            callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                        }
                    }
                };

                adLoader.requestRewardAd(listener,builder.isShown());

            }

    /**
     * Builds a JSON config for a dialog host and shows it; both dialog outcomes release the host
     * before notifying the caller.
     */
    @Override
    public void onAdClick(AdDialogBuilder builder, AdCallbacks.AdEventListener callback) {

        boolean activityGone = builder.isActivityGone();
        if (activityGone) {
            if (callback != null) {
                callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
            }

            return;
        }
        String label = "loadVideoWithDialog:" + builder.getLabel();

        // The button style picks the layout: 1 adds a textInfo object, 2 adds text1 and text2 at
        // the top level, and any other value adds neither.
        int type = builder.getButtonStyle();

        JSONObject object = new JSONObject();
        try {
            JSONObject sub1 = new JSONObject();

            // The adConfig block always carries the literal time value 3, the builder's gravity as
            // adType, and its label as adCode.
            sub1.put("time", 3);
            sub1.put("adType", builder.getGravity());

            sub1.put("adCode", builder.getLabel());
            object.put("adConfig", sub1);

            if (type == 1) {

                JSONObject sub2 = new JSONObject();

                sub2.put("preDesc", builder.getTip());
                sub2.put("number", builder.getProgress());
                sub2.put("unit", builder.getSubtext());
                object.put("textInfo", sub2);
            } else if (type == 2) {

                object.put("text1", builder.getMessage());
                object.put("text2", builder.getFooter());
            }

            JSONObject sub2 = new JSONObject();

            // The balance line is added for every style after the style-specific fields.
            int coinBalance = ServiceLocator.getUserAccount().getCoinBalance();

            // The balance is divided by 10000 and shown to one decimal; for example 25000 becomes
            // "25000≈2.5" followed by the unit suffix in the format.
            sub2.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coinBalance, coinBalance / 10000f));
            object.put("accountInfo", sub2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SplashAdHost host = AdUtils.createListener();
        host.showAd(builder.getActivity(), type, object.toString(), new SplashAdHost.SplashCallback() {
            @Override
            public void onSplashResult(String result) {
                String tag =  "onDialogError:[msg=" + result + "]";

                // The host is released on both paths before the callback, so it is not used again
                // after a result.
                host.release();
                if (callback != null) {

                    // An error result reports the debug-ignore flag, while closing the dialog
                    // reports true; neither gives an ad id.
                    callback.onResponse(ServiceLocator.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onDialogClose() {
                host.release();
                if (callback != null) {

                    callback.onResponse(true, null);
                }
            }
        });
    }

    /**
     * Full-screen interaction ad; failures always call onError, onResponse(false) and
     * onFinish(false) in that order, and success calls onResponse(true, id) then onFinish(true).
     */
    @Override
    public void onAdReward(AdDialogBuilder builder, final AdCallbacks.AdRewardListener callback) {

        if (builder.isActivityGone()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false, null);
                callback.onFinish(false);
            }
            return;
        }

        String label = builder.getLabel();

        String tag = "loadFullInteraction:" + label;

        AdParams adParams = new AdParams.Builder()
                .adCode(label)

                .adViewAcceptedSize(1080, 1920)

                .userId(AdUtils.getDeviceInfo()).build();

        // The ad size is fixed at 1080 by 1920 with the builder label as ad code, and there is no
        // orientation set here.
        SplashAd adLoader = AdSdk.getNovelManager().createNativeAd(adParams, builder.getActivity());
        if (adLoader== null) {
            if (callback != null) {
                callback.onError(404, "InteractionFullAdLoader is null");
                callback.onResponse(false, null);
                callback.onFinish(false);
            }
            return;
        }

        adLoader.showAd(new SplashAd.SplashAdListener() {
            @Override
            public void onAdShow(String adId) {
                String tag =   "loadFullInteraction onAdShow:" + label;
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onSkip();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            // The success pair fires when the ad is loaded, not when it is shown or closed.
            @Override
            public void onAdLoaded(String adId) {
                if (callback != null) {

                    callback.onResponse(true, adId);
                    callback.onFinish(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                    callback.onResponse(false, null);
                    callback.onFinish(false);
                }
            }
        });
    }

    /**
     * Interaction ad through AdFacade; note the order differs from onAdReward: failures call
     * onError, onFinish(false) and then onResponse(false), and a dismiss calls onFinish(true)
     * before onResponse(true, null).
     */
    @Override
    public void onAdVideoComplete(AdDialogBuilder builder, final AdCallbacks.AdRewardListener callback) {

        if (builder.isActivityGone()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onFinish(false);
                callback.onResponse(false, null);
            }
            return;
        }

        // Passes the layout mode, the label and isDismissOnTouch to the facade, which both loads
        // and shows the ad.
        AdFacade.loadInteractionAd(
                builder.getActivity(),builder.getLayoutMode(),
                builder.getLabel(),
                builder.isDismissOnTouch(),
                new DialogAd.DialogAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            // A dismiss counts as success, and no ad id is available at this point.
            @Override
            public void onDismiss() {
                if (callback != null) {

                    callback.onFinish(true);
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                    callback.onFinish(false);
                    callback.onResponse(false, null);
                }
            }
        });
    }

    /**
     * Loads content through AdFacade.loadCpuAd into the builder's container, using its title and
     * timeout; only show and error events are relayed.
     */
    @Override
    public void onAdClose2(AdDialogBuilder builder, AdCallbacks.AdShowListener callback) {

        ViewGroup container = builder.getContainer();
        if (builder.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // The callback has no close or click events, so the caller gets at most onAdShow and
        // onError from this flow.
        AdFacade.loadCpuAd(
                builder.getActivity(),

                container, builder.getTitle(),
                builder.getTimeout(),
                new QfqAdLoader.QfqCpuAdCallback() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdError(int code, String msg) {
                        if (callback != null) {
                            callback.onError(code, msg);
                        }
                    }
                });

        bindView(builder.getContainer());
    }

    /**
     * Despite the name, this shows an ad through AdFacade.showSsp with the builder's label and
     * extra, and does nothing when the activity is gone; it releases nothing.
     */
    @Override
    public void destroyAd(AdDialogBuilder builder) {

        if (builder.isActivityGone()) {
            return;
        }

        String label = "loadPodAd:" + builder.getLabel();

        AdFacade.showSsp(builder.getActivity(),builder.getLabel()
                ,builder.getExtra());
    }

    /**
     * Loads a native feed ad into the container and gives the caller the ad's interaction type and
     * button text along with the raw ad object.
     */
    @Override
    public void requestAd(final AdDialogBuilder builder, final AdCallbacks.AdRequestListener callback) {

        String tag =   "loadNativeFeed:" + builder.getLabel();

        Activity activity = builder.getActivity();
        ViewGroup container = builder.getContainer();

        // getActivity() above is only read, so a missing activity is caught here before any use.
        if (builder.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // The orientation, full-screen flag, width, height and label are all taken from the
        // builder and passed through unchanged.
        AdFacade.loadFeedAdInternal(activity, builder.getOrientation(),
                container,
                builder.isFullScreen(),
                builder.getWidth(), builder.getHeight(), builder.getLabel(),
                new QfqAdLoader.QfqNativeFeedCallback() {
                    @Override
                    public <T> void onAdShow(T data) {
                        if (callback != null) {
                            // The data is assumed to be a TTFeedAd; any other type throws
                            // ClassCastException here before either callback runs.
                            TTNativeAd feedAd = (TTFeedAd) data;
                            callback.onAdShow(feedAd.getInteractionType(),feedAd.getButtonText());

                            // The caller receives two onAdShow calls for one show: first the
                            // interaction type and button text, then the raw data object.
                            callback.onAdShow(data);
                        }
                    }

                    @Override
                    public void onDislike() {
                        if (callback != null) {
                            callback.onDislike();
                        }
                    }

                    @Override
                    public void onAdError(int errCode, String errMsg) {
                        if (callback != null) {
                            callback.onError(errCode, errMsg);
                        }
                    }

                    // The no-argument show event is ignored, so only the typed variant above
                    // reaches the caller.
                    @Override
                    public void onAdShow() {

                    }
                });
    }

}
