/*
 * Loads and shows a vivo reward video in one pass: requestRewardAd builds a VivoRewardAd with
 * back-URL info and starts loading, and the SDK's ready callback calls showAd at once. Each SDK
 * event is relayed to the listener given to requestRewardAd, while registerCallback keeps nothing.
 */
package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads.bridge.RewardVideoAd2;
import app.settings.SettingsDecryptor;
import vivo.model.AdError2;
import vivo.model.VivoAdParams;
import vivo.reward.VivoAdListener;
import vivo.reward.VivoRewardAd;

import app.ad.model.AdInfo;
import app.ad.model.AdParams;
import app.ad.model.AdReportBuilder;

/**
 * V渠道激励视频
 */
public class VivoRewardVideo extends AdTracker implements RewardVideoAd2 {

    /**
     * Replaced on every request; showAd does nothing while it is null.
     */
    private VivoRewardAd adView;

    public VivoRewardVideo(AdParams adParams, AdInfo adInfo, Activity act) {
        super(adParams, adInfo, act, true);
        this.request = AdReportBuilder.create(adParams, 4, getSourceInfo());
    }

    private void handleFailure() {
        if (null != splashAd) {
            splashAd.onCancel();
        }
    }

    /**
     * autoShow is not read: the ad shows as soon as onAdReady fires.
     */
    @Override
    public void requestRewardAd(@NonNull RewardVideoAd2.RewardVideoListener listener, boolean autoShow) {
        showAfterDelay();

        String codeId = getSourceInfo().getAdId();
        VivoAdParams.Builder builder = new VivoAdParams.Builder(codeId);
        String backUrl = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        String notifyUrl = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        BackUrlInfo backUrlInfo = new BackUrlInfo(backUrl, notifyUrl);

        builder.setBackUrlInfo(backUrlInfo);
        adView = new VivoRewardAd(getActivity(), builder.build(), new VivoAdListener() {
            @Override
            public void onAdReady() {
                showAd();
            }

            @Override
            public void onAdShow() {
                // The price becomes a string by concatenation, so a price of 150 reaches the
                // listener as "150".
                listener.onAdShow("" + adView.getPrice());
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
            }

            @Override
            public void onAdClose() {
                // Close reports the configured ad id rather than a slot id from the SDK.
                listener.onVerifyResult(getSourceInfo().getAdId());
            }

            @Override
            public void onError(AdError2 adError) {
                handleFailure();
                listener.onError(adError.getCode(), adError.getMessage());
            }
        });

        adView.loadAd();

    }

    @Override
    public void registerCallback(RewardVideoAd2.RewardVideoListener listener) {
    }

    /**
     * Passes autoShow false, which changes nothing here because onAdReady always shows.
     */
    @Override
    public void showReward(@NonNull RewardVideoAd2.RewardVideoListener listener) {
        requestRewardAd(listener, false);
    }

    /**
     * Cancels the splash first, then shows on the current activity.
     */
    public void showAd(){
        if(adView!=null){
            handleFailure();
            adView.show(getActivity());
        }
    }
}
