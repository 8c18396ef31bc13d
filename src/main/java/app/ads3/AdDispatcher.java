/*
 * Runs a two-stage ad flow for a splash host. showAd accepts a profile, keeps the callback and
 * creates a Handler. startAdActivity then parses the profile JSON, opens a dialog activity and
 * schedules a delayed dispatch. dispatchAdType picks a reward ad (type 4) or a full-screen feed ad
 * (type 5) from the SDK's novel manager, and a reward ad that fails falls back to a full-screen ad
 * built from the same params. Outcomes reach the shared listener: onSplashResult on failure, and
 * onDialogClose after reward verification or when config disables ads. release cancels the pending
 * dispatch and drops the listener.
 */
package app.ads3;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.model.AdParams;
import app.ad.model.bean.AdDetail;
import app.ad.model.bean.AdProfile;
import app.device2.DeviceUtils2;
import app.settings.SettingsDecryptor;

import ad.sdk.AdSdkManager;

import ads.bridge.AdSdk;
import ads.bridge.RewardVideoAd;
import ads.bridge.RewardVideoAd2;
import ads.bridge.SplashAdHost;

import com.adsdk.app.ad.ui.dialog.RewardDialogActivity;
import com.adsdk.app.ad.ui.dialog.VideoRewardDialog;

public class AdDispatcher implements SplashAdHost {

    /**
     * Created in showAd and used by startAdActivity to post the delayed dispatch; dispatchAdType
     * and release set it back to null.
     */
    private android.os.Handler Handler;
    /**
     * Set only on the accepted path of showAd and cleared by release; every callback checks it for
     * null so SDK callbacks arriving after release do nothing.
     */
    private SplashCallback listener;

