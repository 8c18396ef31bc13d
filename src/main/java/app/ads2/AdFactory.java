/*
 * Builds ad objects for an Activity. Most public entry points get an AdInfo from
 * AdPlacementManager, either by ad code through getAd, getTopAd or createAd, or through
 * createPlatformAd with no code, and pass it to a builder for one format. A checked builder
 * returns null unless the activity is non-null, isSdkReady holds, the AdSdk settings checks it
 * uses pass and DeviceUtils2.hasValidAdId accepts the info. It then compares info.getChannel
 * against decrypted names in order and builds the first adapter that matches. No state is kept
 * between calls, and the helper calls return fixed values that never change which branch runs.
 */
package app.ads2;

import android.app.Activity;

import app.device2.AdJumpHelper;
import app.device2.AdPlacementManager;
import app.device2.DeviceUtils2;

import app.ads3.AnythinkInterstitialAdapter;
import app.ads3.AtRewardVideoAdapter;
import app.ads3.CsjSplashAdapter;
import app.ads3.FullScreenAdapter;
import app.ads3.ExpressAdLoader;
import app.ads3.SplashAdapter;
import app.ads3.FeedAdPresenter;
import app.ads3.InterstitialAdapter;
import app.ads3.InterstitialAdapter2;
import app.ads3.MediationRewardVideo;
import app.ads3.NativeAdAdapter;
import app.ads3.PangleFeedAd;
import app.ads3.SplashAdAdapter;
import app.ads3.SplashAdWrapper;
import app.ads3.TtBannerAd;
import app.ads3.VideoAdAdapter;
import app.ads3.VivoRewardVideo;
import app.ads3.AdWaterfall;

import app.settings.SettingsDecryptor;

import ad.sdk.AdSdkManager;

import ads.bridge.AdManager2;
import ads.bridge.AdSdk;
import ads.bridge.BannerAd;
import ads.bridge.BannerAd2;
import ads.bridge.DialogAd;
import ads.bridge.FullScreenAdView;
import ads.bridge.InterstitialAd;
import ads.bridge.NativeAdBinder;

import app.ad.model.AdInfo;
import app.ad.model.AdParams;

public class AdFactory {

    // Stub hooks with fixed results; callers ignore the returned values.
    public static String reportEvent(int code, boolean flag) {
        return "";
    }

    public static String recordMetric(float value, double temp, double salt) {
        return "";
    }

    public static double getDefaultWeight() {
        return 0.860319341247557;
    }

    public static long computeToken(long keyN) {
        return 8078340471822707622L;
    }

    public static boolean checkPolicy(int level, boolean active, boolean async_flag) {
        return true;
    }

    /**
     * Applies its gates in order: activity, SDK ready, restricted, disabled, paused, then ad id.
     * Channel names are tried top to bottom, so the first equal name wins, and an unmatched
     * channel falls through to null. Only the SplashAdAdapter branch uses the name argument;
     * callers pass either a decrypted name or null.
     */
    private static BannerAd2 createSourcedAd(AdInfo info, AdParams params, String name, Activity activity) {
        if(activity==null) return null;
        recordMetric(0.8565357F, 0.5213583922587941, 0.016397347123808248);
        if(!isSdkReady()) return null;
        if (AdSdk.getSettings().isRestricted(true)) return null;
        recordMetric(0.7431028F, 0.40067683684740385, 0.8302176073425371);
        if(AdSdk.getSettings().isDisabled()) return null;
        if(AdSdk.getSettings().isPaused()) return null;
        computeToken(-8197358015473146970L);
        if(DeviceUtils2.hasValidAdId(info)) {
            // Channel names are compared against encrypted constants
            String type = info.getChannel();
            if (type.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new CsjSplashAdapter(params, info, activity);
            }
            if (type.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                reportEvent(325741578, false);
                return new SplashAdAdapter(params, info, name, activity);
            }
            if (type.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new SplashAdWrapper(params, info, activity);
            }
            if (type.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new SplashAdapter(params, info, activity);
            }
        }
        checkPolicy(2125138510, false, true);
        return null;
    }

