/*
 * Loads a mediated CSJ splash ad, puts its view into a caller's container and reports show and
 * click events. The class is the fetcher for its own AdLoader. loadInto stores the container and
 * submits this adapter with a listener. load asks the SDK for the ad and hands back a ValueHolder
 * once rendering succeeds. deliver takes that holder, wires the SDK listener and posts
 * attachSplashView to the container. splashAd2, container, shown and hasFailed are shared state
 * across these steps, so loadInto must set the container before deliver runs.
 */
package app.ads3;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;

import callback.AdCallbacks;
import ad.limit.AdDisplayLimiter;
import client.ads.loader.facade.AdFacade;
import app.ads2.EcpmReporter;
import app.ads2.ReportCache;
import ad.sdk.AdSdkManager;
import ads.bridge.BannerAd2;
import ads.bridge.ListenerRegistrar;
import app.ad.error.AdErrorCode;
import app.ad.model.AdConfig2;
import app.ad.model.AdInfo;
import app.ad.model.AdParams;
import app.ad.model.AdReportBuilder;
import app.device2.AdEcpmUtils;
import app.device2.AdPlacementManager;
import app.device2.DeviceUtils2;
import app.device2.DisplayUtil;
import app.settings.SettingsDecryptor;

/**
 * One instance serves one splash placement. It is both the BannerAd2 that callers drive and the
 * AdLoader.Fetcher that produces and delivers the loaded ad.
 */
public class CsjSplashAdapter extends AdTracker implements BannerAd2, ListenerRegistrar, AdLoader.Fetcher<ValueHolder<CSJSplashAd>, BannerAd2.BannerAdListener> {
    /**
     * Set by the first load or render error. Nothing in this class resets it, so every later error
     * on this instance is dropped.
     */
    private boolean hasFailed;
    /**
     * The ad most recently given to deliver; read by attachSplashView and destroy, and null until
     * deliver runs.
     */
    private CSJSplashAd splashAd2;
    private ViewGroup container;
    /**
     * Guards the show bookkeeping so it runs once per instance. setShown is only ever called with
     * true here.
     */
    private boolean shown = false;
    /**
     * Keyed by the source's channel, the constant 1 and the ad id.
     */
    private final AdLoader<ValueHolder<CSJSplashAd>, BannerAd2.BannerAdListener> adLoader;

    /**
     * Builds the report request with type 1 from the params and source info. The request is then
     * reused by every report, show and click in this adapter.
     */
    public CsjSplashAdapter(AdParams adParams, AdInfo sourceInfo, Activity activity) {
        super(adParams, sourceInfo, activity, false);
        trace();
        request = AdReportBuilder.create(adParams, 1, getSourceInfo());

        // A null ad id becomes an empty string so the loader key is never null.
        adLoader = new AdLoader<>(getSourceInfo().getChannel(), 1,
                getSourceInfo().getAdId() == null ? "" : getSourceInfo().getAdId());
        trace();
    }

    @Override
    public void destroy() {
        // Only the mediation manager is destroyed; if deliver never received an ad, this does
        // nothing.
        if (splashAd2 != null) {
            trace();
            MediationSplashManager mediationSplashManager = splashAd2.getMediationManager();
            if (mediationSplashManager != null)
                mediationSplashManager.destroy();
        }
        trace();
    }

    @Override
    public void attach(ViewGroup container, @NonNull BannerAd2.BannerAdListener listener) {
        loadInto(container, listener, false);
        trace();
    }

    @Override
    public void fail(int errorCode, String msg, BannerAd2.BannerAdListener listener) {
        reportSimple(request, SettingsDecryptor.decrypt(new byte[]{},
                new byte[]{}), SettingsDecryptor.decrypt(new byte[]{},
                new byte[]{}), msg);
        trace();
        if (listener != null) {
            listener.onError(errorCode, msg);
        }
    }

