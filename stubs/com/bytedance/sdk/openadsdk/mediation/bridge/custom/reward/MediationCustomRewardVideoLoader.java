// Stand-in for the Pangle/CSJ ad SDK mediation (com.bytedance.sdk.openadsdk.mediation) (not served): com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.Map;

/**
 * Base of a custom rewarded-video network. The call* methods are how a subclass reports to
 * mediation; this stand-in only keeps the last state.
 */
public abstract class MediationCustomRewardVideoLoader {
    private boolean loaded;
    private double price;
    private MediationRewardItem lastReward;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public abstract void showAd(Activity activity);

    public void receiveBidResult(boolean isBidSuccess, double winnerPrice, int loseReason, Map<String, Object> extraInfo) {
    }

    public void onDestroy() {
        loaded = false;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public double getPrice() {
        return price;
    }

    public MediationRewardItem getLastReward() {
        return lastReward;
    }

    public final void callLoadSuccess(double price) {
        this.loaded = true;
        this.price = price;
    }

    /**
     * The code and message are dropped here and only the loaded flag is cleared. In the SDK's
     * class, this call reports the failure, with its code and message, to mediation.
     */
    public final void callLoadFail(int code, String message) {
        this.loaded = false;
    }

    public final void callRewardVideoAdShow() {
    }

    public final void callRewardVideoAdClick() {
    }

    public final void callRewardVideoComplete() {
    }

    public final void callRewardVideoRewardVerify(MediationRewardItem item) {
        this.lastReward = item;
    }

    public final void callRewardVideoAdClosed() {
    }
}