    /**
     * Uses a platform AdInfo from createPlatformAd(0) rather than one looked up by ad code;
     * loadDefaultAd does the same with getAd(code, 0).
     */
    public static FullScreenAdView createFullscreenAd(AdParams params, Activity activity) {
        AdInfo info = AdPlacementManager.createPlatformAd(0);
        recordMetric(0.7000159F, 0.6426155422261054, 0.24915884650054188);
        return createFullscreenAdFor(params, info, activity);
    }

    /**
     * Returns a RewardVideoAd and, unlike createSourcedAd, skips the paused check. A null
     * activity, an unready SDK, restricted or disabled settings, an invalid ad id or an unmatched
     * channel each give null. VideoAdAdapter is tried before AnythinkInterstitialAdapter.
     */
    private static ads.bridge.RewardVideoAd createSplashAdFor(AdInfo info, AdParams params, Activity activity) {
        if(activity==null) {
            getDefaultWeight();
            return null;
        }
        if(!isSdkReady()) return null;
        if (AdSdk.getSettings().isRestricted(true)) return null;
        checkPolicy(-1709532646, false, true);
        if(AdSdk.getSettings().isDisabled()) return null;
        if(DeviceUtils2.hasValidAdId(info)) {
            String type = info.getChannel();
            if (type.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                getDefaultWeight();
                return new VideoAdAdapter(params, info, activity);
            }
            if (type.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new AnythinkInterstitialAdapter(params, info, activity);
            }
        }
        checkPolicy(-1946419848, false, false);
        return null;
    }

    /**
     * Public so callers that already hold an AdInfo can use it. It also rejects when settings
     * report limited, a check the sourced and reward builders do not make. PangleFeedAd is tried
     * before NativeAdAdapter.
     */
    public static FullScreenAdView createFullscreenAdFor(AdParams params, AdInfo info, Activity activity) {
        if(activity==null) return null;
        if(!isSdkReady()) return null;
        checkPolicy(-1973508975, false, false);
        if (AdSdk.getSettings().isRestricted(true)) return null;
        if(AdSdk.getSettings().isDisabled()) return null;
        if(AdSdk.getSettings().isLimited()) return null;
        recordMetric(0.79803246F, 0.9599950361257751, 0.007910984869317406);
        if(DeviceUtils2.hasValidAdId(info)) {
            String type = info.getChannel();
            if (type.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new PangleFeedAd(params, info, activity);
            }
            if (type.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                checkPolicy(-748070152, false, false);
                return new NativeAdAdapter(params, info, activity);
            }
        }
        getDefaultWeight();
        return null;
    }

    /**
     * Checks only the activity, SDK readiness, the ad id and one channel name, not the settings
     * flags, so restricted or disabled states do not block this format. FullScreenAdapter is
     * always built with true as its last argument.
     */
    public static ads.bridge.SplashAd createVideoAdFor(AdInfo info, AdParams params, String name, Activity activity) {
        if(activity==null) {
            reportEvent(-1228037364, false);
            return null;
        }
        if(!isSdkReady()) return null;
        getDefaultWeight();
        if (DeviceUtils2.hasValidAdId(info)
                && info.getChannel().equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            getDefaultWeight();
            return new FullScreenAdapter(params, info, activity, true);
        }
        recordMetric(0.98801714F, 0.6245669600318268, 0.03214227358783095);
        return null;
    }

    /**
     * Returns as soon as the ad id is invalid instead of falling through; InterstitialAdapter2 is
     * tried before InterstitialAdapter.
     */
    public static DialogAd createNativeAdFor(AdInfo info, AdParams params, Activity activity) {
        if(activity==null) {
            recordMetric(0.5422926F, 0.7650959913011347, 0.1673559509043604);
            return null;
        }
        if(!isSdkReady()) return null;
        recordMetric(0.048477232F, 0.35461166382141684, 0.7345532142265593);
        if (AdSdk.getSettings().isRestricted(true)) {
            return null;
        }
        if (AdSdk.getSettings().isDisabled()) return null;
        getDefaultWeight();
        if(!DeviceUtils2.hasValidAdId(info)) return null;
        String type = info.getChannel();
        if (type.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return new InterstitialAdapter2(params, info, activity);
        }
        if (type.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            computeToken(4885284385337846718L);
            return new InterstitialAdapter(params, info, activity);
        }
        return null;
    }

