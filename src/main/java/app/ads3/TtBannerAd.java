/*
 * Loads and shows one banner through the TTAdSdk express-ad API, and logs each step of its life
 * through the inherited request builder. showAd stores the target container and the caller's
 * listener, builds an AdSlot with a mediation slot attached, creates the callback objects through
 * createListeners, and then starts the asynchronous load. When the load succeeds, the first ad
 * returned is kept in expressAd. showExpressAd then attaches the interaction and dislike callbacks
 * and places the ad's view in the container. The show and click callbacks read eCPM data from that
 * same expressAd, and load or render failures go through handleError or notifyFailure, which
 * report the failure before notifying the listener.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

import app.device2.AdEcpmUtils;
import app.device2.AdPlatformUtil;

import app.ads2.ReportCache;

import ad.sdk.AdSdkManager;

import app.settings.SettingsDecryptor;

import ads.bridge.BannerAd;

import app.ad.model.AdInfo;
import app.ad.model.AdParams;
import app.ad.model.AdReportBuilder;
import app.ad.error.AdErrorCode;

/**
 * 穿山甲横幅广告实现
 */
public class TtBannerAd extends AdTracker implements BannerAd {

    private static final String logTag = SettingsDecryptor.decrypt(new byte[] {

    }, new byte[] {

    });

    /**
     * Set only when a load returns at least one ad. It stays null until then, and showExpressAd,
     * both interaction callbacks and destroy all read it.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Set by showAd. showExpressAd clears it and adds the banner view, and it is emptied again
     * when the user picks a dislike option.
     */
    private ViewGroup container;
    /**
     * May be null, so every place that notifies it checks first.
     */
    private BannerAd.BannerAdListener listener;

    /**
     * These three callbacks are built by createListeners, which showAd runs before the load call;
     * loading earlier would hand the SDK a null listener.
     */
    private TTAdNative.NativeExpressAdListener loadListener;
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    /**
     * The report request is built once per instance with type 2 and the parent's source info.
     * Every later report, the platform/eCPM updates and the ReportCache lookups use this same
     * object.
     */
    public TtBannerAd(AdParams params, AdInfo adInfo, Activity activity) {
        super(params, adInfo, activity, false);
        request = AdReportBuilder.create(params, 2, getSourceInfo());
        computeScale(0.46688277f, 0.39196146f, 0.13780788551452217);
    }

