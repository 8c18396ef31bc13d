/*
 * Loads one express-rendered feed ad through the mediation SDK, places it in a caller-supplied
 * container, and reports clicks and impressions with the eCPM of the network that filled it. load
 * builds the ad request and wraps the first returned ad in a ValueHolder. deliver takes such a
 * holder, attaches dislike and render listeners and starts rendering; a successful render then
 * moves the ad view into adContainer. Both methods are this object's Fetcher implementations,
 * handed to the AdLoader that register and bindView drive. adContainer, adHolder and the request
 * builder are shared between these methods and the listeners, so bindView stores the container
 * before submitting any work.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import app.ad.error.AdErrorCode;
import app.ad.model.AdInfo;
import app.ad.model.AdParams;
import app.ad.model.AdReportBuilder;
import ads.bridge.FullScreenAdView;
import ads.bridge.ListenerRegistrar;
import callback.AdCallbacks.AdCallback;
import app.device2.AdEcpmUtils;
import app.device2.AdPlacementManager;
import app.device2.DeviceUtils2;
import app.device2.DisplayUtil;
import ad.limit.AdDisplayLimiter;
import app.ads2.EcpmReporter;
import app.ads2.ReportCache;
import ad.sdk.AdSdkManager;
import app.ads3.StringDecoder;

public class PangleFeedAd extends AdTracker implements FullScreenAdView, ListenerRegistrar, AdLoader.Fetcher<ValueHolder<TTFeedAd>, FullScreenAdView.FullScreenAdListener> {

    /**
     * Set by bindView and read by the render and dislike listeners. A rendered ad replaces all of
     * this group's children, and a dislike selection clears it.
     */
    private ViewGroup adContainer;
    /**
     * Holder most recently passed to deliver. show destroys its ad, and onAdShow reports the
     * bidding result against it.
     */
    private ValueHolder<TTFeedAd> adHolder;
    private final AdLoader<ValueHolder<TTFeedAd>, FullScreenAdView.FullScreenAdListener> loader;

    public PangleFeedAd(AdParams params, AdInfo adInfo, Activity activity) {
        super(params, adInfo, activity, false);
        // Report builder of type 0. onAdShow later writes platform, code id and eCPM into it, so
        // every report sent afterwards carries them.
        this.request = AdReportBuilder.create(params, 0, this.getSourceInfo());
        String channel = this.getSourceInfo().getChannel();
        String adId = this.getSourceInfo().getAdId();
        // A null ad id becomes an empty string, so the loader always receives a non-null id.
        this.loader = new AdLoader<>(channel, 0, adId == null ? "" : adId);
    }

    /**
     * adResponse is captured so the click and show callbacks can read the eCPM info of the network
     * that actually filled this ad.
     */
    private MediationExpressRenderListener createRenderListener(final TTFeedAd adResponse, final FullScreenAdView.FullScreenAdListener listener) {
        return new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                String requestId = null;
                String sdkId = null;
                // When no eCPM info is available, requestId and sdkId stay null and resolveId
                // receives nulls.
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getFeedShowEcpm(adResponse);
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    sdkId = DeviceUtils2.normalizeBrand(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }

                // The same derived id keys both the limiter entry and the click report, so clicks
                // and displays for one fill line up.
                String authorityId = PangleFeedAd.this.resolveId(sdkId, requestId);

                // The type argument 5 matches the one recordDisplay receives in onAdShow.
                AdDisplayLimiter.getInstance().recordClick(authorityId,
                        5,
                        sdkId);


                reportSimple(PangleFeedAd.this.request,
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        "");


                AdSdkManager.getInstance().reportPlatformEvent(sdkId,
                        0);


                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {

                // The container is registered as a floating view before any reporting happens.
                AdPlacementManager.addFloatingView(PangleFeedAd.getAdContainer(PangleFeedAd.this));

                String sdkId = null;
                String requestId = null;
                String ecpm = null;
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getFeedShowEcpm(adResponse);
                if (ecpmInfo != null) {
                    sdkId = DeviceUtils2.normalizeBrand(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    // Platform and code id are written only for a non-empty normalized network
                    // name. The eCPM is written whenever eCPM info exists, so an empty name keeps
                    // earlier platform values while the eCPM changes.
                    if (!DeviceUtils2.isNullOrEmpty(sdkId)) {
                        request.platform(sdkId).codeId(ecpmInfo.getSlotId()).extValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getEcpm();
                    request.ecpm(ecpm);
                }
                // If the eCPM info was null, sdkId, requestId and ecpm are all null here and are
                // passed on unchanged.
                String authorityId = resolveId(sdkId, requestId);

                AdDisplayLimiter.getInstance().recordDisplay(authorityId,
                        5,
                        ecpm,
                        sdkId);


                reportEvent(PangleFeedAd.this.request,
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        "",
                        authorityId);


                // Records are keyed by request type. load reads the same type back through
                // getRecentCounts, so each impression feeds into later requests.
                ReportCache.saveRecord(request.getType(), sdkId, ecpm);


                // This is the same holder that deliver updated with the best eCPM and cache list,
                // so the bidding result is reported against that data.
                EcpmReporter.forSource(PangleFeedAd.getAdHolder(PangleFeedAd.this)).reportBiddingResult(ecpm);

                if (listener != null) {
                    listener.onAdShow();
                }

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                AdErrorCode errorCode = AdErrorCode.FEED_RENDER_FAILED;
                // The pattern is filled with three values: the error code's message, the SDK code
                // and the SDK message.
                String errMsg = String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), errorCode.getMessage(), code, msg);
                if (listener != null) {
                    listener.onError(errorCode.getErrorCode(), errMsg);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isFromCache) {
                // The view is detached from any previous parent first, because Android refuses to
                // add a view that still has a parent. The container is then emptied so it holds
                // only this ad.
                View adView = adResponse.getAdView();
                if (adView != null) {
                    ViewParent parent = adView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(adView);
                    }
                    PangleFeedAd.getAdContainer(PangleFeedAd.this).removeAllViews();
                    PangleFeedAd.getAdContainer(PangleFeedAd.this).addView(adView);
                }
            }
        };
    }

    /**
     * Only onSelected acts: choosing a dislike reason removes the ad from the container.
     */
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Guards against a dislike arriving before bindView has set a container.
                if (PangleFeedAd.getAdContainer(PangleFeedAd.this) == null) {
                    return;
                }
                PangleFeedAd.getAdContainer(PangleFeedAd.this).removeAllViews();
            }

            @Override
            public void onShow() {
            }
        };
    }

    @Override
    public void bindView(ViewGroup viewGroup, @NonNull FullScreenAdView.FullScreenAdListener listener, boolean useCache) {
        // The container is stored before submitting, so the render listener can find it. When
        // useCache is false, the loader is paused before the submission.
        this.adContainer = viewGroup;
        if (!useCache) {
            loader.pause();
        }
        this.loader.submit(this, listener);
    }

    @Override
    public void inflate(ViewGroup viewGroup, @NonNull FullScreenAdView.FullScreenAdListener listener) {
        // Same as bindView with useCache set to true.
        bindView(viewGroup, listener, true);
    }

    @Override
    public void load(AdLoader.LoadCallback<ValueHolder<TTFeedAd>> callback) {

        // The holder is created before the slot so its reporter parameters can go into the
        // request. The same holder is later filled and handed to the callback, so bidding data
        // follows the ad.
        ValueHolder<TTFeedAd> holder = new ValueHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Width is converted from pixels to dp. Only one ad is requested, and only the first in
        // the list is used.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setExpressViewAcceptedSize(DisplayUtil.px2dp(getActivity(), this.adInfo.getAdWidth()), 0)
                .setAdCount(1)
                .setUserID(AdSdkManager.getInstance().getOaid())
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setExtraObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}), (new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build()))
                                .setExtraObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ReportCache.getRecentCounts(request.getType()))
                                .setExtraObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}), EcpmReporter.forSource(holder).getParams())
                                .setBidNotify(true)
                                .build()).build();

        adNative.loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int errorCode, String ttErrMsg) {
                AdErrorCode code = AdErrorCode.FEED_LOAD_ERROR;
                // Uses the same three-value message layout as a render failure.
                String loadMsg = String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), code.getMessage(), errorCode, ttErrMsg);
                if (callback != null) {
                    callback.error(code.getErrorCode(), loadMsg);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list is reported as FEED_EMPTY_AD rather than as a load error.
                if (list == null || list.isEmpty()) {
                    AdErrorCode code = AdErrorCode.FEED_EMPTY_AD;
                    if (callback != null) {
                        callback.error(code.getErrorCode(), code.getMessage());
                    }
                    return;
                }
                // The first ad is stored in the holder only when a callback exists to receive it.
                if (callback != null) {
                    TTFeedAd feedAd = list.get(0);
                    holder.setValue(feedAd);
                    callback.loaded(getSourceInfo().getAdId(), holder);
                }
            }
        });
    }

    @Override
    public void deliver(ValueHolder<TTFeedAd> pair, FullScreenAdView.FullScreenAdListener listener) {
        // The holder is stored before the null check, and show checks the value again itself.
        this.adHolder = pair;
        TTFeedAd adResponse = pair.getValue();

        // 对象检查
        if (adResponse == null) {
            AdErrorCode errorCode = AdErrorCode.FEED_UNKNOWN_ERROR;
            // Only this path goes through fail, which also sends a report. The two errors below
            // notify the listener directly, with no report.
            fail(errorCode.getErrorCode(), errorCode.getMessage(), listener);
            return;
        }

        MediationNativeManager mediationNativeManager = adResponse.getMediationManager();
        if (mediationNativeManager != null) {
            // Three outcomes: express ads are rendered, non-express ads give FEED_TYPE_ERROR, and
            // a missing manager gives FEED_UNKNOWN_ERROR.
            if (mediationNativeManager.isExpress()) {
                adResponse.setDislikeCallback(getActivity(), createDislikeCallback());
                adResponse.setExpressRenderListener(createRenderListener(adResponse, listener));
                // The reporter is updated before rendering so that onAdShow can report the bidding
                // result from this data.
                EcpmReporter.forSource(pair).update(mediationNativeManager.getBestEcpm(), mediationNativeManager.getCacheList());
                // The render result arrives through the listeners attached above, which is why
                // they are set first.
                adResponse.render();
            } else {
                AdErrorCode code = AdErrorCode.FEED_TYPE_ERROR;
                if (listener != null) {
                    listener.onError(code.getErrorCode(), code.getMessage());
                }
            }
        } else {
            AdErrorCode code = AdErrorCode.FEED_UNKNOWN_ERROR;
            if (listener != null) {
                listener.onError(code.getErrorCode(), code.getMessage());
            }
        }
    }

    @Override
    public void register(@NonNull AdCallback callback) {
        // This object is passed as the loader's Fetcher, so its load method performs the request.
        loader.load(this, callback);
    }

    @Override
    public void fail(int code, String msg, FullScreenAdView.FullScreenAdListener listener) {
        // The failure is reported before the listener hears of it, and msg is passed as the
        // report's detail.
        reportSimple(request, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void show() {
        // Destroys the held ad when there is one. Before deliver has run, this does nothing.
        if (adHolder != null) {
            TTFeedAd ttFeedAd = adHolder.getValue();
            if (ttFeedAd != null) {
                ttFeedAd.destroy();
            }
        }
    }

    /**
     * Static accessor used by the anonymous listeners to read the current container at the time
     * each callback fires.
     */
    public static ViewGroup getAdContainer(PangleFeedAd feedAd) {
        return feedAd.adContainer;
    }

    /**
     * Static accessor that gives onAdShow the holder set by the latest deliver call.
     */
    public static ValueHolder<TTFeedAd> getAdHolder(PangleFeedAd feedAd) {
        return feedAd.adHolder;
    }
}