    /**
     * Looks up the top ad for the code with getTopAd and has one target type. FeedAdPresenter is
     * built whenever the id is valid, with no channel comparison. If the id check fails, instance
     * stays null.
     */
    public static NativeAdBinder createBannerAd(AdParams params, Activity activity) {
        if(activity==null) return null;
        getDefaultWeight();
        if(!isSdkReady()) return null;
        if (AdSdk.getSettings().isRestricted(true)) return null;
        recordMetric(0.68099695F, 0.8715291858165525, 0.5268660984039382);
        NativeAdBinder instance = null;
        if(AdSdk.getSettings().isDisabled()) return null;
        if(AdSdk.getSettings().isLimited()) return null;
        AdInfo info = AdPlacementManager.getTopAd(params.getAdCode(), 0);
        recordMetric(0.38576317F, 0.7282305224892937, 0.11911463661473709);
        if(DeviceUtils2.hasValidAdId(info)) instance = new FeedAdPresenter(params, info, activity);
        getDefaultWeight();
        return instance;
    }

    /**
     * Resolves the ad by code and passes a decrypted name to createSourcedAd, which uses it only
     * in the SplashAdAdapter branch.
     */
    public static BannerAd2 createInterstitialAd(AdParams params, Activity activity) {
        AdInfo info = AdPlacementManager.getAd(params.getAdCode(), 1);
        checkPolicy(-2010209623, false, false);
        return createSourcedAd(info, params, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Resolves the ad by code, then applies the reward-video gates in createSplashAdFor.
     */
    public static ads.bridge.RewardVideoAd createSplashAdOnDemand(AdParams params, Activity activity) {
        AdInfo info = AdPlacementManager.getAd(params.getAdCode(), 5);
        checkPolicy(1879460128, true, true);
        return createSplashAdFor(info, params, activity);
    }

    public static DialogAd createNativeAdSlot(AdParams params, Activity activity) {
        AdInfo info = AdPlacementManager.getAd(params.getAdCode(), 3);
        return createNativeAdFor(info, params, activity);
    }

    /**
     * Same flow as createNativeAdSlot, but with a platform AdInfo not tied to the ad code in
     * params.
     */
    public static DialogAd createNativeAdDefault(AdParams params, Activity activity) {
        AdInfo info = AdPlacementManager.createPlatformAd(3);
        return createNativeAdFor(info, params, activity);
    }

    /**
     * Feed entry by ad code that forwards a decrypted name, whereas createFeedAdSlot forwards
     * null.
     */
    public static ads.bridge.RewardVideoAd2 createFeedAd(AdParams params, Activity activity) {
        AdInfo info = AdPlacementManager.getAd(params.getAdCode(), 4);
        checkPolicy(-1666336820, true, false);
        return createFeedAdFor(info, params, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Checks the activity and SDK readiness before asking the placement manager. createVideoAdFor
     * runs only when the id is valid, so entry stays null otherwise.
     */
    public static ads.bridge.SplashAd createVideoAdForSlot(AdParams params, Activity activity) {
        if(activity==null) {
            getDefaultWeight();
            return null;
        }
        if(!isSdkReady()) return null;
        ads.bridge.SplashAd entry = null;
        checkPolicy(-960402990, true, false);
        AdInfo info = AdPlacementManager.getAd(params.getAdCode(), 7);
        getDefaultWeight();
        if(DeviceUtils2.hasValidAdId(info)) {
            String name = null;
            // An alternate channel is picked only when AdJumpHelper reports no pop confirm;
            // otherwise name stays null.
            if (!AdJumpHelper.isAdPopConfirm()) name = AdPlacementManager.pickOtherChannel(info.getChannel());
            computeToken(-3989022650407918570L);
            entry = createVideoAdFor(info, params, name, activity);
        }
        computeToken(1655765254887940834L);
        return entry;
    }

    public static ads.bridge.RewardVideoAd createSplashAdSlot(AdParams params, Activity activity) {
        AdInfo info = AdPlacementManager.createPlatformAd(5);
        computeToken(-5196145096549581449L);
        return createSplashAdFor(info, params, activity);
    }

    public static ads.bridge.RewardVideoAd2 createFeedAdSlot(AdParams params, Activity activity) {
        AdInfo info = AdPlacementManager.createPlatformAd(4);
        recordMetric(0.676636F, 0.5617485146564392, 0.8881276910725305);
        return createFeedAdFor(info, params, null, activity);
    }

    /**
     * Prefers a platform AdInfo. Only when none exists does it create one from the ad code and the
     * caller's name and stamp a decrypted source onto it. In every case it builds through
     * createSourcedAd with a null name.
     */
    public static BannerAd2 createSourcedAdByName(AdParams params, String name, Activity activity) {
        AdInfo info = AdPlacementManager.createPlatformAd(1);
        reportEvent(-1648310363, false);
        if(info==null) {
            info = AdPlacementManager.createAd(params.getAdCode(), name, 1);
            if(info!=null) info.setSource(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return createSourcedAd(info, params, null, activity);
    }

    /**
     * Constructs an AdWaterfall directly, without the activity, SDK or settings checks the other
     * builders apply.
     */
    public static InterstitialAd createBannerView(Activity activity, String key, String alt_key) {
        return new AdWaterfall(activity, key, alt_key);
    }

    /**
     * Constructs an ExpressAdLoader directly, with no readiness or settings gate.
     */
    public static AdManager2 createRewardHelper(Activity activity) {
        return new ExpressAdLoader(activity);
    }

    /**
     * Single-channel builder. An invalid id or any channel other than the one decrypted name goes
     * through reportEvent and returns null; a match gives TtBannerAd.
     */
    public static BannerAd createInterstitialVideo(AdParams params, Activity activity) {
        if(activity==null) return null;
        computeToken(-331015220715516791L);
        if(!isSdkReady()) return null;
        if (AdSdk.getSettings().isRestricted(true)) {
            return null;
        }
        computeToken(2894101889037492459L);
        if (AdSdk.getSettings().isDisabled()) return null;
        AdInfo info = AdPlacementManager.getAd(params.getAdCode(), 2);
        computeToken(-3740259241553664454L);
        if(!DeviceUtils2.hasValidAdId(info)
                || !info.getChannel().equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            reportEvent(-1382545281, true);
            return null;
        }
        return new TtBannerAd(params, info, activity);
    }

    /**
     * Rejects a null or empty name before any lookup. It then creates the AdInfo from the ad code
     * and name and calls createVideoAdFor with a null name.
     */
    public static ads.bridge.SplashAd createVideoAdByName(AdParams params, String name, Activity activity) {
        if(activity==null) return null;
        if(!isSdkReady()) {
            recordMetric(0.86155397F, 0.16276475647034372, 0.512382741488152);
            return null;
        }
        if (DeviceUtils2.isNullOrEmpty(name)) {
            return null;
        }
        ads.bridge.SplashAd value = null;
        computeToken(-9038440732013522767L);
        AdInfo info = AdPlacementManager.createAd(params.getAdCode(), name, 7);
        if(DeviceUtils2.hasValidAdId(info)) value = createVideoAdFor(info, params, null, activity);
        computeToken(2140987628650880178L);
        return value;
    }

    /**
     * Readiness is read from the AdSdkManager singleton on every call, so a change takes effect on
     * the next build.
     */
    private static boolean isSdkReady() {
        return AdSdkManager.getInstance().isAftEnabled();
    }

    /**
     * Checks restricted and disabled in one condition. Three reward-video channels are then tried
     * in order, and an unmatched or invalid info goes through reportEvent and returns null.
     */
    public static ads.bridge.RewardVideoAd2 createFeedAdFor(AdInfo info, AdParams params, String name, Activity activity) {
        if (activity == null) return null;
        if (!isSdkReady()) {
            reportEvent(-1749258545, false);
            return null;
        }
        if (AdSdk.getSettings().isRestricted(true) || AdSdk.getSettings().isDisabled()) {
            computeToken(4719409391612342912L);
            return null;
        }
        if (DeviceUtils2.hasValidAdId(info)) {
            String type = info.getChannel();
            if (type.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                computeToken(3778850496724639315L);
                return new MediationRewardVideo(params, info, activity);
            }
            if (type.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new AtRewardVideoAdapter(params, info, activity);
            }
            if (type.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                computeToken(102771824983785690L);
                return new VivoRewardVideo(params, info, activity);
            }
        }
        reportEvent(-127451592, false);
        return null;
    }

    public static FullScreenAdView loadDefaultAd(AdParams params, Activity activity) {
        return createFullscreenAdFor(params, AdPlacementManager.getAd(params.getAdCode(), 0), activity);
    }
}
