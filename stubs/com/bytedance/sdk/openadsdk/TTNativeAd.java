// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) (not served): com.bytedance.sdk.openadsdk.TTNativeAd
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public interface TTNativeAd {
    int IMAGE_MODE_LARGE_IMG = 3;

    String getTitle();

    String getDescription();

    String getButtonText();

    String getSource();

    TTImage getIcon();

    List<TTImage> getImageList();

    int getImageMode();

    int getInteractionType();

    View getAdView();

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                    List<View> directDownloadViews, AdInteractionListener listener, IMediationViewBinder viewBinder);

    TTAdDislike getDislikeDialog(Activity activity);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    MediationNativeManager getMediationManager();

    void destroy();

    interface AdInteractionListener {
        default void onAdClicked(View view, TTNativeAd ad) {
        }

        default void onAdCreativeClick(View view, TTNativeAd ad) {
        }

        default void onAdShow(TTNativeAd ad) {
        }
    }
}
