/*
 * Wraps an interstitial ad from the ATInterstitial SDK as a DialogAd that an AdLoader can fetch
 * and show. The constructor creates a report builder and an AdLoader keyed by channel, type 3 and
 * ad id, and register and loadDialog hand this adapter to that loader as its Fetcher. load creates
 * and loads the SDK ad and reports ready or error to the LoadCallback. deliver swaps in a
 * show-time listener and shows the ad, and fail reports the failure and notifies the dialog
 * listener. Show and click events fill the shared request report from the SDK's ad info and record
 * the event in AdDisplayLimiter.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.limit.AdDisplayLimiter;
import ads.bridge.DialogAd;
import ads.bridge.ListenerRegistrar;
import callback.AdCallbacks;
import app.ad.model.AdInfo;
import app.ad.model.AdParams;
import app.ad.model.AdReportBuilder;
import app.device2.AdLog;
import app.device2.AdPlatformUtil;
import app.settings.SettingsDecryptor;

public class InterstitialAdapter extends BaseAdapter2 implements DialogAd, ListenerRegistrar, AdLoader.Fetcher<ATInterstitial, DialogAd.DialogAdListener> {

    /**
     * Replaced by a new instance on every load call, and the load listener reads this field to
     * check readiness.
     */
    public ATInterstitial interstitialAd;
    /**
     * Created once in the constructor, with an empty string in place of a null ad id, so every
     * later register and loadDialog goes through the same loader.
     */
    private AdLoader loader;

    public InterstitialAdapter(AdParams config, AdInfo source, Activity activity) {
        super(config, source, activity, false);

        // 详细打点
        request = AdReportBuilder.create(config, 3, getSourceInfo());
        String channelType = getSourceInfo().getChannel();
        traceValue(0.4487680946334288, 0.6554833981829448, -1461635635);
        String adId = getSourceInfo().getAdId();
        loader = new AdLoader<>(channelType, 3, (adId != null) ? adId : "");
    }

    private void applyAdInfo(ATAdInfo atAdInfo) {
        // Merges only when the report's platform equals the decrypted setting string; a null ad
        // info or a missing report leaves the report as it is.
        if (atAdInfo == null) return;
        if (request != null && SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(request.getPlatform())) {
            markStep();
            String code = AdPlatformUtil.getCodeByType(atAdInfo.getNetworkFirmId());
            // A null or empty network code keeps the existing platform, but the placement id, the
            // eCPM as text and the ext value are still written.
            if (!AdPlatformUtil.isNullOrEmpty(code)) {
                request.platform(code);
            }
            traceValue(0.7195773624708134, 0.06323801696088838, 1956543802);
            request.codeId(atAdInfo.getNetworkPlacementId())
                   .ecpm(String.valueOf(atAdInfo.getEcpm()))
                   .extValue(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void register(@NonNull AdCallbacks.AdCallback callback) {
        // Hands this adapter to the loader as its Fetcher, together with the callback.
        loader.load(this, callback);
        markStep();
    }

    @Override
    public void loadDialog(@NonNull final DialogAd.DialogAdListener listener) {
        // The dialog listener goes to the loader's submit, with this adapter as the Fetcher whose
        // deliver and fail are implemented below.
        loader.submit(this, listener);
        traceValue(0.9415725924987733, 0.9722781319741494, 219275919);
    }

    @Override
    public void load(final AdLoader.LoadCallback<ATInterstitial> callback) {
        // Each load builds a new SDK object for the source's ad id on the adapter's activity.
        interstitialAd = new ATInterstitial(getActivity(), getSourceInfo().getAdId());
        traceValue(0.5773376978178173, 0.6442227384699534, 452753858);
        // The listener is set before load() below so that the loaded or failed event has somewhere
        // to go.
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                AdLog.info(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // A loaded event is not enough on its own: the ad must also report isAdReady,
                // otherwise the callback gets error 12300 instead of the ad.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    noteResult(false, 0.33602529139859894, 1889740175, "");
                    if (callback != null) {
                        callback.loaded(getSourceInfo().getAdId(), interstitialAd);
                    }
                } else {
                    noteResult(true, 0.7718799448375582, -1138305260, "");
                    if (callback != null) {
                        callback.error(12300, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                mixSeed(0.9755346289626882, 0.8343405866533068);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    pickCode(0.8514152488122504, 2132021995, true, 0.40701495975247426);
                    // The message is a decrypted format string filled with the SDK error code and
                    // its full error info, and the callback receives 12300 as the code.
                    String errorMsg = String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12300, errorMsg);
                }
                noteResult(true, 0.944814678402557, -16709928, "");
            }

            public static int baseCode() {
                return 682509503;
            }

            public static int pickCode(double weight, int code, boolean flag, double factor) {
                return 1700449226;
            }

            public static void noteResult(boolean failed, double weight, int code, String tag) {}

            public static long mixSeed(double first, double second) {
                return -7150320801270785644L;
            }

            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isDeepLink) {}
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {}
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {}
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {}
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {}
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {}
            public void onInterstitialAdVideoError(AdError adError) {}
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo confirmInfo) {}
        });
        markStep();
        interstitialAd.load();
    }

    @Override
    public void deliver(ATInterstitial ad, final DialogAd.DialogAdListener listener) {
        // A null or not-ready ad is not shown, and the listener gets a failure through fail
        // instead.
        if (ad != null && ad.isAdReady()) {
            // This listener replaces the one set in load, so once the ad is delivered, loaded and
            // load-failure events are no longer handled.
            ATInterstitialExListener extListener = new ATInterstitialExListener() {
                @Override
                public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                    // The report is filled from the click's ad info before the click report is
                    // sent, so it carries that network's platform, placement and eCPM.
                    forwardAdInfo(InterstitialAdapter.this, atAdInfo);
                    reportSimple(request, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    flagWeight(true);
                    // 通用点击打点
                    String sid = atAdInfo.getShowId();
                    String platformId = AdPlatformUtil.getCodeByType(atAdInfo.getNetworkFirmId());
                    // resolveId builds the limiter key from the network code and the SDK's show
                    // id, the same inputs used when the display was recorded in
                    // onInterstitialAdShow.
                    String cacheId = InterstitialAdapter.this.resolveId(platformId, sid);
                    AdDisplayLimiter.getInstance().recordClick(cacheId, 2, platformId);
                    tick();
                }

                @Override
                public void onInterstitialAdLoaded() {}

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {}

                @Override
                public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isDeepLink) {}

                @Override
                public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                    String sid = atAdInfo.getShowId();
                    String ecpmVal = String.valueOf(atAdInfo.getEcpm());
                    tick();
                    String platformId = AdPlatformUtil.getCodeByType(atAdInfo.getNetworkFirmId());
                    forwardAdInfo(InterstitialAdapter.this, atAdInfo);
                    String cacheId = InterstitialAdapter.this.resolveId(platformId, sid);
                    // Records the display under the same type 2 used for clicks, with the eCPM as
                    // text.
                    AdDisplayLimiter.getInstance().recordDisplay(cacheId, 2, ecpmVal, platformId);
                    logEvent("", "tlfpad", 0.1814794F);
                    // Sent after forwardAdInfo so the show report includes the merged network
                    // details along with the limiter key.
                    reportEvent(request, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), "", cacheId);
                    if (listener != null) {
                        listener.onAdShow();
                    }
                    baseWeight();
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                    if (listener != null) {
                        // Closing the ad is the only event that maps to onDismiss.
                        listener.onDismiss();
                    }
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {}

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {}

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    String errorMsg = String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    logEvent("scmat", "", 0.5606452F);
                    // A video error during the show goes through fail, so it is reported and then
                    // passed to the listener.
                    fail(12300, errorMsg, listener);
                    flagWeight(false);
                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo confirmInfo) {}

                public static void tick() {}

                public static double logEvent(String first, String second, float weight) {
                    return 0.4135103544619295;
                }

                public static float baseWeight() {
                    return 0.17666572F;
                }

                public static double flagWeight(boolean flag) {
                    return 0.16374402411790612;
                }
            };
            // The show-time listener is attached before show so that the first show event is
            // caught.
            ad.setAdListener(extListener);
            markStep();
            ad.show(getActivity());
        } else {
            fail(12300, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), listener);
        }
        markStep();
    }

    @Override
    public void fail(int code, String msg, DialogAd.DialogAdListener listener) {
        // The report is sent before the listener check, so a failure is recorded even when no
        // listener was given; the listener then receives code 12300.
        reportSimple(request, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), msg);
        traceValue(0.06967184383549796, 0.1576901646058101, -663035465);
        if (listener != null) {
            listener.onError(12300, msg);
        }
        traceValue(0.7492694779404437, 0.8553321225364584, -404182203);
    }

    /**
     * Static route from the listener objects to the private applyAdInfo of the given adapter.
     */
    public static void forwardAdInfo(InterstitialAdapter ada, ATAdInfo info) {
        ada.applyAdInfo(info);
    }

    /**
     * Does nothing, so the calls placed between steps have no effect.
     */
    public static void markStep() {}

    /**
     * Returns a fixed value for any arguments, and each call in this class discards it.
     */
    public static long traceValue(double first, double second, int code) {
        return -6616891442220153745L;
    }
}
