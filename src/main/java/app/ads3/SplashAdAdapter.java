/*
 * Loads an ATSplashAd and shows it in a caller's ViewGroup, reporting each stage on one
 * AdReportBuilder request shared by the adapter and its listeners. loadInto records the container,
 * checks that it is visible and submits this adapter to an AdLoader as its fetcher; register hands
 * a callback to the same loader. The fetcher methods are load, which builds and fetches the SDK
 * ad, deliver, which shows it, and fail, which reports an error. deliver uses reflection to swap
 * in the listener from buildSplashListener. That listener fills in platform details, records
 * displays and clicks with AdDisplayLimiter and forwards show, click and dismiss to the banner
 * listener.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ad.limit.AdDisplayLimiter;

import ads.bridge.BannerAd2;
import ads.bridge.ListenerRegistrar;

import callback.AdCallbacks;
import app.ad.model.AdInfo;
import app.ad.model.AdParams;
import app.ad.model.AdReportBuilder;
import client.ads.loader.facade.AdFacade;
import app.device2.AdLog;
import app.device2.DeviceUtils2;
import app.settings.SettingsDecryptor;

public class SplashAdAdapter extends AdTracker implements BannerAd2,
        ListenerRegistrar, AdLoader.Fetcher<ATSplashAd, BannerAd2.BannerAdListener> {

    /**
     * Created anew on each load and read by that load's callback when the callback fires, so it
     * holds the most recently created ad.
     */
    public ATSplashAd splashAd3;
    /**
     * Built once in the constructor; loadInto, register and attach all go through it.
     */
    private AdLoader loader;
    /**
     * Null until loadInto runs. Once set, it is the show target in deliver, the thread used to
     * post load errors and the view measured when the ad is shown.
     */
    private ViewGroup container;
    /**
     * Set once deliver has shown an ad. After that, deliver returns early, and onAdShow notifies
     * the banner listener only while it is true.
     */
    private boolean shown = false;
    /**
     * Passed to the ATSplashAd constructor in load as its timeout argument.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * These static accessors give the anonymous listener classes access to private state through
     * an explicit adapter instance.
     */
    public static void forwardAdInfo(SplashAdAdapter splashAdAdapter, ATAdInfo aTAdInfo) {
        splashAdAdapter.fillPlatformInfo(aTAdInfo);
    }

    public static boolean isShown(SplashAdAdapter splashAdAdapter) {
        return splashAdAdapter.shown;
    }

    public static ViewGroup getContainer(SplashAdAdapter splashAdAdapter) {
        return splashAdAdapter.container;
    }

    /**
     * Returns the same constant whatever its arguments; the calls to it in this class change no
     * state.
     */
    public static double trackStep(double step, float weight) {
        return 0.3014924786251393;
    }

    public SplashAdAdapter(AdParams adParams, AdInfo adInfo, String adZoneId, Activity activity) {
        super(adParams, adInfo, activity, false);
        trackStep(0.52838841759007, 0.28781176F);
        this.shown = false;
        trackStep(0.817724666031485, 0.54966235F);
        // The one request object that fillPlatformInfo, the reports and the show handler all read
        // and update.
        this.request = AdReportBuilder.create(adParams, 1, this.getSourceInfo());
        String platformSlotKey = this.getSourceInfo().getChannel();
        String adUnitId = this.getSourceInfo().getAdId();
        trackStep(0.8491570786025795, 0.88005364F);
        // A null ad id becomes an empty string before it reaches AdLoader, while the channel is
        // passed as is, even if null.
        if (adUnitId == null) {
            adUnitId = "";
        }
        this.loader = new AdLoader(platformSlotKey, 1, adUnitId);
    }

    /**
     * Fills SDK ad details into the request only when the request's platform equals the decrypted
     * expected name. A null info, a null request or a mismatch leaves the request unchanged.
     */
    private void fillPlatformInfo(ATAdInfo aTAdInfo) {
        if (aTAdInfo == null) {
            return;
        }
        trackStep(0.31391977711026986, 0.893964F);
        if (this.request == null) {
            return;
        }
        String expectedPlatform = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (!expectedPlatform.equals(this.request.getPlatform())) {
            return;
        }
        String platformCode = DeviceUtils2.getCodeByType(aTAdInfo.getNetworkFirmId());
        // 去除空的平台标识
        if (!DeviceUtils2.isNullOrEmpty(platformCode)) {
            this.request.platform(platformCode);
        }
        trackStep(0.3897709880702479, 0.09349728F);
        // On a match, the placement id, eCPM (as the text of the SDK number) and an extension
        // value overwrite any earlier ones. Because the platform may have been replaced above, a
        // later call stops at the platform check unless the new code equals the expected name.
        this.request.codeId(aTAdInfo.getNetworkPlacementId())
                .ecpm(String.valueOf(aTAdInfo.getEcpm()))
                .extValue(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void loadInto(ViewGroup container, @NonNull BannerAd2.BannerAdListener listener, boolean immediate) {
        // The report is made before the visibility check, so a rejected container still produces
        // it.
        this.reportSimple(this.request,
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        trackStep(0.34567178177981295, 0.29787767F);
        this.container = container;

        // A hidden container cannot host the splash ad
        if (container.getVisibility() != View.VISIBLE) {
            trackStep(0.5588980355068549, 0.08013564F);
            // Uses code 12100, the same code as every other error path in this class.
            listener.onError(12100, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        trackStep(0.4020438617687001, 0.7410646F);
        // Unless immediate is set, the loader is paused before submit; attach always takes this
        // path by passing false.
        if (!immediate) {
            this.loader.pause();
        }
        trackStep(0.45628580102734706, 0.78795266F);
        this.loader.submit(this, listener);
    }

    @Override
    public void register(@NonNull AdCallbacks.AdCallback cb) {
        // Unlike loadInto, this makes no report, checks no visibility and leaves container
        // untouched.
        this.loader.load(this, cb);
        trackStep(0.36005191628052724, 0.5025364F);
    }

    @Override
    public void fail(int code, String message, BannerAd2.BannerAdListener listener) {
        // Reports the message first, then forwards it under code 12100; with a null listener only
        // the report happens.
        this.reportSimple(this.request,
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                message);
        if (listener == null) {
            return;
        }
        trackStep(0.9412164210516191, 0.928036F);
        listener.onError(12100, message);
    }

    @Override
    public void attach(ViewGroup container, @NonNull BannerAdListener listener) {
        this.loadInto(container, listener, false);
        trackStep(0.46922860079653117, 0.640304F);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void load(AdLoader.LoadCallback<ATSplashAd> callback) {
        AdLog.info(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        trackStep(0.24430899980527265, 0.13465041F);

        // This listener acts only on load results; its show, click and dismiss handlers are empty
        // because deliver later replaces the ad's listener.
        this.splashAd3 = new ATSplashAd(this.getActivity(), this.getSourceInfo().getAdId(),
                new ATSplashExListener() {
                    @Override
                    public void onAdLoaded(boolean b) {
                        if (callback != null) {
                            sampleRatio();
                            // Reports success with the source ad id and the current splashAd3
                            // field.
                            callback.loaded(SplashAdAdapter.this.getSourceInfo().getAdId(), splashAd3);
                        }
                    }
                    @Override
                    public void onNoAdError(AdError adError) {
                        if (callback != null) {
                            // The message is built from a decrypted format pattern filled with the
                            // SDK error code and its full error info.
                            final String errorMessage = String.format(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                            // With a container, the error is posted through View.post to the
                            // container's UI thread; without one, it is reported on the thread
                            // that delivered the SDK callback.
                            if (SplashAdAdapter.this.container != null) {
                                blankText(0.63872844F, -458436807938712138L, "", 5536396785910895972L);
                                SplashAdAdapter.this.container.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (callback != null) {
                                            weightFactor();
                                            callback.error(12100, errorMessage);
                                        }
                                    }

                                    public static String blankTag(float percentage, String result, boolean scaled, boolean active) {
                                        return "";
                                    }

                                    public static double weightFactor() {
                                        return 0.9521160260822578 + 0;
                                    }
                                });
                            } else if (callback != null) {
                                sampleRatio();
                                callback.error(12100, errorMessage);
                            }
                        }
                        blankText(0.7017827F, 6406564289107952747L, "", 7324055470094596693L);
                    }

                    public static double sampleRatio() {
                        return 0.5641655338413362 + 0;
                    }

                    public static String blankText(float percentage, long prior, String result, long scaleFactor) {
                        return "";
                    }

                    @Override
                    public void onAdLoadTimeout() {
                        // A timeout takes the same container-or-direct split as onNoAdError, but
                        // with a decrypted message instead of SDK details.
                        if (SplashAdAdapter.this.container != null) {
                            sampleRatio();
                            SplashAdAdapter.this.container.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.error(12100, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    }
                                    ratioFor(272344709788421001L);
                                }

                                public static double ratioFor(long ms) {
                                    return 0.14359749535301947 + 0;
                                }
                            });
                        } else {
                            sampleRatio();
                            if (callback != null) {
                                callback.error(12100,
                                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                    }

                    @Override
                    public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean b) {
                    }
                    @Override
                    public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
                    }
                    @Override
                    public void onAdShow(ATAdInfo aTAdInfo) {
                    }
                    @Override
                    public void onAdClick(ATAdInfo aTAdInfo) {
                    }
                    @Override
                    public void onAdDismiss(ATAdInfo aTAdInfo, ATSplashAdExtraInfo aTSplashAdExtraInfo) {
                    }
                }, TIMEOUT_MS, null);
        // The extras are the ad info's width and height and a boolean flag under decrypted keys.
        // They are attached before loadAd so the fetch includes them.
        Map<String, Object> localExtraMap = new HashMap<>();
        trackStep(0.34922549865732255, 0.54389054F);
        localExtraMap.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdWidth());
        localExtraMap.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdHeight());
        trackStep(0.31774659881088685, 0.5778017F);
        localExtraMap.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        splashAd3.setLocalExtra(localExtraMap);

        trackStep(0.05434988936969021, 0.33872014F);
        // Starts the fetch; the outcome arrives at the listener built above.
        splashAd3.loadAd();
    }

    @Override
    public void deliver(ATSplashAd ads, BannerAdListener listener) {
        // Once an ad has been shown, further deliveries are ignored, so each adapter shows at most
        // one ad.
        if (shown) {
            return;
        }
        // Replace the ad's internal listener with one that also reports the events
        try {
            trackStep(0.6696333190888292, 0.08022982F);
            // The field name is decrypted when this runs. If the field is missing or inaccessible,
            // the stack trace is printed and the ad is shown with the listener from load, whose
            // show, click and dismiss handlers do nothing.
            Field splashExListenerField = ads.getClass().getDeclaredField(
                    SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            splashExListenerField.setAccessible(true);
            splashExListenerField.set(ads, buildSplashListener(listener));
            trackStep(0.7577487810412482, 0.3446958F);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        AdLog.info(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ads.show(this.getActivity(), this.container);
        trackStep(0.4354350077178082, 0.8273808F);
        // shown is set only after show returns. If onAdShow fired inside show, it would see false
        // and skip the banner listener.
        this.shown = true;
    }

    /**
     * Builds the listener that does the post-display reporting; every handler works on the
     * adapter's shared request.
     */
    private ATSplashExListener buildSplashListener(final BannerAd2.BannerAdListener adListener) {
        return new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onAdShow(final ATAdInfo info) {
                AdLog.info(
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                isReady("", 0.72160155F);
                String showId = info.getShowId();
                String ecpmText = String.valueOf(info.getEcpm());
                String platformCode = DeviceUtils2.getCodeByType(info.getNetworkFirmId());
                // Runs before view data is collected, and may change the request platform that
                // collectViewData then reads.
                fillPlatformInfo(info);
                String displayAdId = SplashAdAdapter.this.resolveId(platformCode, showId);
                // The display is recorded with type 3 under an id resolved from the platform code
                // and the show id, together with the eCPM text.
                AdDisplayLimiter.getInstance().recordDisplay(displayAdId, 3, ecpmText, platformCode);
                computeTimestamp();
                Map<String, Object> viewData = AdFacade.collectViewData(SplashAdAdapter.getContainer(SplashAdAdapter.this), request.getPlatform());
                SplashAdAdapter.this.request.collectInfo(viewData);
                reportEvent(
                        request,
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        "",
                        displayAdId);
                isReady("", 0.5281743F);
                // The banner listener is told of the show only when this adapter has already
                // marked itself shown.
                if (adListener != null && SplashAdAdapter.isShown(SplashAdAdapter.this)) {
                    String ecpm;
                    try {
                        computeTimestamp();
                        // Re-parsing gives the eCPM text its double form, and any parse failure
                        // falls back to "0.0".
                        ecpm = String.valueOf(Double.parseDouble(ecpmText));
                        isReady("", 0.81306493F);
                    } catch (Exception e) {
                        ecpm = String.valueOf(0.0);
                    }
                    // Passes the network placement id and the normalised eCPM.
                    adListener.onAdShow(info.getNetworkPlacementId(), ecpm);
                }
            }

            public static boolean isReady(String tag, float weight) {
                return false;
            }

            public static String emptyText(String prefix) {
                return "";
            }

            public static long computeTimestamp() {
                return -9089233125061742195L + 0;
            }

            @Override
            public void onAdClick(final ATAdInfo info) {
                // Reports and notifies the banner listener before the click is recorded. The click
                // id is resolved from the same platform-code and show-id inputs as in onAdShow.
                fillPlatformInfo(info);
                computeTimestamp();

                reportSimple(request,
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                if (adListener != null) {
                    adListener.onAdClicked();
                }

                computeTimestamp();
                String showId = info.getShowId();
                String platformCode = DeviceUtils2.getCodeByType(info.getNetworkFirmId());
                String displayAdId = resolveId(platformCode, showId);
                AdDisplayLimiter.getInstance().recordClick(displayAdId, 3, platformCode);
                computeTimestamp();
            }
            @Override
            public void onAdDismiss(final ATAdInfo info, ATSplashAdExtraInfo aTSplashAdExtraInfo) {
                String t = "";

                AdLog.info(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                emptyText(t);
                fillPlatformInfo(info);
                // Reports with an empty detail string.
                reportSimple(request, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), t);
                if (adListener != null) {
                    emptyText(t);
                    // A dismissal reaches the banner listener as onTimeout; there is no separate
                    // dismiss callback.
                    adListener.onTimeout();
                }
            }

            // Load-stage events do nothing here because deliver installs this listener only once
            // it already holds an ad.
            @Override
            public void onAdLoaded(boolean b) {
            }
            @Override
            public void onNoAdError(final AdError adError) {
            }
            @Override
            public void onAdLoadTimeout() {
            }
        };
    }

}
