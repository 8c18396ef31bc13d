/*
 * Wraps a splash ad with its slot id and ad type. Getting the splash view and setting the
 * interaction listener both go straight to the wrapped ad.
 */
package adwrapper;

import android.view.View;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * 带广告位 id 与广告类型的开屏广告包装，调用全部转给原广告对象。
 */
public class HttpClient implements TTSplashAd {
    protected final TTSplashAd ad;
    protected final String slotId;
    protected final int adType;

    public HttpClient(TTSplashAd ad, String slotId, int adType) {
        this.ad = ad;
        this.slotId = slotId;
        this.adType = adType;
    }

    @Override
    public View getSplashView() {
        return ad.getSplashView();
    }

    @Override
    public void setSplashInteractionListener(TTSplashAd.AdInteractionListener listener) {
        ad.setSplashInteractionListener(listener);
    }
}
