// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) (not served): com.bytedance.sdk.openadsdk.TTSplashAd
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {
    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        default void onAdClicked(View view, int type) {
        }

        default void onAdShow(View view, int type) {
        }

        default void onAdSkip() {
        }

        default void onAdTimeOver() {
        }
    }
}