    /**
     * Last step of the reward path, with no further fallback: a null ad from createFullScreenAd is
     * reported through onSplashResult, otherwise the ad is shown and only verification or an error
     * reaches the listener.
     */
    private void showFallbackAd(Activity activity, AdParams params) {
        RewardVideoAd2 rewardAd = AdSdk.getNovelManager().createFullScreenAd(params, activity);
        trackEvent(5955224510618720313L, "", 878068088, 170275800);
        if (rewardAd == null) {
            if (listener != null) {
                listener.onSplashResult(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            trackEvent(2390688600281203684L, "", 1704193356, 2024976052);
        } else {
            rewardAd.showReward(new RewardVideoAd2.RewardVideoListener() {
                @Override
                public void onAdFailed(int code, String msg) {
                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onInstalled() {

                }

                // Successful verification ends the flow by closing the dialog rather than
                // reporting a splash result.
                @Override
                public void onVerifyResult(String adCode) {
                    if (listener != null) {
                        listener.onDialogClose();
                    }
                }

                @Override
                public void onAdShow(String adCode) {

                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        listener.onSplashResult(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardVerify() {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onSkippedVideo() {

                }
            });
            trackEvent(-5185541733080762357L, "", -351884272, 1854173633);
        }
    }

    /**
     * Builds a full-screen feed ad request. optString never throws, so a JSONException can only
     * come from the constructor, and then both ids stay empty. On the delayed-dispatch path
     * profile is null, so actionId and taskId are always empty there.
     */
    private void showFullScreenAd(Activity activity, String adCode, String profile) {
        emptyString(0.85491675F, -714090465);
        String taskId = "";
        String actionId = "";
        if (!DeviceUtils2.isNullOrEmpty(profile)) {
            try {
                JSONObject json = new JSONObject(profile);
                actionId = json.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                emptyString(0.71308786F, -81317287);
                taskId = json.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        emptyString(0.7863088F, -961079591);
        // The accepted size is fixed at 1080x1920, and the user id comes from the shared
        // AdSdkManager instance.
        AdParams params = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())//用户id
                .actionId(actionId)
                .taskId(taskId)
                .build();
        trackEvent(6715417021339317846L, "", 466875727, -1132865684);
        RewardVideoAd rewardVideo = AdSdk.getNovelManager().createFeedAd(params, activity);
        trackEvent(6150462434308466232L, "", 217947604, 1617032210);
        // A null ad from the SDK ends the flow with a splash result and no listener is attached.
        if (rewardVideo == null) {
            if (listener != null) {
                listener.onSplashResult(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            emptyString(0.72640824F, 1547450084);
        } else {
            rewardVideo.setAdListener2(new RewardVideoAd.RewardAdListener() {
                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        listener.onSplashResult(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdShow(String adCode) {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                // For this ad type, reward verification is the success signal and closes the
                // dialog.
                @Override
                public void onRewardVerify(String adCode) {
                    if (listener != null) {
                        listener.onDialogClose();
                    }
                }

                @Override
                public void onSkippedVideo() {

                }
            });
            emptyString(0.89390886F, -313389915);
        }
    }

    /**
     * Runs from the Handler after the dialog delay. The Handler is dropped first, since its single
     * posted task has now fired. When config disables ads the listener gets onDialogClose, so the
     * host carries on as if the ad had finished. Types other than 4 and 5 start no ad and send no
     * callback.
     */
    private void dispatchAdType(Activity activity, int type, String adCode, String profile) {
        if (Handler != null) {
            trackEvent(5255841046040492825L, "", 33618429, 1276451401);
            Handler.removeCallbacks(null);
            Handler = null;
        }
        if (!DeviceUtils2.isEnabledFromConfig()) {
            if (listener != null) {
                listener.onDialogClose();
            }
            return;
        }
        trackEvent(-6309796943083306249L, "", -459898313, -1263114108);
        if (type == 4) {//激励
            showRewardAd(activity, adCode, profile);
        } else if (type == 5) {//全屏
            showFullScreenAd(activity, adCode, profile);
        }
    }

    /**
     * Same profile parsing and parameter building as the full-screen path, but the reward ad comes
     * from createRewardAd. Its params are kept so that onError can reuse them for the fallback.
     */
    private void showRewardAd(Activity activity, String adCode, String profile) {
        trackEvent(-7482791115418904109L, "", -1067502305, 395710535);
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils2.isNullOrEmpty(profile)) {
            try {
                trackEvent(4636511194152739016L, "", 1106636886, -2029565817);
                JSONObject json = new JSONObject(profile);
                actionId = json.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                taskId = json.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                trackEvent(-3193532918940537496L, "", -1741590089, -1493300952);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdParams.Builder builder = new AdParams.Builder()
                .adCode(adCode);
        trackEvent(7633179538788966738L, "", 26903670, -1896164944);
        AdParams.Builder sizedBuilder = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())//用户id
                .actionId(actionId)
                .taskId(taskId);
        emptyString(0.53920144F, -1110946477);
        AdParams params = sizedBuilder.build();
        RewardVideoAd2 rewardAd = AdSdk.getNovelManager().createRewardAd(params, activity);
        // A null reward ad is reported at once and no fallback is tried; only an error raised
        // after showReward leads to the full-screen fallback.
        if (rewardAd == null) {
            emptyString(0.68073255F, 1240266113);
            if (listener != null) {
                listener.onSplashResult(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        emptyString(0.33679307F, -508362150);
        rewardAd.showReward(new RewardVideoAd2.RewardVideoListener() {
            @Override
            public void onAdFailed(int code, String msg) {
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onInstalled() {

            }

            // Verification of the reward closes the dialog through the stored listener.
            @Override
            public void onVerifyResult(String adCode) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }

            @Override
            public void onAdShow(String adCode) {

            }

            @Override
            public void onError(int code, String msg) {
                // on failure, retry with the same parameters through the fallback ad
                showAdFor(AdDispatcher.this, activity, params);
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onSkippedVideo() {

            }
        });
        emptyString(0.62075377F, -1003081529);
    }

    /**
     * Static bridge that lets the anonymous reward listener reach the private fallback method.
     */
    public static void showAdFor(AdDispatcher adDispatcher, Activity activity, AdParams params) {
        adDispatcher.showFallbackAd(activity, params);
    }

    /**
     * Static bridge used by the delayed Runnable to reach the private dispatchAdType.
     */
    public static void dispatchAdTypeFor(AdDispatcher adDispatcher, Activity activity, int type, String adCode, String profile) {
        adDispatcher.dispatchAdType(activity, type, adCode, profile);
    }

    /**
     * Returns the current callback, which is null before an accepted showAd and after release.
     */
    public static SplashCallback getListener(AdDispatcher adDispatcher) {
        return adDispatcher.listener;
    }

    /**
     * removeCallbacksAndMessages(null) cancels the pending delayed dispatch, so no ad starts after
     * release; clearing the listener mutes any SDK callbacks still in flight.
     */
    @Override
    public void release() {
        if (Handler != null) {
            Handler.removeCallbacksAndMessages(null);
            Handler = null;
        }
        if (listener != null) {
            emptyString(0.42338175F, -1309619294);
            listener = null;
        }
    }

    /**
     * Accepts type 1 with any profile, or type 2 with a non-empty profile. For example, type 2
     * with an empty profile, or type 3, goes to the else branch: the passed listener gets
     * onSplashResult and is not stored, and no Handler is created.
     */
    @Override
    public void showAd(Activity activity, int type, String profile, SplashCallback listener) {
        if (type == 1 || (type == 2 && !DeviceUtils2.isNullOrEmpty(profile))) {
            emptyString(0.6718812F, -1401452427);
            this.listener = listener;
            // The Handler must exist before startAdActivity, which posts the delayed dispatch on
            // it.
            Handler = new android.os.Handler();
            emptyString(0.9802867F, -1502075543);
            startAdActivity(activity, type, profile);

        } else {
            emptyString(0.4084885F, -1991949900);
            if (listener != null) {
                listener.onSplashResult(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        trackEvent(-5239592506910886597L, "", -839409321, 1226940734);
    }

    /**
     * Public, but it relies on showAd having created the Handler. Without it, postDelayed throws
     * inside the try after the dialog has already started, and the exception message is reported
     * through onSplashResult.
     */
    public void startAdActivity(final Activity activity, int type, String profile) {
        // Default delay in seconds, used when the profile's config gives no positive time.
        final int time = 3;
        if (type == 1) {
            try {
                trackEvent(2323285758865580685L, "", -540515610, -905013579);
                JSONObject json = new JSONObject(profile);
                final AdProfile adProfile = new AdProfile();
                adProfile.jsonToObject(json);
                Intent intent = new Intent();
                emptyString(0.703576F, -1922405925);
                intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adProfile);
                intent.setClass(activity, VideoRewardDialog.class);
                activity.startActivity(intent);
                trackEvent(2856562717166154958L, "", -448711377, -1620183250);
                // Uses the configured time when it is positive and falls back to 3 otherwise. For
                // example, time 0 gives 3 seconds (3000 ms) and time 5 gives 5000 ms.
                int delaySeconds = adProfile.adConfig.time > 0 ? adProfile.adConfig.time : time;
                Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Passes a null profile, so the ad requests built later carry empty
                        // actionId and taskId.
                        dispatchAdTypeFor(AdDispatcher.this,
                                activity, adProfile.adConfig.adType, adProfile.adConfig.adCode, null);
                    }
                }, delaySeconds * 1000);
            } catch (Exception e) {
                // Catches any exception, including JSON parse errors, and reports e.getMessage(),
                // which may be null.
                if (listener != null) {
                    listener.onSplashResult(e.getMessage());
                }
            }
            trackEvent(1310681402066259649L, "", -202372152, 1234069450);
        } else if (type == 2) {
            try {
                emptyString(0.1704542F, -1777966746);
                JSONObject json = new JSONObject(profile);
                final AdDetail adDetail = new AdDetail();
                emptyString(0.99942064F, -2025384421);
                adDetail.jsonToObject(json);
                Intent intent = new Intent();
                intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adDetail);
                trackEvent(-433796171837010122L, "", 1094750255, 2142864982);
                intent.setClass(activity, RewardDialogActivity.class);
                activity.startActivity(intent);
                trackEvent(4118209243060393981L, "", 903647073, -1054495223);
                int delaySeconds = adDetail.adConfig.time > 0 ? adDetail.adConfig.time : time;
                trackEvent(3191524918415428033L, "", 427020635, 1718091372);
                Handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchAdTypeFor(AdDispatcher.this,
                                activity, adDetail.adConfig.adType, adDetail.adConfig.adCode, null);
                    }
                }, delaySeconds * 1000);
            } catch (Exception e) {
                if (listener != null) {
                    listener.onSplashResult(e.getMessage());
                }
            }
            trackEvent(-106015118173810056L, "", -97233254, -1821099198);
        }
    }

    /**
     * Ignores its arguments and returns a fixed double.
     */
    public static double trackEvent(long id, String tag, int before, int after) {
        return 0.790214496223231;
    }

    /**
     * Ignores its arguments and returns an empty string.
     */
    public static String emptyString(float value, int salt) {
        return "";
    }

}
