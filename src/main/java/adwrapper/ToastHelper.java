/*
 * Wraps a reward video ad with its slot id and ad type. Listeners, showing and the mediation
 * manager are forwarded to the wrapped ad unchanged.
 */
package adwrapper;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

/**
 * 带广告位 id 与广告类型的激励视频广告包装，调用全部转给原广告对象。
 */
public class ToastHelper implements TTRewardVideoAd {
    protected final TTRewardVideoAd ad;
    protected final String slotId;
    protected final int adType;

    public ToastHelper(TTRewardVideoAd ad, String slotId, int adType) {
        this.ad = ad;
        this.slotId = slotId;
        this.adType = adType;
    }

    @Override
    public void setRewardAdInteractionListener(TTRewardVideoAd.RewardAdInteractionListener listener) {
        ad.setRewardAdInteractionListener(listener);
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        ad.showRewardVideoAd(activity);
    }

    @Override
    public void setRewardPlayAgainInteractionListener(TTRewardVideoAd.RewardAdInteractionListener listener) {
        // The play-again listener is forwarded separately from the first-play listener set above.
        // A caller wanting events from both plays must set both on this wrapper.
        ad.setRewardPlayAgainInteractionListener(listener);
    }

    @Override
    public MediationRewardManager getMediationManager() {
        return ad.getMediationManager();
    }
}
