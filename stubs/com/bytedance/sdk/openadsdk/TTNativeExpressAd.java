// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) (not served): com.bytedance.sdk.openadsdk.TTNativeExpressAd
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public interface TTNativeExpressAd {
    void render();

    View getExpressAdView();

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    MediationNativeManager getMediationManager();

    void destroy();

    interface ExpressAdInteractionListener {
        default void onAdClicked(View view, int type) {
        }

        default void onAdShow(View view, int type) {
        }

        default void onRenderFail(View view, String msg, int code) {
        }

        default void onRenderSuccess(View view, float width, float height) {
        }
    }
}
