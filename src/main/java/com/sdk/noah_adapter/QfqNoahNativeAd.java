/*
 * Wraps a Noah native ad as a self-rendered mediation native ad. The constructor copies text,
 * icon, images, creative type and the app-ad flag into the mediation fields, then asks Noah for
 * download APK info, which applyAppInfo attaches when it arrives. registerView posts bindViews,
 * which reports the bid win, wraps the caller's container in a NativeAdView and adds a MediaView
 * for video creatives. bindViews also forwards interaction and video events to the mediation
 * callbacks. onDestroy posts the release of the ad and of any media view.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.noah.api.DownloadApkInfo;
import com.noah.api.IAdInteractionListener;
import com.noah.api.MediaView;
import com.noah.api.NativeAd;
import com.noah.api.NativeAdView;
import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import java.util.ArrayList;
import java.util.List;

import app.ads.bridge.MainExecutor;
import app.ads.bridge.NoahAdapterHelper;

public class QfqNoahNativeAd extends MediationCustomNativeAd {
    private final Activity activity;
    private final NoahAdapterHelper adWrapper;
    private final NativeAd nativeAd;
    /**
     * Created only in bindViews for creative types 4 and 5, so it stays null for other types.
     */
    private MediaView mediaView;

    public QfqNoahNativeAd(Activity activity, NoahAdapterHelper adWrapper, NativeAd nativeAd) {
        this.activity = activity;
        this.adWrapper = adWrapper;
        this.nativeAd = nativeAd;

        // The assets must be non-null, because their fields are read straight away.
        NativeAd.NativeAssets data = nativeAd.getAdAssets();

        this.setDescription(data.getDescription());
        Image icon = data.getIcon();
        if (icon != null) {
            this.setIconUrl(icon.getUrl());
        }
        this.setSource(data.getSource());
        Image cover = data.getCover();
        // The single cover sets the main image first, but the loop below overrides it with the
        // first entry of the covers list whenever that list has entries.
        if (cover != null) {
            this.setImageUrl(cover.getUrl());
            this.setImageWidth(cover.getWidth());
            this.setImageHeight(cover.getHeight());
        }

        List<Image> imageList = data.getCovers();
        List<String> urlList = new ArrayList<>();
        // For example, cover A with covers [B, C] ends with image URL B, B's size and image list
        // [B, C]. A null or empty covers list keeps A and sets an empty list.
        if (imageList != null && !imageList.isEmpty()) {
            for (int i = 0; i < imageList.size(); i++) {
                Image image = imageList.get(i);
                if (i == 0) {
                    this.setImageUrl(image.getUrl());
                    this.setImageWidth(image.getWidth());
                    this.setImageHeight(image.getHeight());
                }
                urlList.add(image.getUrl());
            }
        }

        this.setImageList(urlList);

        // Map the Noah creative type to the mediation image mode
        int createType = data.getCreateType();
        // Types 4 and 5 share mode 5 and are the same types that bindViews treats as video; any
        // type not listed here leaves the image mode unset.
        if (createType == 3) {
            this.setAdImageMode(4);
        } else if (createType == 4 || createType == 5) {
            this.setAdImageMode(5);
        } else if (createType == 2) {
            this.setAdImageMode(2);
        } else if (createType == 1 || createType == 9) {
            this.setAdImageMode(3);
        }
        if (data.isAppAd()) {
            // App ads get interaction type 4, and all other ads get 3.
            this.setInteractionType(4);
        } else {
            this.setInteractionType(3);
        }

        // The info arrives through a callback, and a null result leaves the app info unset.
        nativeAd.fetchDownloadApkInfo(this::applyAppInfo);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MainExecutor.postToMain(this::destroyAd);
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> ignoredViews, MediationViewBinder viewBinder) {
        // Binding uses the activity given to the constructor, not the one passed here.
        MainExecutor.postToMain(() ->
                bindViews(clickViews, container, viewBinder));
    }

    private void bindViews(List<View> clickViews, ViewGroup container, MediationViewBinder viewBinder) {
        if (adWrapper != null) {
            adWrapper.notifyBidWin(nativeAd);
        }
        // clickViews must hold at least one view, or get(0) throws IndexOutOfBoundsException.
        View clickView = clickViews.get(0);
        // A container that is not a FrameLayout gets only the bid-win report, with no binding or
        // event forwarding.
        if (container instanceof FrameLayout) {
            FrameLayout clickContainer = (FrameLayout) container;
            int createType = nativeAd.getAdAssets().getCreateType();
            FrameLayout mediaViewContainer = clickContainer.findViewById(viewBinder.mediaViewId);
            NativeAdView nativeAdView = new NativeAdView(activity);

            // The NativeAdView fills the container, since -1 is MATCH_PARENT for both width and
            // height.
            clickContainer.addView(nativeAdView, -1, -1);
            // Video creatives get a media view inside the binder's media container
            if (mediaViewContainer != null && (createType == 4 || createType == 5)) {
                mediaView = new MediaView(activity);
                mediaView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                // Any earlier children of the media container are removed, so only the new
                // MediaView remains.
                mediaViewContainer.removeAllViews();
                mediaViewContainer.addView(mediaView, -1, -1);
            }
            nativeAdView.setCustomView(clickContainer);
            nativeAdView.setNativeAd(nativeAd);
            nativeAdView.setVisibility(View.VISIBLE);
            // All click views are registered with Noah together as one array.
            nativeAd.registerViewForInteraction(nativeAdView, clickViews.toArray(new View[0]));
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdShown() {
                    callAdShow();
                }

                @Override
                public void onAdClicked() {
                    callAdClick();
                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdEvent(int action, Object extraInfo) {

                }

                @Override
                public void onDownloadStatusChanged(int status) {

                }
            });
            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onVideoStart() {
                    callVideoStart();
                }

                @Override
                public void onVideoResume() {
                    callVideoResume();
                }

                @Override
                public void onVideoPause() {
                    callVideoPause();
                }

                @Override
                public void onVideoEnd() {
                    callVideoCompleted();
                }

                @Override
                public void onVideoError() {
                    // Noah gives no error details here, so code -1 and an empty message are
                    // reported.
                    callVideoError(-1, "");
                }

                @Override
                public void onProgress(long l, long l1) {
                    callVideoProgressUpdate(l, l1);
                }
            });

        }
    }

    private void applyAppInfo(DownloadApkInfo apkInfo) {
        if (apkInfo != null) {
            MediationNativeAdAppInfo adAppInfo = new MediationNativeAdAppInfo();

            adAppInfo.setAppName(apkInfo.appName);
            adAppInfo.setAuthorName(apkInfo.authorName);
            adAppInfo.setPackageSizeBytes(apkInfo.fileSize);
            adAppInfo.setPermissionsUrl(apkInfo.permissionUrl);
            adAppInfo.setPrivacyAgreement(apkInfo.privacyAgreementUrl);
            adAppInfo.setVersionName(apkInfo.versionName);
            this.setNativeAdAppInfo(adAppInfo);
        }
    }

    private void destroyAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // The media view exists only if a video creative was bound.
        if (mediaView != null) {
            mediaView.destroy();
        }
    }
}
