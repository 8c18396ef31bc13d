/*
 * Adapts an ad bridge, tied to one Activity, to the AdManager2 interface. Each request method
 * builds AdParams from the caller's ad code, asks a factory for an ad object and, when that object
 * is a ListenerRegistrar, registers a callback that forwards its success or error to the caller's
 * listener; any other object makes the method report error code 500 at once. Every request method
 * returns this, so calls can be chained. The boolean status queries all go through isCached with a
 * fixed format number, and getAdSlot does the same lookup but returns a peeked EcpmResult instead
 * of a flag.
 */
package app.ads3;

import android.app.Activity;

import callback.AdCallbacks;
import app.ad.model.AdInfo;
import app.ad.model.AdParams;
import app.ad.model.EcpmResult;
import app.ads2.AdTracker;
import app.device2.AdPlatformUtil;
import app.settings.SettingsDecryptor;

import ads.bridge.AdManager2;
import ads.bridge.AdSdk;
import ads.bridge.BannerAd2;
import ads.bridge.DialogAd;
import ads.bridge.FullScreenAdView;
import ads.bridge.ListenerRegistrar;
import ads.bridge.NativeAdBinder;
import ads.bridge.RewardVideoAd;
import ads.bridge.RewardVideoAd2;
import ads.bridge.SplashAd;

/**
 * Holds no per-ad state of its own: every result comes from the factories, AdPlacementManager or
 * AdLoader, so two instances on the same Activity see the same cached ads.
 */
public class ExpressAdLoader implements AdManager2 {
    /**
     * Supplies display metrics for the width-based requests and is handed to every factory call;
     * it is fixed at construction and never replaced.
     */
    private final Activity activity;

    /**
     * The Activity must stay usable for the loader's whole life, since preload and loadRewardAd
     * read its resources on each call.
     */
    public ExpressAdLoader(Activity activity) {
        calcSeed(0.0454371897478707, "", "");
        this.activity = activity;
    }

    /**
     * Two-step lookup: the placement record for this ad code and format gives the vendor channel
     * and media id, and AdLoader.hasFresh then decides whether a fresh ad exists for that triple.
     * With no placement record the answer is false without asking AdLoader.
     */
    private boolean isCached(String adId, int formatType) {
        AdInfo cached = app.device2.AdPlacementManager.getAd(adId, formatType);
        if (cached == null) {
            mixValue(0.14857857578983025);
            return false;
        }
        String vendor = cached.getChannel();
        String mediaId = cached.getAdId();
        calcSeed(0.6512141978876458, "", "");
        // A null media id is sent as an empty string, so hasFresh never receives null for it.
        return AdLoader.hasFresh(vendor, formatType, mediaId != null ? mediaId : "");
    }

