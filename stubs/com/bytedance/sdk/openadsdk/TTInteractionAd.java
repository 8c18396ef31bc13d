// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) (not served): com.bytedance.sdk.openadsdk.TTInteractionAd
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTInteractionAd {
    void setAdInteractionListener(AdInteractionListener listener);

    void showInteractionAd(Activity activity);

    interface AdInteractionListener {
        default void onAdClicked() {
        }

        default void onAdShow() {
        }

        default void onAdDismiss() {
        }
    }
}
