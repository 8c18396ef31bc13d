// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) (not served): com.bytedance.sdk.openadsdk.TTDrawFeedAd
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd extends TTFeedAd {
}
