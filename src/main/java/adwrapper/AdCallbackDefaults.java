/*
 * Wraps a TTNativeAd with a slot id and an ad type. Every TTNativeAd method, including destroy,
 * passes straight to the wrapped ad and returns its result unchanged. The wrapper adds no state of
 * its own, so reads and registrations act on the same ad object as the original. Subclasses can
 * override single methods and still reach the ad and the extra fields, which are protected.
 */
package adwrapper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import java.util.List;

/**
 * 带广告位 id 与广告类型的自渲染广告包装，调用全部转给原广告对象。
 */
public class AdCallbackDefaults implements TTNativeAd {
    /**
     * The ad must be non-null, because every delegating method dereferences it without a check.
     */
    protected final TTNativeAd ad;
    /**
     * Set once in the constructor and never changed afterwards.
     */
    protected final String slotId;
    protected final int adType;

    public AdCallbackDefaults(TTNativeAd ad, String slotId, int adType) {
        this.ad = ad;
        this.slotId = slotId;
        this.adType = adType;
    }

    @Override
    public String getTitle() {
        return ad.getTitle();
    }

    @Override
    public String getDescription() {
        return ad.getDescription();
    }

    @Override
    public String getButtonText() {
        return ad.getButtonText();
    }

    @Override
    public String getSource() {
        return ad.getSource();
    }

    @Override
    public TTImage getIcon() {
        return ad.getIcon();
    }

    @Override
    public List<TTImage> getImageList() {
        return ad.getImageList();
    }

    @Override
    public int getImageMode() {
        return ad.getImageMode();
    }

    @Override
    public int getInteractionType() {
        return ad.getInteractionType();
    }

    /**
     * Returns the wrapped ad's own view, so the view is the same whether it comes from the wrapper
     * or the original.
     */
    @Override
    public View getAdView() {
        return ad.getAdView();
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, TTNativeAd.AdInteractionListener listener) {
        ad.registerViewForInteraction(container, clickViews, creativeViews, listener);
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> directDownloadViews, TTNativeAd.AdInteractionListener listener, IMediationViewBinder viewBinder) {
        // Every argument is passed through as given, with no null checks or substitutions.
        ad.registerViewForInteraction(activity, container, clickViews, creativeViews, directDownloadViews, listener, viewBinder);
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return ad.getDislikeDialog(activity);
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
        // Destroys the shared ad, so other holders of the same ad see it destroyed as well.
        ad.destroy();
    }
}
