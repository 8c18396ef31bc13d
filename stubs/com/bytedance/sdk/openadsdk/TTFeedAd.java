// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) (not served): com.bytedance.sdk.openadsdk.TTFeedAd
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public interface TTFeedAd extends TTNativeAd {
    double getVideoDuration();

    void render();

    void setExpressRenderListener(MediationExpressRenderListener listener);
}
