/*
 * Wraps a full-screen video ad with the slot id and ad type it was loaded for. Setting the
 * listener, showing and the mediation manager are each forwarded unchanged to the wrapped ad.
 */
package adwrapper;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

/**
 * 带广告位 id 与广告类型的全屏视频广告包装，调用全部转给原广告对象。
 */
public class BaseAdAdapter implements TTFullScreenVideoAd {
    /**
     * Protected, so subclasses in this package can reach the delegate and its tags directly.
     */
    protected final TTFullScreenVideoAd ad;
    protected final String slotId;
    protected final int adType;

    public BaseAdAdapter(TTFullScreenVideoAd ad, String slotId, int adType) {
        this.ad = ad;
        this.slotId = slotId;
        this.adType = adType;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        ad.setFullScreenVideoAdInteractionListener(listener);
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        ad.showFullScreenVideoAd(activity);
    }

    @Override
    public MediationFullScreenManager getMediationManager() {
        return ad.getMediationManager();
    }
}
