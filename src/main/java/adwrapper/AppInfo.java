/*
 * Wraps a template-rendered express ad together with its slot id and ad type. Rendering, view
 * access, listeners, the mediation manager and destroy all go to the same wrapped object. Its
 * state, such as rendered or destroyed, is therefore the wrapped ad's own, and this wrapper only
 * adds the two tags.
 */
package adwrapper;

import android.app.Activity;
import android.view.View;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/**
 * 带广告位 id 与广告类型的模板渲染广告包装，调用全部转给原广告对象。
 */
public class AppInfo implements TTNativeExpressAd {
    protected final TTNativeExpressAd ad;
    protected final String slotId;
    protected final int adType;

    public AppInfo(TTNativeExpressAd ad, String slotId, int adType) {
        this.ad = ad;
        this.slotId = slotId;
        this.adType = adType;
    }

    @Override
    public void render() {
        ad.render();
    }

    @Override
    public View getExpressAdView() {
        return ad.getExpressAdView();
    }

    @Override
    public void setExpressInteractionListener(TTNativeExpressAd.ExpressAdInteractionListener listener) {
        ad.setExpressInteractionListener(listener);
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        ad.setDislikeCallback(activity, callback);
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return ad.getMediationManager();
    }

    @Override
    public void destroy() {
        // Destroys the wrapped ad itself. The slot id and type fields on this wrapper stay
        // readable afterwards.
        ad.destroy();
    }
}
