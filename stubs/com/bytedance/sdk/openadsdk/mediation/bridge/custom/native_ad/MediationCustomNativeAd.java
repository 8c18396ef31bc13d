// Stand-in for the Pangle/CSJ ad SDK mediation (com.bytedance.sdk.openadsdk.mediation) (not served): com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a custom native ad: holds the assets a subclass sets; the call* methods are its reports
 * to mediation and do nothing here.
 */
public abstract class MediationCustomNativeAd {
    private String description;
    private String iconUrl;
    private String source;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    private List<String> imageList = new ArrayList<>();
    private int adImageMode;
    private int interactionType;
    private MediationNativeAdAppInfo nativeAdAppInfo;

    public View getExpressView() {
        return null;
    }

    public boolean hasDislike() {
        return false;
    }

    public void render() {
    }

    public void onDestroy() {
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> ignoredViews, MediationViewBinder viewBinder) {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    public int getAdImageMode() {
        return adImageMode;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void setNativeAdAppInfo(MediationNativeAdAppInfo nativeAdAppInfo) {
        this.nativeAdAppInfo = nativeAdAppInfo;
    }

    public MediationNativeAdAppInfo getNativeAdAppInfo() {
        return nativeAdAppInfo;
    }

    public final void callAdShow() {
    }

    public final void callAdClick() {
    }

    public final void callRenderSuccess(float width, float height) {
    }

    public final void callVideoStart() {
    }

    public final void callVideoResume() {
    }

    public final void callVideoPause() {
    }

    public final void callVideoCompleted() {
    }

    public final void callVideoError(int code, String message) {
    }

    public final void callVideoProgressUpdate(long current, long total) {
    }
}
