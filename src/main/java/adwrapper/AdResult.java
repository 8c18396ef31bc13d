/*
 * Wraps an interstitial ad together with the slot id and ad type it was loaded for. Each interface
 * call goes straight to the wrapped ad, so listeners and showing behave as they do on the original
 * object.
 */
package adwrapper;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

/**
 * 带广告位 id 与广告类型的插屏广告包装，调用全部转给原广告对象。
 */
public class AdResult implements TTInteractionAd {
    /**
     * The delegate for every call. The wrapper adds no state beyond the two tags below.
     */
    protected final TTInteractionAd ad;
    protected final String slotId;
    protected final int adType;

    public AdResult(TTInteractionAd ad, String slotId, int adType) {
        this.ad = ad;
        this.slotId = slotId;
        this.adType = adType;
    }

    @Override
    public void setAdInteractionListener(TTInteractionAd.AdInteractionListener listener) {
        ad.setAdInteractionListener(listener);
    }

    @Override
    public void showInteractionAd(Activity activity) {
        ad.showInteractionAd(activity);
    }
}
