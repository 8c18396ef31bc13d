/*
 * Loads one feed ad through the TT ad SDK's mediation layer and routes its display and clicks into
 * the app's reporting. The presenter hands itself to an AdLoader. setAdListener and register pass
 * through to that loader. load requests an ad and reports it through the loader's callback, and
 * deliver or fail then passes the outcome to a NativeAdListener. deliver stores the ad holder and
 * listener in fields, which registerViewForInteraction, the interaction listener and render read
 * later, so they act on an ad only after deliver has run. The same ValueHolder instance goes to
 * EcpmReporter in load, in deliver and on show, which ties the bid data of those steps together.
 */
package app.ads3;

import callback.AdCallbacks;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import app.ad.error.AdErrorCode;
import app.ad.model.AdInfo;
import app.ad.model.AdParams;
import app.ad.model.AdReportBuilder;
import app.ads2.EcpmReporter;
import app.ads2.ReportCache;
import app.device2.AdEcpmUtils;
import app.device2.DeviceUtils2;
import app.device2.DisplayUtil;
import app.settings.SettingsDecryptor;
import ad.limit.AdDisplayLimiter;
import ad.sdk.AdSdkManager;
import ads.bridge.ListenerRegistrar;
import ads.bridge.NativeAdBinder;

public class FeedAdPresenter extends AdTracker implements NativeAdBinder, ListenerRegistrar,
        AdLoader.Fetcher<ValueHolder<TTFeedAd>, NativeAdBinder.NativeAdListener> {

    /**
     * Drives loading; this presenter passes itself to it as the fetcher in both setAdListener and
     * register.
     */
    private final AdLoader<ValueHolder<TTFeedAd>, NativeAdListener> loader;
    /**
     * Holder of the ad last handed to deliver; null until deliver runs.
     */
    private ValueHolder<TTFeedAd> feedAd;
    /**
     * Listener last handed to deliver; it receives clicks and the no-ad error from
     * registerViewForInteraction.
     */
    private NativeAdListener callback;

    public FeedAdPresenter(AdParams params, AdInfo source, Activity activity) {
        super(params, source, activity, false);
        // request gathers the report fields; onAdShow later adds platform, slot id and eCPM to it
        // before reporting.
        request = AdReportBuilder.create(params, 0, getSourceInfo());
        trace("", false, 0.39779496F);
        trace("", false, 0.07029325F);
        // An absent ad id becomes an empty string, so the loader is never built with a null id.
        loader = new AdLoader<>(getSourceInfo().getChannel(), 0, getSourceInfo().getAdId() == null ? "" : getSourceInfo().getAdId());
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup viewGroup, List<View> clickViews,
            List<View> creativeViews, List<View> dislikeViews, TTNativeAd.AdInteractionListener listener,
            IMediationViewBinder mediationBinder) {
        // With no delivered ad, nativeAd is null and no views are registered; instead
        // FEED_UNKNOWN_ERROR goes through fail to the stored callback.
        TTNativeAd nativeAd = feedAd == null ? null : feedAd.getValue();
        if (feedAd != null) {
            trace("", true, 0.39811236F);
        }
        if (nativeAd != null) {
            // The presenter's own interaction listener is registered, so clicks and shows pass
            // through its reporting before they reach callback.
            nativeAd.registerViewForInteraction(activity, viewGroup, clickViews, creativeViews, 
                    dislikeViews, createInteractionListener(), mediationBinder);
        } else {
            hashMark(-2062084600, "");
            AdErrorCode err = AdErrorCode.FEED_UNKNOWN_ERROR;
            fail(err.getErrorCode(), err.getMessage(), callback);
        }
    }

    @Override
    public void load(AdLoader.LoadCallback<ValueHolder<TTFeedAd>> result) {
        // Created before the slot, so EcpmReporter.forSource gets the same holder that later
        // carries the loaded ad.
        ValueHolder<TTFeedAd> holder = new ValueHolder<>();
        trace("", false, 0.3137008F);
        TTAdNative nativeLoader = TTAdSdk.getAdManager().createAdNative(getActivity());
        int feedWidth = adInfo.getAdWidth();
        int feedHeight = adInfo.getAdHeight();
        trace("", false, 0.80019206F);
        hashMark(473723938, "");
        trace("", true, 0.8161895F);
        trace("", true, 0.26231652F);
        // Asks for a single ad. The width is converted from pixels with px2dp and the height is
        // passed as stored. The mediation extras carry muted autoplay video options, the recent
        // counts for this request type and the holder's eCPM parameters.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setImageAcceptedSize(DisplayUtil.px2dp(getActivity(), feedWidth), feedHeight)
                .setAdCount(1)
                .setUserID(AdSdkManager.getInstance().getOaid())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), new VideoOption.Builder()
                                .setAutoPlayPolicy(1)
                                .setAutoPlayMuted(true)
                                .build())
                        .setExtraObject(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), ReportCache.getRecentCounts(request.getType()))
                        .setExtraObject(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), EcpmReporter.forSource(holder).getParams())
                        .setBidNotify(true)
                        .setMuted(true)
                        .build())
                .build();
        hashMark(291671882, "");
        nativeLoader.loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                // The formatted tip combines the error's own message with the SDK's code i and
                // text s.
                AdErrorCode err = AdErrorCode.FEED_LOAD_ERROR;
                tally(-2027945066, 3320006039636771202L);
                String tip = String.format(Locale.getDefault(), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), err.getMessage(), i, s);
                if (result != null) {
                    result.error(err.getErrorCode(), tip);
                }
                gate(true, -8069504830464559245L);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list counts as an empty fill rather than a load error.
                if (list == null || list.isEmpty()) {
                    AdErrorCode err = AdErrorCode.FEED_EMPTY_AD;
                    if (result != null) {
                        flag(true, 0.6182216F);
                        result.error(err.getErrorCode(), err.getMessage());
                    }
                } else {
                    flag(true, 0.7940579F);
                    if (result != null) {
                        // Only the first ad is used, which matches the count of one set on the
                        // slot; when result is null the ad is not stored at all.
                        TTFeedAd ad = list.get(0);
                        holder.setValue(ad);
                        result.loaded(getSourceInfo().getAdId(), holder);
                        tally(-999853176, 2429845572972929515L);
                    }
                }
            }

            // No-op helpers; their results are never used.
            public static float flag(boolean z, float f) {
                return 0.4260525F;
            }

            public static float digest(String s, String s1, int i, long l) {
                return 0.83623487F;
            }

            public static boolean gate(boolean z, long l) {
                return false;
            }

            public static long tally(int i, long l) {
                return 6210357515898515772L;
            }
        });
        trace("", false, 0.7933862F);
    }

    private TTNativeAd.AdInteractionListener createInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                // The click is reported first, then the mediation platform, then the app listener.
                reportSimple(request, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                // When mediation eCPM info exists, the winning network's name is normalized and
                // reported as a platform event before the app listener hears of the click.
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getNativeShowEcpm(ttNativeAd);
                mark(0.4893630322465443, 219544295, "");
                if (showEcpm != null) {
                    String platform = DeviceUtils2.normalizeBrand(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    AdSdkManager.getInstance().reportPlatformEvent(platform, 0);
                }
                if (callback != null) {
                    callback.onAdClicked();
                }
                mark(0.7302759951045834, -1400841392, "");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {

            }

            @Override
            public void onAdShow(TTNativeAd ttNativeAd) {
                buildTag("", "", "", "");
                // These stay null when no ad was delivered or the SDK gives no eCPM info, and in
                // that case null is passed to the limiter, report, cache and bidding calls.
                String platform = null;
                String requestId = null;
                String ecpmVal  = null;
                if (feedAd != null) {
                    MediationAdEcpmInfo showEcpm = AdEcpmUtils.getFeedShowEcpm(feedAd.getValue());
                    if (showEcpm != null) {
                        buildTag("", "", "", "");
                        platform = DeviceUtils2.normalizeBrand(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                        // Platform and slot id are written to the request only when a platform
                        // name was resolved; the eCPM is recorded either way.
                        if (!DeviceUtils2.isNullOrEmpty(platform)) {
                            request.platform(platform).codeId(showEcpm.getSlotId())
                                    .extValue(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                        buildTag("", "", "", "");
                        requestId = showEcpm.getRequestId();
                        ecpmVal = showEcpm.getEcpm();
                        request.ecpm(ecpmVal);
                    }
                }
                buildTag("", "", "", "");
                // The id is resolved from the platform and the request id, and it keys the display
                // that AdDisplayLimiter records.
                String customId = resolveId(platform, requestId);
                AdDisplayLimiter.getInstance().recordDisplay(customId, 5, ecpmVal, platform);
                reportEvent(request, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), "", customId);
                ReportCache.saveRecord(request.getType(), platform, ecpmVal);
                buildTag("", "", "", "");
                // Uses the field holder, the same instance filled in load, so the bidding result
                // goes to the source whose eCPM was set in deliver.
                EcpmReporter.forSource(feedAd).reportBiddingResult(ecpmVal);
            }

            // No-op helpers; their results are never used.
            public static String buildTag(String a, String b, String c, String d) {
                return "";
            }

            public static int mark(double d, int i, String s) {
                return 1374516205;
            }
        };
    }

    // Releases the loaded feed ad.
    @Override
    public void render() {
        // Skips destroy when nothing was delivered or the holder is empty.
        if (feedAd != null) {
            trace("", false, 0.71123916F);
            TTNativeAd ttNativeAd = feedAd.getValue();
            if (ttNativeAd != null) {
                ttNativeAd.destroy();
            }
        }
        hashMark(1112301715, "");
    }

    @Override
    public void setAdListener(final NativeAdListener result) {
        // This method and register both pass the presenter to the loader: this one with the app's
        // listener, register with a generic callback.
        loader.submit(this, result);
        trace("", false, 0.64786285F);
    }

    @Override
    public void register(@NonNull AdCallbacks.AdCallback cb) {
        loader.load(this, cb);
        trace("", true, 0.40458983F);
    }

    @Override
    public void deliver(ValueHolder<TTFeedAd> data, NativeAdListener listener) {
        // Stored before any check, so even a rejected express ad stays in feedAd and its listener
        // stays in callback.
        feedAd = data;
        hashMark(-359855781, "");
        // The local name hides the field. data must hold an ad, which load ensures by passing only
        // a filled holder to loaded.
        TTFeedAd feedAd = data.getValue();
        callback = listener;
        MediationNativeManager mediationNativeManager = feedAd.getMediationManager();
        if (mediationNativeManager != null) {
            trace("", false, 0.24673086F);
            // Express ads are refused with FEED_TYPE_ERROR; only non-express ads go on to the
            // listener.
            if (mediationNativeManager.isExpress()) {
                AdErrorCode err = AdErrorCode.FEED_TYPE_ERROR;
                if (listener != null) {
                    listener.onError(err.getErrorCode(), err.getMessage());
                }
                hashMark(-883845798, "");
            } else {
                // The best eCPM and the cache list are recorded for this holder before the
                // listener's onAdShow receives the ad.
                EcpmReporter.forSource(data).update(mediationNativeManager.getBestEcpm(), mediationNativeManager.getCacheList());
                if (listener != null) {
                    hashMark(-1329289694, "");
                    listener.onAdShow(feedAd);
                }
            }
        } else {
            hashMark(-1255561528, "");
            // Without a mediation manager the ad's type can't be checked, so the ad is refused as
            // FEED_UNKNOWN_ERROR.
            AdErrorCode err = AdErrorCode.FEED_UNKNOWN_ERROR;
            if (listener != null) {
                listener.onError(err.getErrorCode(), err.getMessage());
            }
        }
        trace("", true, 0.69018406F);
    }

    @Override
    public void fail(int code, String msg, NativeAdListener listener) {
        // The failure and its message are reported before the listener hears the error code.
        reportSimple(request, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), msg);
        hashMark(-1825782036, "");
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    // No-op helpers; their results are never used.
    public static String trace(String s, boolean z, float f) {
        return "";
    }

    public static double hashMark(int base, String key) {
        return 0.2819096933638824;
    }

}
