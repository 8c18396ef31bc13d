// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) (not served): com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

public interface TTFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);

    MediationFullScreenManager getMediationManager();

    interface FullScreenVideoAdInteractionListener {
        default void onAdShow() {
        }

        default void onAdVideoBarClick() {
        }

        default void onAdClose() {
        }

        default void onVideoComplete() {
        }

        default void onSkippedVideo() {
        }
    }
}
