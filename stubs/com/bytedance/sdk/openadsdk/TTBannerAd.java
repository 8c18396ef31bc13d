// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) (not served): com.bytedance.sdk.openadsdk.TTBannerAd
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTBannerAd {
    View getBannerView();

    void setBannerInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        default void onAdClicked(View view, int type) {
        }

        default void onAdShow(View view, int type) {
        }
    }
}