    @Override
    public void load(AdLoader.LoadCallback<ValueHolder<CSJSplashAd>> loadCallback) {
        ValueHolder<CSJSplashAd> valueHolder = new ValueHolder<>();
        trace();

        int screenWidth = adInfo.getAdWidth() == 0 ? DisplayUtil.getScreenWidth(getActivity()) : adInfo.getAdWidth();
        int screenHeight = adInfo.getAdHeight() == 0 ? DisplayUtil.getScreenHeight(getActivity()) : adInfo.getAdHeight();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder mediationAdSlotBuilder = new MediationAdSlot.Builder();
        trace();

        // The slot is unmuted at full volume with bid notification on. It carries the EcpmReporter
        // params for this holder and ReportCache's recent counts for the request type. The shake
        // button follows adInfo.
        mediationAdSlotBuilder.setMuted(false).setVolume(1).
                setExtraObject(SettingsDecryptor.decrypt(new byte[]{},
                        new byte[]{}), EcpmReporter.forSource(valueHolder).getParams())
                .setExtraObject(SettingsDecryptor.decrypt(new byte[]{},
                        new byte[]{}), ReportCache.getRecentCounts(request.getType()))
                .setBidNotify(true).setSplashShakeButton(adInfo.isSplashShakeBtn());
        String codeId = AdPlacementManager.getPlatformId(SettingsDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        trace();
        // A fallback splash code is read only when a config exists and force-waterfall is not 1;
        // otherwise splashCode stays null.
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        String splashCode = null;
        if (config != null && config.getIsForceWaterfall() != 1) {
            AdConfig2.UnitedEnable unitedEnable = config.getCsj_unEnable();
            trace();
            if (unitedEnable != null) {
                splashCode = unitedEnable.getSplashBottomCode();
            }
        }
        // The fallback request info is attached only when both the platform id and the splash code
        // are non-empty.
        if (!TextUtils.isEmpty(codeId) && !TextUtils.isEmpty(splashCode)) {
            trace();
            mediationAdSlotBuilder.setMediationSplashRequestInfo(new MediationSplashRequestInfo(SettingsDecryptor.decrypt(new byte[]{},
                    new byte[]{}), splashCode, codeId, null) {
                public static long dummyId(boolean z) {
                    return -3900789833082080447L;
                }

                public static long dummyStamp(float f, long l, String s, long l1) {
                    return -7252915605866391382L;
                }

                public static float dummyRatio(long l, boolean z, boolean z1) {
                    return 0.1804735F;
                }

                public static void dummyHook(int i, String s, boolean z) {}
            });
        }
        MediationAdSlot adSlot = mediationAdSlotBuilder.build();
        trace();

        // The requested image size is the width and height computed above, and the user id comes
        // from AdSdkManager.
        AdSlot.Builder slotBuilder = new AdSlot.Builder().setCodeId(getSourceInfo().getAdId())
                .setImageAcceptedSize(screenWidth, screenHeight).setUserID(AdSdkManager.getInstance().getUserId());
        trace();

        AdSlot adSlot2 = slotBuilder.setMediationAdSlot(adSlot).build();
        // The 3500 passed last is the load timeout handed to the SDK.
        ttAdNative.loadSplashAd(adSlot2, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {

            }

            // Load and render failures both go through dispatchLoadError, so they share the
            // single-report guard in handleLoadError.
            @Override
            public void onSplashLoadFail(CSJAdError cSJAdError) {
                dispatchLoadError(CsjSplashAdapter.this, AdErrorCode.SPLASH_LOAD_ERROR, cSJAdError, loadCallback);
                dummyHook("", 0.2632515636121602, 8902546105304571716L, false);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError cSJAdError) {
                dispatchLoadError(CsjSplashAdapter.this, AdErrorCode.SPLASH_RENDER_ERROR, cSJAdError, loadCallback);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (loadCallback != null) {
                    dummyFlag("", -1807143878, 7471048771611482899L, 0.8178318F);
                    valueHolder.setValue(ad);
                    loadCallback.loaded(getSourceInfo().getAdId(), valueHolder);
                }
            }

            public static boolean dummyFlag(String s, int i, long l, float f) {
                return false;
            }

            public static void dummyHook(String s, double d, long l, boolean z) {}
        }, 3500);
        trace();
    }