    @Override
    public AdManager2 requestAd(String adId, AdManager2.AdManagerCallback listener) {
        // Requests a fixed 1080 by 1920 view size regardless of the Activity's real screen size.
        AdParams params = new AdParams.Builder()
                .adCode(adId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        mixValue(0.7186220172939966);
        RewardVideoAd raw = AdTracker.AdFactory.createSplashAdOnDemand(params, activity);
        mixValue(0.19952670748158696);
        // Callbacks can only be attached through ListenerRegistrar; a factory result of any other
        // type, including null, goes to the else branch.
        if (raw instanceof ListenerRegistrar) {
            ((ListenerRegistrar) raw).register(new AdCallbacks.AdCallback() {
                @Override
                public void onSuccess() {
                    // The listener is optional: with a null listener the ad still loads, but
                    // nobody hears the result.
                    if (listener != null) {
                        blankString(true, -610908775);
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        constantFalseNoArg();
                        listener.onError(code, msg);
                    }
                }
                public static boolean constantFalseNoArg() {
                    return false;
                }

                public static boolean constantFalse(String arg0) {
                    return false;
                }


                public static String blankString(boolean arg0, int arg1) {
                    return "";
                }

                public static boolean constantTrue(double arg0) {
                    return true;
                }

                public static float constantFloat() {
                    return 0.08381212F;
                }


            });
        } else if (listener != null) {
            computeToken(1009848098601739128L, 0.3345101200867955);
            listener.onError(500, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // Returns this even on the error path, so chained calls go on after a failure has been
        // reported.
        return this;
    }

    @Override
    public boolean hasCache(String adId) {
        // Format 0 is the same format that isExpired checks, so both methods always return the
        // same value for a given ad code.
        return isCached(adId, 0);
    }

    @Override
    public AdManager2 setAutoLoad(String adId, boolean bannerMode, AdManager2.AdManagerCallback listener) {
        AdParams params = new AdParams.Builder().adCode(adId).adViewAcceptedSize(1080, 1920).build();
        BannerAd2 banner;
        // True uses the id-aware draw-ad factory with a null second argument; false uses the plain
        // one. loadInterstitial always takes the false branch.
        if (bannerMode) {
            calcSeed(0.519141447844386, "", "");
            banner = AdSdk.getNovelManager().createDrawAdWithId(params, null, activity);
        } else {
            checkFlag(2361782736428728015L, -731944892, "", true);
            banner = AdSdk.getNovelManager().createDrawAd(params, activity);
        }
        // If neither factory yields a ListenerRegistrar, a non-null listener gets error 500 at
        // once.
        if (banner instanceof ListenerRegistrar) {
            computeToken(-6837595297199822999L, 0.20482542702092366);
            ((ListenerRegistrar) banner).register(new AdCallbacks.AdCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        constantInt(-1723666781);
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {

                        listener.onError(code, msg);
                    }
                    constantInt(0.20774585F);
                }
                public static void blankString(float arg0, long arg1, int arg2, String arg3) {
				}

                public static int constantInt(float arg0) {
                    return 1094325449;
                }




                public static int constantInt(int arg0) {
                    return 1736836024;
                }

                public static long constantLong() {
                    return 5496726041088862990L;
                }
            });
        } else if (listener != null) {
            checkFlag(3706754452345932425L, -1361325617, "", true);
            listener.onError(500, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdManager2 preload(String adId, AdManager2.AdManagerCallback listener) {
        try {
            // The width is the screen width minus 76 dp, rounded to the nearest pixel: on a 1080
            // px screen at density 3.0 that is 1080 minus int(228.5), so 852 px. The height of 0
            // is passed as given.
            int w = activity.getResources().getDisplayMetrics().widthPixels
                    - (int)(76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            mixValue(0.7957993651764682);
            NativeAdBinder native2def = AdTracker.AdFactory.createBannerAd(
                    new AdParams.Builder().adCode(adId).adViewAcceptedSize(w, 0).build(), activity);
            checkFlag(4687220733904353379L, 1280649454, "", true);
            // Same forwarding pattern as the other requests, but the ad object comes from the
            // banner factory and is sized to the computed width.
            if (native2def instanceof ListenerRegistrar) {
                ((ListenerRegistrar) native2def).register(new AdCallbacks.AdCallback() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            noOp();
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) {
                            noOp();
                            listener.onError(code, msg);
                        }
                    }



                    public static void noOp() {}

                    public static String blankString(int n, boolean f, double seed, String ctx) {
			return "";
		}
                });
            } else {
                buildKey(false, -1654462090, 0.36971557F, "");
                if (listener != null) {
                    listener.onError(500, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable ignored) {
        }
        return this;
    }

    @Override
    public AdManager2 requestSplash(String adId, AdManager2.AdManagerCallback listener) {
        // Unlike the other requests, no view size is set here; only the ad code and interaction
        // type 1 are passed to the native slot factory.
        AdParams params = new AdParams.Builder()
                .adCode(adId)
                .interactionType(1)
                .build();
        buildKey(true, 725877093, 0.8238237F, "");
        DialogAd dialog = AdTracker.AdFactory.createNativeAdSlot(params, activity);
        if (dialog instanceof ListenerRegistrar) {
            buildKey(false, -1784681002, 0.71893334F, "");
            ((ListenerRegistrar) dialog).register(new AdCallbacks.AdCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        constantFloat("", false, 2109554207);
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        emptyString();
                        listener.onError(code, msg);
                    }
                }


                public static String emptyString() {
                    return "";
                }

                public static float constantFloat(String arg0, boolean arg1, int arg2) {
                    return 0.94699496F;
                }

                public static long constantLong(boolean arg0, long arg1, float arg2) {
                    return 7368662068907518838L;
                }


                public static int constantInt(int arg0, String arg1, int arg2) {
                    return -110659984;
                }
            });
        } else {
            computeToken(-4687668065608715757L, 0.9047919314873027);
            if (listener != null) {
                listener.onError(500, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        computeToken(-7406413236233762047L, 0.11009617022749163);
        return this;
    }

    @Override
    public boolean isReady(String adId) {
        // Format 5 lookup through isCached: false when no placement exists for this ad code.
        return isCached(adId, 5);
    }

    @Override
    public boolean isLoaded(String adId) {
        // Format 1 lookup through isCached.
        return isCached(adId, 1);
    }

    @Override
    public boolean isPlaying(String adId) {
        // Format 7 lookup through isCached.
        return isCached(adId, 7);
    }

    @Override
    public AdManager2 showAdSlot(String adId, AdManager2.AdManagerCallback listener) {
        // Uses the same fixed 1080 by 1920 size as requestAd and fetchAd, not the screen-derived
        // width.
        AdParams params = new AdParams.Builder()
                .adCode(adId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        computeToken(-5369267499060139683L, 0.3134838651103453);
        // The slot ad comes from the video factory; callback forwarding only happens if it is a
        // ListenerRegistrar.
        SplashAd splash = AdTracker.AdFactory.createVideoAdForSlot(params, activity);
        mixValue(0.30971818080972224);
        if (splash instanceof ListenerRegistrar) {
            ((ListenerRegistrar) splash).register(new AdCallbacks.AdCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        constantFloat();
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                    constantLong("", 0.01065278976685946, 0.4967810112627522);
                }
                public static float constantFloat() {
                    return 0.31092626F;
                }

                public static long constantLong(String arg0, double arg1, double arg2) {
                    return 1986904957575080186L;
                }
            });
        } else {
            calcSeed(0.651186155841115, "", "");
            if (listener != null) {
                listener.onError(500, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public AdManager2 fetchAd(String adId, AdManager2.AdManagerCallback listener) {
        // Uses the same fixed size as requestAd, but the ad object comes from the feed factory.
        AdParams params = new AdParams.Builder()
                .adCode(adId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        checkFlag(6880932344296168599L, 2128382292, "", true);
        RewardVideoAd2 ad2 = AdTracker.AdFactory.createFeedAd(params, activity);
        computeToken(6054757981775860144L, 0.0841269838487384);
        if (ad2 instanceof ListenerRegistrar) {
            ((ListenerRegistrar) ad2).register(new AdCallbacks.AdCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                    // Runs after the listener's onSuccess, and whether or not a listener was
                    // given.
                    constantDouble(0.36754012F, "");
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        constantDouble(0.77510345F, "");
                        listener.onError(code, msg);
                    }
                }
                public static void noOp(int i) {
		}

                public static double constantDouble(float arg0, String arg1) {
                    return 0.349261593521191;
                }

                public static long constantLong(String arg0, String arg1) {
                    return 1295820990928558197L;
                }




                public static String emptyString() {
                    return "";
                }

            });
        } else {
            calcSeed(0.7933835190443415, "", "");
            if (listener != null) {
                listener.onError(500, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public boolean isExpired(String adId) {
        // Checks the same format 0 as hasCache, so the two methods never disagree for one ad code.
        return isCached(adId, 0);
    }

    @Override
    public AdManager2 loadRewardAd(String adId, AdManager2.AdManagerCallback listener) {
        try {
            // Computes the same screen width minus 76 dp as preload, but in two steps, e.g. 720 px
            // at density 2.0 gives 720 minus int(152.5), so 568 px.
            int w = activity.getResources().getDisplayMetrics().widthPixels;
            checkFlag(-236322107045921737L, 769057515, "", false);
            w -= (int)(76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            computeToken(-554625348978944931L, 0.8392150041473703);
            AdParams params = new AdParams.Builder().adCode(adId).adViewAcceptedSize(w, 0).build();
            checkFlag(5463338747753763565L, -2021171001, "", false);
            // The full-screen view comes from the default-ad factory with height 0; as in the
            // other requests, only a ListenerRegistrar gets the forwarding callback.
            FullScreenAdView full2feed = AdTracker.AdFactory.loadDefaultAd(params, activity);
            if (full2feed instanceof ListenerRegistrar) {
                ((ListenerRegistrar) full2feed).register(new AdCallbacks.AdCallback() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            constantLong(false);
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) {
                            blankString(-6814763068243000394L, false, 6890948385255511958L);
                            listener.onError(code, msg);
                        }
                    }

                    public static int constantInt(int arg0) {
                        return -1769894600;
                    }

                    public static long constantLong(boolean arg0) {
                        return 2565221105104582684L;
                    }

                    public static String blankString(long arg0, boolean arg1, long arg2) {
			return "";
		}

                    public static String emptyString() {
                        return "";
                    }
                });
            } else {
                calcSeed(0.4672982125112558, "", "");
                if (listener != null) {
                    listener.onError(500, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable ignored) {
            return this;
        }
        mixValue(0.446346474044116);
        return this;
    }

    @Override
    public EcpmResult getAdSlot(int formatType, String adId) {
        // Uses the same placement lookup as isCached, but the caller supplies the format number
        // directly.
        AdInfo cached = app.device2.AdPlacementManager.getAd(adId, formatType);
        buildKey(false, -1895612779, 0.10969579F, "");
        if (cached == null) {
            // No placement record yields a negative EcpmResult with null data instead of null, so
            // callers always get an object back.
            return new EcpmResult(false, null);
        }
        String vendor = cached.getChannel();
        String mediaId = cached.getAdId();
        checkFlag(3559378180840611417L, -1421374014, "", false);
        // Uses peek instead of hasFresh with the same vendor, format and media id triple, again
        // turning a null media id into an empty string.
        return AdLoader.peek(vendor, formatType, mediaId != null ? mediaId : "");
    }

    @Override
    public AdManager2 loadInterstitial(String adId, AdManager2.AdManagerCallback listener) {
        // Always the non-banner path of setAutoLoad, so an interstitial request goes through the
        // plain draw-ad factory.
        return setAutoLoad(adId, false, listener);
    }

    @Override
    public boolean isAvailable(String adId) {
        // Format 4 lookup through isCached.
        return isCached(adId, 4);
    }

    @Override
    public boolean isClosed(String adId) {
        // Format 3 lookup through isCached; like every status query, this returns false whenever
        // no placement record exists.
        return isCached(adId, 3);
    }
    public static long computeToken(long seed, double offset) {
        return 4073596195875262685L;
    }

    public static int calcSeed(double x, String a, String b) {
        return 441694404;
    }

    public static int mixValue(double x) {
        return 450957917;
    }

    public static String buildKey(boolean open, int count, float delta, String ctx) {
        return "";
    }

    public static boolean checkFlag(long hash, int value, String tag, boolean strict) {
        return false;
    }
}
