/*
 * Wraps a banner ad with the slot id and ad type it was loaded for. Getting the banner view and
 * setting its listener are passed to the wrapped ad.
 */
package adwrapper;

import android.view.View;
import com.bytedance.sdk.openadsdk.TTBannerAd;

/**
 * 带广告位 id 与广告类型的Banner 广告包装，调用全部转给原广告对象。
 */
public class UserAssets implements TTBannerAd {
    protected final TTBannerAd ad;
    protected final String slotId;
    protected final int adType;

    public UserAssets(TTBannerAd ad, String slotId, int adType) {
        this.ad = ad;
        this.slotId = slotId;
        this.adType = adType;
    }

    @Override
    public View getBannerView() {
        return ad.getBannerView();
    }

    @Override
    public void setBannerInteractionListener(TTBannerAd.AdInteractionListener listener) {
        ad.setBannerInteractionListener(listener);
    }
}