    @Override
    public void loadInto(ViewGroup container, @NonNull BannerAd2.BannerAdListener listener, boolean isAutoRefresh) {
        reportSimple(request, SettingsDecryptor.decrypt(new byte[]{},
                new byte[]{}), SettingsDecryptor.decrypt(new byte[]{},
                new byte[]{}), "");
        trace();
        this.container = container;
        if (this.container != null) {
            // attachSplashView later rejects a container that is not VISIBLE, so it is forced
            // visible here.
            this.container.setVisibility(View.VISIBLE);
        }
        trace();
        if (!isAutoRefresh) {
            adLoader.pause();
        }
        adLoader.submit(this, listener);
        trace();
    }

    @Override
    public void register(@NonNull AdCallbacks.AdCallback callback) {
        adLoader.load(this, callback);
    }

    @Override
    public void deliver(ValueHolder<CSJSplashAd> wrapper, BannerAd2.BannerAdListener listener) {
        CSJSplashAd ad = wrapper.getValue();
        splashAd2 = ad;
        trace();
        if (splashAd2 == null) {
            fail(AdErrorCode.SPLASH_UNKNOWN_ERROR.getErrorCode(), AdErrorCode.SPLASH_UNKNOWN_ERROR.getMessage(), listener);
            return;
        }
        trace();
        MediationBaseManager splashManager = ad.getMediationManager();
        if (splashManager != null) {
            // Best eCPM and cache list are pushed to the reporter bound to this holder before any
            // show, so reportBiddingResult later works from them.
            EcpmReporter.forSource(wrapper).update(splashManager.getBestEcpm(), splashManager.getCacheList());
        }
        trace();
        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                if (isShown(CsjSplashAdapter.this)) {
                    dummyScale(0.9148290247477584, 3408742321369671236L, 0.86921746F, 0.5277189F);
                    return;
                }
                setShown(CsjSplashAdapter.this, true);
                dummyWeight(1030657678, 502601891668065593L);
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getSplashShowEcpm(ad);
                String showShowSdkName = null;
                String showEventId = null;
                String showRequestId = null;
                String showCurrentEcpm = null;
                if (showEcpm != null) {
                    showShowSdkName = DeviceUtils2.normalizeBrand(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    dummyWeight(-1915194441, 1232272371845380381L);
                    showEventId = showEcpm.getSlotId();
                    if (!DeviceUtils2.isNullOrEmpty(showShowSdkName)) {
                        request.platform(showShowSdkName).codeId(showEventId).
                                extValue(SettingsDecryptor.decrypt(new byte[]{},
                                        new byte[]{}));
                    }
                    dummyScale(0.19799261077826458, -1026390112359151508L, 0.33212787F, 0.025487602F);
                    showRequestId = showEcpm.getRequestId();
                    showCurrentEcpm = showEcpm.getEcpm();
                    request.ecpm(showCurrentEcpm);
                }
                dummyWeight(-515553344, -7662725967413853029L);
                String showRealEventId = resolveId(showShowSdkName, showRequestId);
                Map<String, Object> nativeInfo = AdFacade.collectViewData(ad.getSplashView(), request.getPlatform());
                request.collectInfo(nativeInfo);
                dummyHook(0.1804814287003912, -8526842582965839081L, -2348011113481155306L);
                AdDisplayLimiter.getInstance().recordDisplay(showRealEventId, 3, showCurrentEcpm, showShowSdkName);
                reportEvent(request,
                        SettingsDecryptor.decrypt(new byte[]{},
                                new byte[]{}),
                        SettingsDecryptor.decrypt(new byte[]{},
                                new byte[]{}), "", showRealEventId);
                ReportCache.saveRecord(request.getType(), showShowSdkName, showCurrentEcpm);
                dummyWeight(1737822604, 901979366595770780L);
                EcpmReporter.forSource(wrapper).reportBiddingResult(showCurrentEcpm);
                if (listener != null) {
                    listener.onAdShow(showEventId, showCurrentEcpm);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                dummyHook(0.3827144117872664, 5522654956244603438L, -2799052518836337336L);

                String showClickSdkName = null;
                String showClickEventId = null;
                MediationAdEcpmInfo showClickEcpm = AdEcpmUtils.getSplashShowEcpm(ad);
                if (showClickEcpm != null) {
                    showClickEventId = showClickEcpm.getRequestId();
                    showClickSdkName = DeviceUtils2.normalizeBrand(showClickEcpm.getSdkName(), showClickEcpm.getCustomSdkName());
                }
                String showRealClickEventId = resolveId(showClickSdkName, showClickEventId);
                dummyWeight(1940516284, 2063971250069422224L);

                // Type 3 matches the display recorded on show, and reportPlatformEvent gets 1 for
                // the clicking SDK.
                AdDisplayLimiter.getInstance().recordClick(showRealClickEventId, 3, showClickSdkName);
                reportSimple(request, SettingsDecryptor.decrypt(new byte[]{},
                        new byte[]{}), SettingsDecryptor.decrypt(new byte[]{},
                        new byte[]{}), "");
                AdSdkManager.getInstance().reportPlatformEvent(showClickSdkName, 1);
                dummyWeight(-1104862320, -5531029509770883225L);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                if (listener != null) {
                    dummyScale(0.23296156733487194, 4789735204213072318L, 0.5971356F, 0.9442557F);
                    listener.onAdClose();
                }
            }

            public static double dummyWeight(int i, long l) {
                return 0.5920092438050351;
            }

            public static void dummyHook(double d, long l, long l1) {}

            public static double dummyScale(double d, long l, float f, float f1) {
                return 0.3398083595123389;
            }
        });
        trace();
        // Posting defers attachment to the container's message queue, so visibility is checked
        // when the view is actually added.
        container.post(() -> attachSplashView(listener));
        trace();
    }

    // Only the first load failure is passed on to the callback.
    private void handleLoadError(AdErrorCode errorCode, CSJAdError csjAdError, AdLoader.LoadCallback<ValueHolder<CSJSplashAd>> loadCallback) {
        // The format pattern receives the error code's message, the SDK error code and the SDK
        // message, in that order.
        if (hasFailed) {
            trace();
            return;
        }
        hasFailed = true;
        String errMsg = String.format(Locale.getDefault(),
                SettingsDecryptor.decrypt(new byte[]{},
                        new byte[]{}), errorCode.getMessage(), csjAdError.getCode(), csjAdError.getMsg());
        trace();
        if (loadCallback != null) {
            loadCallback.error(errorCode.getErrorCode(), errMsg);
        }
    }

    private void attachSplashView(BannerAd2.BannerAdListener listener) {
        // Fails with the container-invisible code if either the window or the container itself is
        // not visible, and adds nothing.
        if (container.getWindowVisibility() != View.VISIBLE || container.getVisibility() != View.VISIBLE) {
            fail(AdErrorCode.SPLASH_CONTAINER_INVISIBLE.getErrorCode(), AdErrorCode.SPLASH_CONTAINER_INVISIBLE.getMessage(), listener);
            trace();
            return;
        }
        // A null splash view leaves the container untouched and calls no listener method.
        View view = splashAd2.getSplashView();
        trace();
        if (view != null) {
            ViewParent viewParent = view.getParent();
            // Android throws when adding a view that still has a parent, so the view is detached
            // from any previous parent first.
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(view);
            }
            trace();
            // Clearing first leaves the splash view as the container's only child.
            container.removeAllViews();
            container.addView(view);
        }
        trace();
    }

    /**
     * Static accessor used by the anonymous SDK listener; returns the value it stored.
     */
    public static boolean setShown(CsjSplashAdapter csjSplashAdapter, boolean z) {
        csjSplashAdapter.shown = z;
        return z;
    }

    /**
     * Static entry for the load listener into the one-shot error handling.
     */
    public static void dispatchLoadError(CsjSplashAdapter csjSplashAdapter, AdErrorCode adErrorCode, CSJAdError cSJAdError, AdLoader.LoadCallback loadCallback) {
        csjSplashAdapter.handleLoadError(adErrorCode, cSJAdError, loadCallback);
    }

    public static boolean isShown(CsjSplashAdapter csjSplashAdapter) {
        return csjSplashAdapter.shown;
    }

    public static long trace() {
        return 4874393263426815283L;
    }
}
