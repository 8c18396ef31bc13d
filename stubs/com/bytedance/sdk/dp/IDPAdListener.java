// Stand-in for the content SDK com.bytedance.sdk.dp (not served): ad callbacks of content widgets (all empty by default).
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPAdListener {
    public void onDPAdRequest(Map<String, Object> map) {
    }

    public void onDPAdShow(Map<String, Object> map) {
    }

    public void onDPAdClicked(Map<String, Object> map) {
    }
}
