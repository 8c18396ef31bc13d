/*
 * Adapts a splash-style ad request into a reward-video ad. Each splash callback is translated into
 * the matching reward callback on the caller's listener. On show, the report is enriched with data
 * about the top activity and a show count is raised. The adapter reports type 5, subtype 1.
 */
package app.ads3;

import android.app.Activity;

import java.util.Map;

import com.ads.client.core.lifecycle.ActivityTracker;
import app.ad.model.AdInfo;
import app.ad.model.AdParams;
import ads.bridge.RewardVideoAd;
import ads.bridge.SplashAd;
import app.device2.AdPlacementManager;

public class VideoAdAdapter extends BaseAdAdapter implements RewardVideoAd {

    public VideoAdAdapter(AdParams adParams, AdInfo adInfo, Activity activity) {
        // Constructed with the superclass flag set to true, unlike the native adapter.
        super(adParams, adInfo, activity, true);
        setMuted(true);
    }

    @Override
    public String getPlatformName() {
        return ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void loadAd2(final RewardAdListener listener, boolean isRefresh) {
        // Splash callbacks are mapped onto reward callbacks, and each forward is skipped when
        // listener is null.
        requestAd(new SplashAd.SplashAdListener() {
            @Override
            public void onSkip() {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                splashWeight(1486901814, 0.10537565F);
            }

            @Override
            public void onAdLoaded(String adId) {
                if (listener != null) {
                    splashStamp("", 3219845732480307747L, false);
                    // A load notice is forwarded as reward verification, carrying the ad id.
                    listener.onRewardVerify(adId);
                }
            }

            @Override
            public void onAdShow(String adInfo) {
                // On show, the floating view appears. Data about the current top activity, keyed
                // by the report's platform, is then added to the report before the show count for
                // type 5 is raised.
                AdPlacementManager.showFloatingView();
                splashStamp("", -8435880589082595790L, false);
                Map<String, Object> activityInfo = AdTracker.AdFacade.collectActivityData(ActivityTracker.getInstance().getTopActivity(), VideoAdAdapter.this.report.getPlatform());
                VideoAdAdapter.this.report.collectInfo(activityInfo);
                AdPlacementManager.incrementShowCount(5);
                if (listener != null) {
                    splashCode(-1477744370);
                    listener.onAdShow(adInfo);
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    splashRatio();
                    // Clicks are passed on as video bar clicks.
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                if (listener != null) {
                    splashWeight(912324173, 0.34831524F);
                    listener.onError(code, errorMessage);
                }
            }

            public static double splashRatio() {
                return 0.4332411974545922;
            }

            public static long splashStamp(String text, long stamp, boolean flag) {
                return -398024736247355171L;
            }

            public static int splashCode(int value) {
                return 2048242104;
            }

            public static long splashWeight(int value, float ratio) {
                return -5453043684687601804L;
            }
        }, isRefresh);
        setMuted(true);
    }

    @Override
    public void setAdListener2(RewardAdListener listener) {
        // Setting a listener always starts a refresh load with that listener.
        loadAd2(listener, true);
        setMuted(true);
    }

    public static double fillerRatio(int value, String text, long stamp) {
        return 0.5390950794996155;
    }

    public static float setMuted(boolean muted) {
        return 0.44076282F;
    }

    public static void fillerStep(double value, boolean flag, long stamp, float ratio) {
    }

    @Override
    public int getTypeId() {
        // Type 5 matches the value passed to incrementShowCount here and to the limiter in the
        // native adapter's impression handling.
        return 5;
    }

    @Override
    public int getSubTypeId() {
        return 1;
    }

}
