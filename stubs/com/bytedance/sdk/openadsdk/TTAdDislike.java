// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) (not served): com.bytedance.sdk.openadsdk.TTAdDislike
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    void showDislikeDialog();

    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    interface DislikeInteractionCallback {
        default void onShow() {
        }

        default void onSelected(int position, String value, boolean enforce) {
        }

        default void onCancel() {
        }
    }
}
