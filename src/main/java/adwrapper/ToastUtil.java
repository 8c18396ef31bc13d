/*
 * Draw feed ad wrapper. It reuses the feed wrapper's forwarding and only narrows the delegate type
 * it accepts.
 */
package adwrapper;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

/**
 * 带广告位 id 与广告类型的Draw 信息流广告包装，调用全部转给原广告对象。
 */
public class ToastUtil extends ResultCallback2 implements TTDrawFeedAd {

    public ToastUtil(TTDrawFeedAd ad, String slotId, int adType) {
        super(ad, slotId, adType);
    }
}