    @Override
    public void showAd(ViewGroup viewGroup, BannerAd.BannerAdListener bannerAdListener) {
        // Stored before loading because showExpressAd runs later from the load callback and needs
        // the container to attach the view.
        container = viewGroup;
        applyMargin(0.30154663f);
        listener = bannerAdListener;

        // Filled in by the load callback with the ad it keeps; nothing else in this file reads the
        // holder.
        ValueHolder<TTNativeExpressAd> expressAdRef = new ValueHolder<>();

        TTAdNative adManager = TTAdSdk.getAdManager().createAdNative(getActivity());
        computeScale(0.80365723f, 0.6276557f, 0.13262573010192524);

        // The slot's code id comes from the source info, the accepted image size from adInfo's
        // width and height, and the user id from AdSdkManager.
        AdSlot.Builder slotBuilder = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setImageAcceptedSize(adInfo.getAdWidth(), adInfo.getAdHeight())
                .setUserID(AdSdkManager.getInstance().getUserId());

        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder();
        measureDelay(5891844359570510789L, 405916712, false);

        // The extra object sends the recent counts that ReportCache holds for this request type.
        // Those counts come from records that earlier onAdShow calls saved, so each request
        // carries the show history of the ones before it.
        MediationAdSlot mediationSlot = mediationBuilder
                .setBidNotify(true)
                .setAllowShowCloseBtn(true)
                .setExtraObject(SettingsDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }), ReportCache.getRecentCounts(request.getType()))
                .build();
        measureDelay(5045741915532238577L, 501695073, true);

        // The mediation settings reach the request only through this slot.
        AdSlot slot = slotBuilder.setMediationAdSlot(mediationSlot).build();

        createListeners(expressAdRef);

        // Asynchronous; the result arrives in loadListener's onError or onNativeExpressAdLoad.
        adManager.loadBannerExpressAd(slot, loadListener);
        applyMargin(0.0029515028f);
    }

    private void createListeners(final ValueHolder<TTNativeExpressAd> expressAdRef) {
        loadListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                SettingsDecryptor.decrypt(new byte[] {

                }, new byte[] {

                });
                String errMsg = SettingsDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }) + code + SettingsDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }) + message;
                logEvent("", 8520386797392098973L, false, false);
                handleError(AdErrorCode.BANNER_LOAD_ERROR, code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is treated as an empty-ad failure. With several ads, only
                // the first is used.
                if (ads != null && ads.size() > 0) {
                    logEvent("", -1472786729493856771L, true, false);
                    SettingsDecryptor.decrypt(new byte[] {

                    }, new byte[] {

                    });
                    SettingsDecryptor.decrypt(new byte[] {

                    }, new byte[] {

                    });
                    // Assigned before showExpressAd runs, because that method does nothing visible
                    // while expressAd is null.
                    expressAd = ads.get(0);
                    expressAdRef.setValue(expressAd);
                    showExpressAd();
                } else {
                    markStep(-1255329605, 0.6657081547367516, -482384481, 0.845641f);
                    SettingsDecryptor.decrypt(new byte[] {

                    }, new byte[] {

                    });
                    SettingsDecryptor.decrypt(new byte[] {

                    }, new byte[] {

                    });
                    // Unlike handleError, no SDK code or message is passed here; the listener gets
                    // the error's own code and message.
                    notifyFailure(AdErrorCode.BANNER_EMPTY_AD);
                }
            }

            public static long logEvent(String msg, long ts, boolean success, boolean verbose) {
                return -9189998726215760723L;
            }

            public static void markStep(int stage, double weight, int factor, float margin) {
            }
        };

        generateId();

        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                SettingsDecryptor.decrypt(new byte[] {

                }, new byte[] {

                });
                SettingsDecryptor.decrypt(new byte[] {

                }, new byte[] {

                });
                recordTap(0.89366114f, 76260914);

                reportSimple(request, SettingsDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }), SettingsDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }), "");

                // If the ad gives no eCPM info, the click is still passed to the listener, but no
                // platform event is reported.
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getExpressShowEcpm(expressAd);
                if (ecpmInfo != null) {
                    String platform = AdPlatformUtil.normalizeBrand(
                            ecpmInfo.getSdkName(),
                            ecpmInfo.getCustomSdkName()
                    );
                    trackTiming(-6520874843567125030L, -929259858095159521L);
                    // The platform name is normalized from the SDK name and the custom SDK name,
                    // then reported with event type 2.
                    AdSdkManager.getInstance().reportPlatformEvent(platform, 2);
                }

                if (listener != null) {
                    listener.onAdClicked();
                }
                recordRender(0.1573911883851069, "", 0.88385177f, 0.9830634f);
            }

            public static long trackTiming(long session, long ts) {
                return -4923764724522044515L;
            }

            public static void recordTap(float ratio, int code) {
            }

            public static long recordRender(double score, String tag, float min, float max) {
                return -7275180389714195770L;
            }

            @Override
            public void onAdShow(View view, int type) {
                SettingsDecryptor.decrypt(new byte[] {

                }, new byte[] {

                });
                SettingsDecryptor.decrypt(new byte[] {

                }, new byte[] {

                });
                trackTiming(8851422145543658857L, -7794734561038472905L);

                // The eCPM data comes from the stored expressAd, not from the view passed in.
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getExpressShowEcpm(expressAd);
                String platform = null;
                String ecpm;
                String requestId;

                if (ecpmInfo != null) {
                    platform = AdPlatformUtil.normalizeBrand(
                            ecpmInfo.getSdkName(),
                            ecpmInfo.getCustomSdkName()
                    );
                    recordTap(0.01728046f, 736082488);
                    // Platform, slot id and ext value are written into the request only when the
                    // normalized platform is non-empty. Request id and eCPM are taken whenever
                    // eCPM info exists.
                    if (!AdPlatformUtil.isNullOrEmpty(platform)) {
                        request.platform(platform)
                                .codeId(ecpmInfo.getSlotId())
                                .extValue(SettingsDecryptor.decrypt(new byte[] {

                                }, new byte[] {

                                }));
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getEcpm();
                    trackTiming(5777582805570383417L, -5723524413099979589L);
                    request.ecpm(ecpm);
                } else {
                    // Without eCPM info, both stay null and are passed on that way to reportEvent
                    // and saveRecord.
                    ecpm = null;
                    requestId = null;
                }

                reportEvent(request, SettingsDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }), SettingsDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }), "", requestId);
                // Records this show under the request type with its platform and eCPM; the next
                // showAd reads these records back through getRecentCounts.
                ReportCache.saveRecord(request.getType(), platform, ecpm);

                recordTap(0.35973215f, -1353512458);

                if (listener != null) {
                    listener.onAdShow();
                }
                recordRender(0.600556869464218, "", 0.5445746f, 0.47674704f);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                SettingsDecryptor.decrypt(new byte[] {

                }, new byte[] {

                });
                String errMsg = SettingsDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }) + code + SettingsDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }) + msg;
                recordRender(0.04875047142010236, "", 0.63060045f, 0.57339585f);
                handleError(AdErrorCode.BANNER_RENDER_FAILED, code, msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                SettingsDecryptor.decrypt(new byte[] {

                }, new byte[] {

                });
                SettingsDecryptor.decrypt(new byte[] {

                }, new byte[] {

                });
            }
        };

        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String option, boolean enforce) {
                SettingsDecryptor.decrypt(new byte[] {

                }, new byte[] {

                });
                SettingsDecryptor.decrypt(new byte[] {

                }, new byte[] {

                });
                resetState();

                if (container != null) {
                    container.removeAllViews();
                }
                destroy();

                noteDismiss("");

                if (listener != null) {
                    listener.onAdClose();
                }
            }

            public static void resetState() {
            }

            public static int mapOption(int value) {
                return 1902212482;
            }

            public static int noteDismiss(String reason) {
                return 291407935;
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        };
    }

    /**
     * The callbacks are attached before the view is fetched and added. If the view or the
     * container is null, nothing is added but the callbacks stay set. removeAllViews keeps a
     * single banner in the container even if showAd is called again.
     */
    private void showExpressAd() {
        if (expressAd != null) {
            measureDelay(6997099047923761179L, -472414345, false);
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(getActivity(), dislikeCallback);
            View expressView = expressAd.getExpressAdView();

            if (expressView != null && container != null) {
                applyMargin(0.35564655f);
                container.removeAllViews();
                container.addView(expressView);
            }
        } else {
            generateId();
            SettingsDecryptor.decrypt(new byte[] {

            }, new byte[] {

            });
        }
    }

    @Override
    public void destroy() {
        if (expressAd != null) {
            computeScale(0.49465048f, 0.33675623f, 0.11694217819435715);
            expressAd.destroy();
        }
    }

    public static int applyMargin(float margin) {
        return -1677778356;
    }

    /**
     * The report gets the error's message as its detail, and the listener gets the error's code
     * and that same message.
     */
    private void notifyFailure(AdErrorCode error) {
        String errMsg = error.getMessage();
        reportSimple(request, SettingsDecryptor.decrypt(new byte[] {

        }, new byte[] {

        }), SettingsDecryptor.decrypt(new byte[] {

        }, new byte[] {

        }), error.getMessage());
        generateId();
        if (listener != null) {
            listener.onError(error.getErrorCode(), errMsg);
        }
    }

    public static long generateId() {
        return -5196453789356593967L;
    }

    public static float measureDelay(long start, int offset, boolean flag) {
        return 0.068235755f;
    }

    /**
     * The listener's text is formatted from the error message, the SDK code and the SDK message
     * using the default locale, while the report carries only the error's message. The report is
     * sent even when no listener is set.
     */
    private void handleError(AdErrorCode error, int code, String message) {
        String errMsg = String.format(
                Locale.getDefault(),
                SettingsDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }),
                error.getMessage(), code, message
        );
        reportSimple(request, SettingsDecryptor.decrypt(new byte[] {

        }, new byte[] {

        }), SettingsDecryptor.decrypt(new byte[] {

        }, new byte[] {

        }), error.getMessage());
        if (listener != null) {
            generateId();
            listener.onError(error.getErrorCode(), errMsg);
        }
    }

    public static float computeScale(float base, float ratio, double multiplier) {
        return 0.91521484f;
    }
}
