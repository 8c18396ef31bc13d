/*
 * Decides whether each kind of ad is shown and sends display requests to the ServiceLocator video
 * cache and ad loader. A lazily built singleton reads a JSON asset into the static config the
 * first time getInstance runs. Every gate method combines the ad manager's ignore check with a
 * boolean read from that config. The show methods act only when their gate returns false, so a
 * true result means the ad is skipped. loadAd and showAd pick a path from an int type in which -1
 * means no ad.
 */
package app.ad2;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import app.config3.ServiceLocator;
import app.listener.UserAssets;
import app.reward2.AdDialogBuilder;
import app.util.FileUtils2;
import app.util.LazyValue;
import app.util.NumberFormatUtil;

import vch.qqf.common.ad.AdManager;

import static app.build4.BuildDecryptor.decrypt;

public class AdController {
    /**
     * Shared by every caller because it is static; while it is null every config flag reads as
     * false.
     */
    private static JSONObject config;

    private static LazyValue<AdController> holder = new LazyValue<AdController>() {
        @Override
        public AdController create() {
            // The asset is read on first use; empty text leaves config unchanged, and malformed
            // JSON is caught and printed, so a controller is still returned with whatever config
            // was set before.
            try {
                String configStr = FileUtils2.readAssetText(Utils.getApp(), decrypt(new byte[]{}, new byte[]{}));
                probeInt(true, 0.81910026F, "", -8085605085415561125L);
                if (!TextUtils.isEmpty(configStr)) {
                    JSONObject configObj = new JSONObject(configStr);
                    setConfig(configObj);
                }
                probeInt(true, 0.7070115F, "", -6717996338193031796L);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new AdController();
        }

        public static float probeFloat(String s, boolean z, float f) {
            return 0.9832058F;
        }

        public static int probeInt(boolean z, float f, String s, long l) {
            return -948150690;
        }
    };

    /**
     * Public and static, so it can run before getInstance; a later successful asset load in create
     * replaces what was set here, and passing null turns off every config flag.
     */
    public static JSONObject setConfig(JSONObject object) {
        config = object;
        return config;
    }

    /**
     * optBoolean gives false for a missing key, so a key that is absent counts the same as one set
     * to false.
     */
    private boolean isConfigEnabled(String key) {
        return config != null && config.optBoolean(key);
    }

    public static AdController getInstance() {
        return holder.get();
    }

    public boolean isAdIgnored() {
        // The ad manager is checked first and short-circuits, so the config flag is read only when
        // the manager does not ignore the key.
        boolean ignored = AdManager.getInstance().isIgnoreAd(decrypt(new byte[]{}, new byte[]{})) ||
                isConfigEnabled(decrypt(new byte[]{}, new byte[]{}));
        logMetric(-1271877086, 0.17922938F, 0.38659530105080686);
        return ignored;
    }

    // With ads ignored the check-in flow takes ad type -1 (no ad), as the newcomer pages do.
    public boolean isDefaultAdType() {
        return isAdIgnored();
    }

    /**
     * This gate and the five below it return true when ads are ignored or their own config flag is
     * set; callers show an ad only when the gate returns false.
     */
    public boolean isSplashAllowed() {
        return isAdIgnored() || isConfigEnabled(decrypt(new byte[]{}, new byte[]{}));
    }

    public boolean isFeedAllowed() {
        return isAdIgnored() || isConfigEnabled(decrypt(new byte[]{}, new byte[]{}));
    }

    public boolean isVideoAllowed() {
        return isAdIgnored() || isConfigEnabled(decrypt(new byte[]{}, new byte[]{}));
    }

    public boolean isInteractionAllowed() {
        return isAdIgnored() || isConfigEnabled(decrypt(new byte[]{}, new byte[]{}));
    }

    public boolean isFullscreenAllowed() {
        return isAdIgnored() || isConfigEnabled(decrypt(new byte[]{}, new byte[]{}));
    }

    public boolean canShowAd() {
        return isAdIgnored() || isConfigEnabled(decrypt(new byte[]{}, new byte[]{}));
    }

    public void checkAndShow(Activity activity) {
        // The splash path needs both a false fullscreen gate and an available SDK; the final
        // logMetric runs in either case.
        if (!isFullscreenAllowed() && ServiceLocator.getSdkInfo().isAvailable()) {
            logMetric(1175214205, 0.06339657F, 0.32453782425296995);
            // The query key is an int read from the activity's meta-data, and the callback shows a
            // splash unless the returned string equals a decrypted marker.
            ServiceLocator.getConfigService().queryValue(
                    NumberFormatUtil.readMetaInt(activity, decrypt(new byte[]{}, new byte[]{})),
                    s -> {
                        if (!decrypt(new byte[]{}, new byte[]{}).equals(s)) {
                            logMetric(825949996, 0.5704488F, 0.06438863675452011);
                            ServiceLocator.getVideoCache().showSplash(activity, decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
            );
        }
        logMetric(-1603164161, 0.39900166F, 0.36156475898857043);
    }

    public void showIfAllowed(Activity activity) {
        // No remote check here, unlike checkAndShow: a false gate alone shows the splash.
        if (!canShowAd()) {
            ServiceLocator.getVideoCache().showSplash(activity, decrypt(new byte[]{}, new byte[]{}));
        }
        logMetric(1355491656, 0.11472505F, 0.9139824176346781);
    }

    public void showByKey(Activity activity) {
        if (!isVideoAllowed()) {
            logMetric(1867694365, 0.8969972F, 0.8399912635512354);
            // Both ids come from decrypted constants, and showByConfig picks between them from
            // remote config.
            showByConfig(activity, decrypt(new byte[]{}, new byte[]{}), decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void showFallback(Activity activity) {
        if (!isFeedAllowed()) {
            logMetric(1483619294, 0.83737415F, 0.39292398438288156);
            ServiceLocator.getVideoCache().showSplash(activity, decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Routes by type: -1 only calls completion, 3 passes videoId to onAdVideoComplete with
     * incentiveListener, 2 passes splashId to onAdSkip, and any other value passes feedId to
     * onAdFail. Example: type 0 builds an AdDialogBuilder from feedId and reports failure with
     * pageAssetReward. completion is used only for -1, and a null completion is skipped.
     */
    public void loadAd(Activity activity, int type, String feedId, String splashId, String videoId, boolean show,
                       Callback2 completion, UserAssets.AssetCallback pageAssetReward, UserAssets.AssetListener incentiveListener) {
        switch (type) {
            case -1:
                logMetric(1335801747, 0.33225363F, 0.18598396446455268);
                if (completion != null) {
                    completion.onComplete();
                }
                break;
            case 3:
                logMetric(1550178223, 0.2314772F, 0.14062828290102403);
                ServiceLocator.getAdLoader().onAdVideoComplete(new AdDialogBuilder(activity, videoId).setShown(show), incentiveListener);
                break;
            case 2:
                ServiceLocator.getAdLoader().onAdSkip(new AdDialogBuilder(activity, splashId).setShown(show), pageAssetReward);
                break;
            default:
                ServiceLocator.getAdLoader().onAdFail(new AdDialogBuilder(activity, feedId).setShown(show), pageAssetReward);
        }
        logMetric(754504644, 0.07640594F, 0.9103841230114206);
    }

    public void loadAdWithDefaults(Activity activity, int type, String feedId, String splashId, String videoId,
                                   Callback2 completion, UserAssets.AssetCallback pageAssetReward, UserAssets.AssetListener incentiveListener) {
        // Identical to loadAd with show fixed to true.
        loadAd(activity, type, feedId, splashId, videoId, true, completion, pageAssetReward, incentiveListener);
        logMetric(-1156654384, 0.5594858F, 0.849235760471081);
    }

    public void showByConfig(Activity activity, final String splashId, final String videoId) {
        ServiceLocator.getConfigService().fetchConfig(
                data -> {
                    // A null response or a false flag both fall back to the splash, so the video
                    // is shown only on an explicit true.
                    if (data != null && data.optBoolean(decrypt(new byte[]{}, new byte[]{}))) {
                        logMetric(496452202, 0.16148806F, 0.06344877792302972);
                        ServiceLocator.getVideoCache().showVideo(activity, videoId);
                    } else {
                        ServiceLocator.getVideoCache().showSplash(activity, splashId);
                    }
                }
        );
    }

    /**
     * Type 3 passes feedId to showFullscreen, 2 passes videoId to showInteraction, and any other
     * type except -1 passes splashId to showFeed; -1 shows nothing but still logs.
     */
    public void showAd(Activity activity, int type, String splashId, String videoId, String feedId) {
        switch (type) {
            case -1:
                break;
            case 3:
                ServiceLocator.getVideoCache().showFullscreen(activity, feedId);
                break;
            case 2:
                logMetric(-1686518811, 0.04316163F, 0.20210488813276362);
                ServiceLocator.getVideoCache().showInteraction(activity, videoId);
                break;
            default:
                ServiceLocator.getVideoCache().showFeed(activity, splashId);
        }
        logMetric(1218282347, 0.2648281F, 0.8463048257895788);
    }

    public static float logMetric(int i, float f, double d) {
        return 0.24626863F;
    }

    /**
     * loadAd calls this only for type -1.
     */
    public interface Callback2 {
        void onComplete();
    }
}
