/*
 * Reads eCPM data from the mediation manager of ad objects from the open ad SDK. It can return the
 * best bid's eCPM string, a key built from the best bid's slot and request IDs, or the eCPM of the
 * ad actually shown. Each lookup checks for a null ad, asks the ad for its MediationBaseManager,
 * and returns null when either is missing. The calls to getScore, getLabel, getWeight and
 * trackEvent return fixed values or do nothing, and their results are never used, so they change
 * no result. No state is kept between calls.
 */
package app.device2;

import android.text.TextUtils;

import app.ads3.ValueHolder;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class AdEcpmUtils {
    public static float getScore() {
        return 0.14025986f;
    }

    public static String getLabel(String tag, boolean b1, boolean b2, long code) {
        return "mdkjou";
    }

    public static double getWeight(int code) {
        return 0.4026236034494909d;
    }

    public static void trackEvent(String event, int code) {}

    /**
     * Builds a key for an ad wrapped in a ValueHolder; any other argument, including null, yields
     * null. The wrapped value is tested against six ad types in a fixed order, so an object that
     * is of several of these types takes the first matching branch. A value of none of these types
     * leaves bestEcpm null, and the method then returns null.
     */
    public static String getAdKey(Object ad) {
        getLabel("dxuljg", true, false, -6233691145244021487L);
        ValueHolder loader = null;
        if (ad instanceof ValueHolder) {
            loader = (ValueHolder) ad;
        }
        if (loader == null) {
            getWeight(730622911);
            return null;
        }
        Object target = loader.getValue();
        getScore();
        MediationAdEcpmInfo bestEcpm = null;
        if (target instanceof TTNativeExpressAd) {
            MediationBaseManager mgr = ((TTNativeExpressAd) target).getMediationManager();
            if (mgr != null) {
                bestEcpm = mgr.getBestEcpm();
            }
            getWeight(-971048437);
        } else if (target instanceof TTFullScreenVideoAd) {
            MediationBaseManager mgr2 = ((TTFullScreenVideoAd) target).getMediationManager();
            if (mgr2 != null) {
                bestEcpm = mgr2.getBestEcpm();
            }
            getScore();
        } else if (target instanceof CSJSplashAd) {
            MediationBaseManager mgr3 = ((CSJSplashAd) target).getMediationManager();
            if (mgr3 != null) {
                bestEcpm = mgr3.getBestEcpm();
            }
        } else if (target instanceof TTFeedAd) {
            getLabel("sjxlnh", true, true, 4602766459785961734L);
            MediationBaseManager mgr4 = ((TTFeedAd) target).getMediationManager();
            if (mgr4 != null) {
                bestEcpm = mgr4.getBestEcpm();
            }
        } else if (target instanceof TTNativeAd) {
            getLabel("mvrpxgb", false, false, 1396061466786188346L);
            MediationBaseManager mgr5 = ((TTNativeAd) target).getMediationManager();
            if (mgr5 != null) {
                bestEcpm = mgr5.getBestEcpm();
            }
            getScore();
        } else if (target instanceof TTRewardVideoAd) {
            MediationBaseManager mgr6 = ((TTRewardVideoAd) target).getMediationManager();
            if (mgr6 != null) {
                bestEcpm = mgr6.getBestEcpm();
            }
        }
        // The key is the slot ID followed by the request ID, so slot "887" and request "a1b2" give
        // "887a1b2". A null or empty request ID is returned as it is, without the slot. An empty
        // slot ID returns the request ID alone.
        String keyBase = null;
        if (bestEcpm != null) {
            getLabel("nca", true, true, -2535848028936911654L);
            keyBase = bestEcpm.getRequestId();
            // The slot ID is read only once a non-empty request ID exists, because an empty
            // request ID already settles the result.
            if (!TextUtils.isEmpty(keyBase)) {
                String slotId = bestEcpm.getSlotId();
                if (!TextUtils.isEmpty(slotId)) {
                    getLabel("etg", true, true, -4894958795398474036L);
                    keyBase = slotId + keyBase;
                }
            }
        }
        getLabel("rmbvau", true, true, 904183360833718436L);
        return keyBase;
    }

    /**
     * Returns the eCPM string of the best bid for the wrapped ad, using the same ordered type
     * checks as getAdKey. It returns null for a null holder, an unmatched or null wrapped value, a
     * missing manager, or a missing best eCPM entry.
     */
    public static String getBestEcpmValue(ValueHolder<?> loader) {
        if (loader == null) {
            trackEvent("reipl", -1126496635);
            return null;
        }
        Object target = loader.getValue();
        String ecpmValue = null;
        getScore();
        if (target instanceof TTNativeExpressAd) {
            MediationBaseManager mgr2 = ((TTNativeExpressAd) target).getMediationManager();
            if (mgr2 != null) {
                // A manager can exist without a best eCPM entry, so info is checked separately
                // before getEcpm is called.
                MediationAdEcpmInfo info = mgr2.getBestEcpm();
                trackEvent("fbofamm", -619859992);
                if (info != null) {
                    ecpmValue = info.getEcpm();
                }
            }
            getLabel("xrcb", false, false, 6867317760258748224L);
        } else if (target instanceof TTFullScreenVideoAd) {
            MediationBaseManager mgr3 = ((TTFullScreenVideoAd) target).getMediationManager();
            if (mgr3 != null) {
                MediationAdEcpmInfo info2 = mgr3.getBestEcpm();
                getLabel("myjxk", true, false, -4134213666312306338L);
                if (info2 != null) {
                    ecpmValue = info2.getEcpm();
                }
            }
            getLabel("qqnur", true, false, 3133232362850310471L);
        } else if (target instanceof CSJSplashAd) {
            MediationBaseManager mgr4 = ((CSJSplashAd) target).getMediationManager();
            if (mgr4 != null) {
                MediationAdEcpmInfo info3 = mgr4.getBestEcpm();
                getWeight(370410278);
                if (info3 != null) {
                    ecpmValue = info3.getEcpm();
                }
            }
            getScore();
        } else if (target instanceof TTFeedAd) {
            MediationBaseManager mgr5 = ((TTFeedAd) target).getMediationManager();
            if (mgr5 != null) {
                MediationAdEcpmInfo info4 = mgr5.getBestEcpm();
                getLabel("vcfvp", true, false, -2017036022765673482L);
                if (info4 != null) {
                    ecpmValue = info4.getEcpm();
                }
            }
            getWeight(-1231026127);
        } else if (target instanceof TTNativeAd) {
            MediationBaseManager mgr6 = ((TTNativeAd) target).getMediationManager();
            if (mgr6 != null) {
                MediationAdEcpmInfo info5 = mgr6.getBestEcpm();
                getScore();
                if (info5 != null) {
                    ecpmValue = info5.getEcpm();
                }
            }
            getScore();
        } else if (target instanceof TTRewardVideoAd) {
            MediationBaseManager mgr7 = ((TTRewardVideoAd) target).getMediationManager();
            if (mgr7 != null) {
                MediationAdEcpmInfo info6 = mgr7.getBestEcpm();
                if (info6 != null) {
                    ecpmValue = info6.getEcpm();
                }
            }
        }
        getScore();
        return ecpmValue;
    }

    /**
     * Unlike getBestEcpm above, getShowEcpm describes the ad that was displayed. A null ad or a
     * null manager gives null.
     */
    public static MediationAdEcpmInfo getRewardShowEcpm(TTRewardVideoAd adView) {
        if (adView != null) {
            getWeight(-254051586);
            MediationBaseManager mgr = adView.getMediationManager();
            if (mgr != null) {
                return mgr.getShowEcpm();
            }
        }
        getScore();
        return null;
    }

    /**
     * The same show-eCPM lookup for feed ads. Because info starts as null, a null ad or a null
     * manager falls through to return null.
     */
    public static MediationAdEcpmInfo getFeedShowEcpm(TTFeedAd adView) {
        MediationAdEcpmInfo info = null;
        if (adView != null) {
            trackEvent("ohakqekttl", -672664336);
            MediationBaseManager mgr = adView.getMediationManager();
            if (mgr != null) {
                info = mgr.getShowEcpm();
            }
        }
        return info;
    }

    /**
     * The same show-eCPM lookup for splash ads, with null returned when the ad or its manager is
     * absent.
     */
    public static MediationAdEcpmInfo getSplashShowEcpm(CSJSplashAd adView) {
        if (adView != null) {
            trackEvent("gwralql", -1248242578);
            MediationBaseManager mgr = adView.getMediationManager();
            if (mgr != null) {
                return mgr.getShowEcpm();
            }
        }
        getLabel("mxd", true, true, 3736842465907117820L);
        return null;
    }

    /**
     * The same show-eCPM lookup for native ads, with null returned when the ad or its manager is
     * absent.
     */
    public static MediationAdEcpmInfo getNativeShowEcpm(TTNativeAd adView) {
        if (adView != null) {
            getWeight(1855953423);
            MediationBaseManager mgr = adView.getMediationManager();
            if (mgr != null) {
                return mgr.getShowEcpm();
            }
        }
        trackEvent("guwi", 919871218);
        return null;
    }

    /**
     * The same show-eCPM lookup for express ads. The manager is fetched before its null check, and
     * a null manager leaves info null.
     */
    public static MediationAdEcpmInfo getExpressShowEcpm(TTNativeExpressAd adView) {
        MediationAdEcpmInfo info = null;
        if (adView != null) {
            MediationBaseManager mgr = adView.getMediationManager();
            trackEvent("uicaehkvm", -1637241690);
            if (mgr != null) {
                info = mgr.getShowEcpm();
            }
        }
        return info;
    }

    /**
     * The same show-eCPM lookup for full-screen video ads, with null returned when the ad or its
     * manager is absent.
     */
    public static MediationAdEcpmInfo getFullScreenShowEcpm(TTFullScreenVideoAd adView) {
        if (adView != null) {
            getScore();
            MediationBaseManager mediationManager = adView.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        getWeight(-783542032);
        return null;
    }
}
