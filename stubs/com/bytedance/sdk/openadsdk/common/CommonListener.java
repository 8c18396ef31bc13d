// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) (not served): com.bytedance.sdk.openadsdk.common.CommonListener
package com.bytedance.sdk.openadsdk.common;

public interface CommonListener {
    void onError(int code, String message);
}
