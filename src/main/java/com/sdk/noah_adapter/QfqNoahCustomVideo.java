/*
 * Bridges a Noah rewarded video ad into the mediation SDK's custom reward video loader. load
 * creates the bid helper and schedules loadAd, whose listener stores the loaded ad and forwards
 * load, show, click, completion, reward and close events to the mediation callbacks. The stored ad
 * is state shared by showAd, the bid-result handler and onDestroy, which each post work that uses
 * it; show and destroy do nothing until onAdLoaded has run. A won bid is reported to the helper
 * just before showing, a lost bid as soon as the result arrives.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.noah.api.AdError;
import com.noah.api.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

import app.ads.bridge.MainExecutor;
import app.ads.bridge.NoahAdapterHelper;

public class QfqNoahCustomVideo extends MediationCustomRewardVideoLoader {

    /**
     * Built from the slot on each load and used to report bid wins and losses.
     */
    private NoahAdapterHelper adWrapper;
    /**
     * Null until onAdLoaded sets it, and show and destroy skip their work while it is null.
     */
    private RewardedVideoAd rewardedVideoAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig adapterConfig) {
        adWrapper = new NoahAdapterHelper(adSlot);
        // The helper is created before loading is scheduled, so bid results that arrive later find
        // it set.
        MainExecutor.execute(() -> loadAd(adapterConfig, context, adSlot));
    }

    @Override
    public void receiveBidResult(boolean isBidSuccess, double winnerPrice, int loseReason, Map<String, Object> extraInfo) {
        super.receiveBidResult(isBidSuccess, winnerPrice, loseReason, extraInfo);
        // super receives the result first, and the helper update is then queued through
        // postToMain.
        MainExecutor.postToMain(() -> handleBidResult(isBidSuccess));
    }

    @Override
    public void showAd(Activity activity) {
        MainExecutor.postToMain(this::showRewardedAd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MainExecutor.postToMain(this::destroyAd);
    }

    private void loadAd(MediationCustomServiceConfig adapterConfig, Context context, AdSlot adSlot) {
        String slotID = adapterConfig.getADNNetworkSlotId();
        // A missing or empty slot ID fails at once with code -1 and never reaches Noah.
        if (TextUtils.isEmpty(slotID)) {
            callLoadFail(-1, "缺少广告ID");
            return;
        }
        // The context is cast to Activity, so load must be given an Activity or this throws
        // ClassCastException.
        RewardedVideoAd.getAd((Activity) context, slotID, new RewardedVideoAd.AdListener() {

            @Override
            public void onAdLoaded(RewardedVideoAd ad) {
                rewardedVideoAd = ad;
                double adPrice = ad.getPrice();

                // Negative prices are reported as zero, so a price of -3.5 reaches callLoadSuccess
                // as 0.0.
                if (adPrice < 0) {
                    adPrice = 0;
                }
                callLoadSuccess(adPrice);
            }

            @Override
            public void onAdError(AdError error) {
                callLoadFail(error.getErrorCode(), error.getErrorMessage());
            }

            @Override
            public void onAdShown(RewardedVideoAd ad) {
                callRewardVideoAdShow();
            }

            @Override
            public void onAdClicked(RewardedVideoAd ad) {
                callRewardVideoAdClick();
            }

            @Override
            public void onVideoStart(RewardedVideoAd ad) {

            }

            @Override
            public void onVideoEnd(RewardedVideoAd ad) {
                callRewardVideoComplete();
            }

            @Override
            public void onRewarded(RewardedVideoAd ad) {
                // Reward name and amount come from the request slot, falling back to null and 0
                // when it is null; the item always passes verification and returns a new empty
                // custom map on each call.
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public String getRewardName() {
                        if (adSlot != null) {
                            return adSlot.getRewardName();
                        }
                        return null;
                    }

                    @Override
                    public float getAmount() {
                        if (adSlot != null) {
                            return adSlot.getRewardAmount();
                        }
                        return 0f;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return new HashMap<>();
                    }

                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }
                });
            }

            @Override
            public void onAdClosed(RewardedVideoAd ad) {
                callRewardVideoAdClosed();
            }
        });
    }

    private void showRewardedAd() {
        if (rewardedVideoAd != null) {
            if (adWrapper != null) {
                // The win is reported before show, so the helper learns of it before the ad is
                // displayed.
                adWrapper.notifyBidWin(rewardedVideoAd);
            }
            rewardedVideoAd.show();
        }
    }

    private void destroyAd() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
        }
    }


    // Reports the loaded ad to the helper when the bid was lost
    private void handleBidResult(boolean isBidSuccess) {
        if (!isBidSuccess) {
            if (adWrapper != null){
                adWrapper.attachAd(rewardedVideoAd);
            }

        }
    }
}
