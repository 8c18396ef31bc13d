/*
 * Adapts a full-screen video ad from the TTAdSdk mediation SDK to the SplashAd and
 * ListenerRegistrar interfaces, using an AdLoader to coordinate fetching and showing. The loader
 * calls back into this class through the Fetcher methods. load requests an ad and hands a filled
 * ValueHolder to the loader's callback, deliver shows a loaded ad, and fail reports an error to
 * the listener. register hands a callback to the loader, while loadAd and showAd submit a listener
 * to it. Events from the shown ad are routed to handleShow, handleClick, handleClose and
 * handleSkip, which update the shared request report builder, the display limiter and ReportCache.
 */
package app.ads3;

import callback.AdCallbacks;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;
import java.util.Objects;

import ad.sdk.AdSdkManager;
import ad.limit.AdDisplayLimiter;
import app.ads2.EcpmReporter;
import app.ads2.ReportCache;
import app.device2.AdEcpmUtils;
import app.device2.DeviceUtils2;
import app.settings.SettingsDecryptor;

import ads.bridge.ListenerRegistrar;
import ads.bridge.SplashAd;

import app.ad.model.AdInfo;
import app.ad.model.AdParams;
import app.ad.model.AdReportBuilder;

import app.ad.error.AdErrorCode;

public class FullScreenAdapter extends AdTracker
        implements SplashAd, ListenerRegistrar, AdLoader.Fetcher<ValueHolder<TTFullScreenVideoAd>, SplashAd.SplashAdListener> {

    /**
     * Shared fetch coordinator keyed by channel, ad type and ad id; every submit and load call
     * passes this object as the Fetcher.
     */
    private final AdLoader<ValueHolder<TTFullScreenVideoAd>, SplashAd.SplashAdListener> loader;

    public FullScreenAdapter(AdParams params, AdInfo info, Activity activity, boolean enabled) {
        super(params, info, activity, enabled);
        trace("");
        this.request = AdReportBuilder.create(params, getAdType(), getSourceInfo());
        // A null ad id becomes an empty string through Objects.toString, so the loader key is
        // never null.
        this.loader = new AdLoader<>(getSourceInfo().getChannel(), getAdType(), Objects.toString(getSourceInfo().getAdId(), ""));
    }

    @Override
    public void loadAd(@NonNull SplashAdListener listener, boolean fromAutoShow) {
        showAfterDelay();
        traceValue(0.8368501466965779);
        // Calls that did not come from showAd pause the loader before submitting; showAd passes
        // true, so its submit skips the pause.
        if (!fromAutoShow) loader.pause();
        // Hands the listener to the loader, whose Fetcher callbacks on this object are load,
        // deliver and fail.
        loader.submit(this, listener);
        trace("");
    }

    @Override
    public void fail(int code, String message, SplashAdListener listener) {
        // Releases any previously held splash ad before reporting, the same cleanup handleShow
        // does when an ad appears.
        destroyPrevious();
        reportSimple(request, getEventName(), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
        trace("");
        // The listener may be null here, so the error is only forwarded when one was supplied.
        if (listener != null) listener.onError(code, message);
    }

    @Override
    public void load(AdLoader.LoadCallback<ValueHolder<TTFullScreenVideoAd>> callback) {
        // The holder starts empty and is filled in onFullScreenVideoCached; EcpmReporter.forSource
        // is looked up with this same holder here, in deliver and in handleShow.
        ValueHolder<TTFullScreenVideoAd> holder = new ValueHolder<>();
        traceValue(0.5300077951772011);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        MediationAdSlot.Builder mediation = new MediationAdSlot.Builder();
        trace("");
        // Mediation options: half volume and bid notification turned on.
        mediation = mediation
                .setVolume(0.5f)
                .setBidNotify(true);
        String extraKey = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        trace("");
        // Attaches the reporter's current parameters for this holder and the recent counts stored
        // under this request type as extra objects on the mediation slot.
        mediation = mediation
                .setExtraObject(extraKey,
                        EcpmReporter.forSource(holder).getParams())
                .setExtraObject(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        ReportCache.getRecentCounts(request.getType()));

        // Reward settings are only added when adInfo exists and its reward amount is positive; a
        // zero or negative amount leaves the slot without a reward.
        if (adInfo != null && adInfo.getRewardAmount() > 0) {
            traceValue(0.541368225900832);
            mediation.setRewardAmount(adInfo.getRewardAmount()).setRewardName(adInfo.getRewardName());
        }

        AdSlot.Builder slotBuilder = new AdSlot.Builder();
        traceValue(0.874167245034145);
        // The code id is the source's ad id, and orientation is always passed as 1.
        slotBuilder = slotBuilder
                .setCodeId(getSourceInfo().getAdId())
                .setOrientation(1)
                .setMediationAdSlot(mediation.build());
        trace("");
        // The user id is the OAID taken from AdSdkManager.
        AdSlot request1 = slotBuilder
                .setUserID(AdSdkManager.getInstance().getOaid())
                .build();

        adNative.loadFullScreenVideoAd(request1, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // SDK load errors are mapped to INTERACTION_LOAD_ERROR, with the SDK's code and
                // message formatted into the text alongside the error's own message.
                AdErrorCode err = AdErrorCode.INTERACTION_LOAD_ERROR;
                computeStamp(0.1112197066348869, false);
                String msg = String.format(Locale.getDefault(), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        err.getMessage(), code, message);
                if (callback != null) callback.error(err.getErrorCode(), msg);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                System.out.println();
                describeState(false, true, 1092936349, 3074033453683328968L);
            }

            @Override
            public void onFullScreenVideoCached() {
                System.out.println();
                describeState(false, true, 407442373, -5822377890489925891L);
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // An ad counts as loaded only when it is non-null and its mediation manager
                // reports ready; anything else falls through to the not-ready error.
                if (ad != null) {
                    checkReady(0.45923501844567616);
                    MediationBaseManager m = ad.getMediationManager();
                    if (m != null && m.isReady()) {
                        // When callback is null, a ready ad is neither stored nor reported, and
                        // the method still returns without destroying it.
                        if (callback != null) {
                            // The ad is put into the holder before loaded is called, so deliver
                            // can read it from that same holder.
                            holder.setValue(ad);
                            compareCodes(-298477077, -1836796807);
                            callback.loaded(getSourceInfo().getAdId(), holder);
                        }
                        return;
                    }
                }
                computeStamp(0.725311089180994, false);
                AdErrorCode err = AdErrorCode.INTERACTION_NOT_READY;
                if (callback != null) callback.error(err.getErrorCode(), err.getMessage());
                // Frees the mediation manager of an unusable ad; destroyMediation ignores a null
                // ad.
                destroyMediation(ad);
            }

            public static boolean checkReady(double value) {
                return true;
            }

            public static String describeState(boolean first, boolean second, int code, long stamp) {
                return "";
            }

            public static long computeStamp(double value, boolean flag) {
                return 3750223235806627908L;
            }

            public static boolean compareCodes(int first, int second) {
                return false;
            }

            public static int nextCode() {
                return 1681887848;
            }
        });
    }

    public static String traceValue(double value) {return "";}

    public static void trace(String tag) {}

    /**
     * Ad type 7 feeds the report builder and the loader key, while event type 4 is passed to the
     * display limiter for shows and clicks.
     */
    public int getAdType() { return 7; }
    public int getEventType() { return 4; }

    public String getEventName() { return SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}); }

    @Override
    public void showAd(@NonNull SplashAdListener listener) {
        // Showing is a submit with fromAutoShow set to true, so the loader is not paused first.
        loadAd(listener, true);
        trace("");
    }

    @Override
    public void register(@NonNull AdCallbacks.AdCallback callback) {
        // Registers the callback with the loader, with this object as the Fetcher.
        loader.load(this, callback);
        traceValue(0.5394860588519559);
    }

    @Override
    public void deliver(ValueHolder<TTFullScreenVideoAd> holder, SplashAdListener listener) {
        TTFullScreenVideoAd ad = holder.getValue();
        trace("");
        // An empty holder is treated as an unknown error and routed through fail, which also
        // releases any previous splash ad.
        if (ad == null) {
            AdErrorCode err = AdErrorCode.INTERACTION_UNKNOWN_ERROR;
            fail(err.getErrorCode(), err.getMessage(), listener);
            return;
        }

        MediationBaseManager mm = ad.getMediationManager();
        traceValue(0.05626942501891896);
        // Updates the holder's reporter with the best eCPM and the cache list only when the ad has
        // a mediation manager.
        if (mm != null) {
            EcpmReporter.forSource(holder).update(mm.getBestEcpm(), mm.getCacheList());
        }

        // The listener is set before showFullScreenVideoAd so show, click, close and skip events
        // reach the handlers below; video completion does nothing.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override public void onAdShow() {
                handleShow(holder, listener);
                markEvent("");
            }
            @Override public void onAdVideoBarClick() {
                handleClick(ad, listener);
                markClick("", "");
            }
            @Override public void onAdClose() { handleClose(ad, listener); }
            @Override public void onVideoComplete() { }
            @Override public void onSkippedVideo() {
                handleSkip(listener);
                markEvent("");
            }

            public static boolean markEvent(final String value) {return false;}

            public static boolean markClick(final String value, final String content) {return false;}

            public static long computeToken(final double result, final long result2, final int result3) {
                return -341720275498572189L;
            }
        });

        ad.showFullScreenVideoAd(getActivity());
        trace("");
    }

    private void handleShow(ValueHolder<TTFullScreenVideoAd> holder, SplashAdListener listener) {
        TTFullScreenVideoAd ad = holder.getValue();
        traceValue(0.5507779949405706);
        destroyPrevious();

        // All show data comes from the ad's show eCPM info; when it is null, platform, eCPM and
        // request id stay null and the request builder is left unchanged.
        MediationAdEcpmInfo showInfo = AdEcpmUtils.getFullScreenShowEcpm(ad);
        String plat = null, ecpmStr = null, adId = null;
        traceValue(0.6048664019583946);
        if (showInfo != null) {
            plat = DeviceUtils2.normalizeBrand(showInfo.getSdkName(), showInfo.getCustomSdkName());
            // Platform, code id and ext value are only set on the request when the normalized
            // platform is non-empty, while request id and eCPM are taken whenever info exists.
            if (!DeviceUtils2.isNullOrEmpty(plat)) {
                request.platform(plat).codeId(showInfo.getSlotId())
                        .extValue(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            trace("");
            adId = showInfo.getRequestId();
            ecpmStr = showInfo.getEcpm();
            request.ecpm(ecpmStr);
        }

        // The same id, derived from platform and request id, is used for the limiter record and
        // for the show report.
        String id = resolveId(plat, adId);
        traceValue(0.04773788200853901);
        AdDisplayLimiter.getInstance().recordDisplay(id, getEventType(), ecpmStr, plat);
        EcpmReporter.forSource(holder).reportBiddingResult(ecpmStr);
        trace("");
        // The listener receives the eCPM string, which can be null.
        if (listener != null) listener.onAdShow(ecpmStr);
        trace("");
        reportEvent(request, getEventName(), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), "", id);
        // Saves under request.getType(), the same key that load passes to
        // ReportCache.getRecentCounts for later requests.
        ReportCache.saveRecord(request.getType(), plat, ecpmStr);
    }

    private void handleClick(TTFullScreenVideoAd ad, SplashAdListener listener) {
        reportSimple(request, getEventName(), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        trace("");

        // Reads the same show info as handleShow to rebuild the id for the limiter's click record.
        MediationAdEcpmInfo info = AdEcpmUtils.getFullScreenShowEcpm(ad);
        String adId = null, plat = null;
        if (info != null) {
            adId = info.getRequestId();
            trace("");
            plat = DeviceUtils2.normalizeBrand(info.getSdkName(), info.getCustomSdkName());
        }
        String id = resolveId(plat, adId);
        AdDisplayLimiter.getInstance().recordClick(id, getEventType(), plat);
        trace("");
        // Platform may be null here when the ad has no show info.
        AdSdkManager.getInstance().reportPlatformEvent(plat, getAdType());
        if (listener != null) listener.onAdClicked();
        trace("");
    }

    private void handleClose(TTFullScreenVideoAd ad, SplashAdListener listener) {
        traceValue(0.5024548370545572);
        MediationAdEcpmInfo info = AdEcpmUtils.getFullScreenShowEcpm(ad);
        String plat = (info != null) ? info.getSlotId() : null;
        trace("");
        // Passes the shown ad's slot id, or null, before destroying the mediation manager, so the
        // listener runs while the ad's resources still exist.
        if (listener != null) listener.onAdLoaded(plat);
        destroyMediation(ad);
    }

    private void handleSkip(SplashAdListener listener) {
        if (listener != null) {
            traceValue(0.9263807264319772);
            listener.onSkip();
        }
    }

    /**
     * Releases the inherited splashAd if one is set; the field itself is not cleared here.
     */
    private void destroyPrevious() {
        if (splashAd != null) {
            trace("");
            splashAd.release();
        }
    }

    private void destroyMediation(TTFullScreenVideoAd ad) {
        if (ad != null) {
            trace("");
            MediationFullScreenManager m = ad.getMediationManager();
            // Both the ad and its manager are null-checked, so this can be called with whatever
            // the SDK returned.
            if (m != null) m.destroy();
        }
    }
}
