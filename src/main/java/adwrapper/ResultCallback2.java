/*
 * Wraps a feed ad whose delegate and tags are stored by the superclass. Each feed method casts the
 * stored delegate back to TTFeedAd before forwarding. The cast holds because the constructor only
 * accepts a TTFeedAd.
 */
package adwrapper;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

/**
 * 带广告位 id 与广告类型的信息流广告包装，调用全部转给原广告对象。
 */
public class ResultCallback2 extends AdCallbackDefaults implements TTFeedAd {

    public ResultCallback2(TTFeedAd ad, String slotId, int adType) {
        super(ad, slotId, adType);
    }

    @Override
    public double getVideoDuration() {
        return ((TTFeedAd) ad).getVideoDuration();
    }

    @Override
    public void render() {
        ((TTFeedAd) ad).render();
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        ((TTFeedAd) ad).setExpressRenderListener(listener);
    }
}
