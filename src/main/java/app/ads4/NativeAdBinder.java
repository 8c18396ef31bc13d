/*
 * Binds one SDK feed ad into a caller-supplied container by building or reusing a tag-addressed
 * layout and filling it. bindNativeAd switches on the ad's image mode. prepareContainer then makes
 * sure the container holds a matching layout: a shared layout tagged as "all", or one inflated for
 * that mode. Next one of three binders looks up child views by string tag into a holder and
 * collects their ids into a MediationViewBinder. It hands both to bindCommonViews, which wires
 * dislike, registers clickable views with the NativeAdRegistrar, and fills text, icon and
 * call-to-action. A dislike hides the container through hideAd and, for native feed callbacks,
 * reports onDislike.
 */
package app.ads4;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import platform.framework.host.BaseApplication;
import app.core.base.R;

import app.device4.ScreenUtils;

import app.feed.NativeAdRegistrar;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

public class NativeAdBinder {

    /**
     * Log tag used only for the error logged when the container is not a FrameLayout.
     */
    private static final String loadTag = "loadNativeAd";

    /**
     * Returns the tag resource id that the binders must search for. A view tagged with the shared
     * "all" layout wins over the requested mode tag, so every mode binds into that one layout when
     * it is present. When neither tag is found, the container is cleared and layoutId is inflated
     * into it; for example, a container holding the small layout that now gets a video ad has no
     * video-tagged view, so it is emptied and refilled with the video layout.
     */
    private static int prepareContainer(Activity activity, ViewGroup adContainer, int tag, int layoutId) {
        int newTag = tag;
        // Tags are the resolved string values, so a lookup matches only views whose tag equals
        // that text.
        View viewWithTag = adContainer.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_type_all));
        if (viewWithTag != null) {
            newTag = R.string.qfq_tag_gm_native_type_all;
        } else {
            viewWithTag = adContainer.findViewWithTag(BaseApplication.instance.getResources().getString(tag));
        }
        if (viewWithTag == null) {
            // Clearing first keeps exactly one ad layout in the container; inflating with
            // attachToRoot false and then calling addView applies the container's layout params.
            adContainer.removeAllViews();
            View view = LayoutInflater.from(BaseApplication.instance).inflate(layoutId, adContainer, false);
            adContainer.addView(view);
        }
        return newTag;
    }


    /**
     * Shared last step of every binder: expects the holder's views to be already looked up inside
     * the tagged layout, and convertView to be the container given to bindNativeAd.
     */
    private static void bindCommonViews(Activity activity, final View convertView, final int tagId, final AdViewHolder adViewHolder, final TTFeedAd ad, MediationViewBinder mediationViewBinder, NativeAdRegistrar adRegistrar, final QfqAdLoader.QfqFeedCallback callback) {

        String dislikeLog = "bindData dislike: " + ad.getMediationManager().hasDislike();
        String sourceLog = "source" + ad.getSource();

        if (adViewHolder.dislikeView != null) {
            adViewHolder.dislikeView.setVisibility(View.VISIBLE);
            // On click, the SDK dialog is used only when the mediation manager reports dislike
            // support and returns a dialog; otherwise the ad is hidden at once without asking.
            adViewHolder.dislikeView.setOnClickListener(v -> {
                TTAdDislike dislikeDialog = null;
                if (ad.getMediationManager().hasDislike()) {
                    dislikeDialog = ad.getDislikeDialog(activity);
                }
                if (dislikeDialog != null) {
                    //dismiss的时候 设置当前view的view为GONE
                    dislikeDialog.showDislikeDialog();
                    // Only a chosen reason hides the ad through dismissAd; cancelling or showing
                    // the dialog leaves the ad visible.
                    dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int index, String value, boolean enforce) {
                            dismissAd(convertView, callback);
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onShow() {

                        }
                    });
                } else {
                    hideAd(convertView, callback);
                }
            });
        }
        // Without a CTA view, the whole container, title, description and the type-specific media
        // views are clickable; with one, only the CTA is. The list holds whatever the tag lookups
        // returned.
        List<View> clickableViews = new ArrayList<>();
        //可点击区域
        if (adViewHolder.ctaButton == null) {
            clickableViews.add(convertView);
            clickableViews.add(adViewHolder.titleText);
            clickableViews.add(adViewHolder.descriptionText);
            if (adViewHolder instanceof SmallViewHolder) {
                clickableViews.add(((SmallViewHolder) adViewHolder).mainImage);
            } else if (adViewHolder instanceof VideoViewHolder) {
                clickableViews.add(((VideoViewHolder) adViewHolder).mediaView);
            } else if (adViewHolder instanceof GroupViewHolder) {
                GroupViewHolder groupViewHolder = (GroupViewHolder) adViewHolder;
                clickableViews.add(groupViewHolder.groupImage1);
                clickableViews.add(groupViewHolder.groupImage2);
                clickableViews.add(groupViewHolder.groupImage3);
            }
        } else {
            clickableViews.add(adViewHolder.ctaButton);
        }
        //创意区域
        List<View> creativeViews = new ArrayList<>();
        // The creative list always holds exactly the CTA entry, whatever the lookup returned.
        creativeViews.add(adViewHolder.ctaButton);

        // Registration happens only for FrameLayout containers; any other container type gets a
        // toast and a log entry and stays unregistered, though text is still filled below.
        if (convertView instanceof FrameLayout) {
            if (convertView.getVisibility() != View.VISIBLE){
                convertView.setVisibility(View.VISIBLE);
            }
            // Relies on prepareContainer having left a view with this tag inside the container;
            // the result is used without a null check.
            View tagView = convertView.findViewWithTag(BaseApplication.instance.getResources().getString(tagId));
            if (tagView.getVisibility() != View.VISIBLE){
                tagView.setVisibility(View.VISIBLE);
            }
            // The tagged layout itself is registered when it is a FrameLayout, otherwise the outer
            // container is.
            adRegistrar.registerViewForInteraction(activity, (ViewGroup) (tagView instanceof FrameLayout ? tagView : convertView), clickableViews, creativeViews, null, null, mediationViewBinder);
        } else {
            ToastUtils.showShort("自渲染的convertView非FrameLayout,请检查");
            Log.e(loadTag, "自渲染的convertView非FrameLayout,请检查");
        }
        //设置标题
        if (adViewHolder.titleText != null) {
            adViewHolder.titleText.setText(ad.getTitle());
        }
        //设置描述
        if (adViewHolder.descriptionText != null) {
            adViewHolder.descriptionText.setText(ad.getDescription());
        }

        //设置来源
        if (adViewHolder.sourceText != null) {
            // An empty or null source falls back to a fixed label.
            adViewHolder.sourceText.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());
        }
        //设置icon
        String iconUrl = ad.getIcon() != null ? ad.getIcon().getImageUrl() : null;
        if (iconUrl != null) {
            QfqImageUtil.load(adViewHolder.iconImage, iconUrl);
        }
        //下载类型,需要按照GroMore给出的下载类型设计自定义文字
        String buttonText = ad.getButtonText();
        if (adViewHolder.ctaButton != null) {
            int interactionType = ad.getInteractionType();
            switch (interactionType) {
                case 4:
                    //立即下载
                    adViewHolder.ctaButton.setVisibility(View.VISIBLE);
                    // Button extends TextView, so the first branch already covers buttons; a CTA
                    // view that is neither keeps its visibility change but gets no text.
                    if (adViewHolder.ctaButton instanceof Button) {
                        ((Button) adViewHolder.ctaButton).setText(TextUtils.isEmpty(buttonText) ? "立即下载" : buttonText);
                    } else if (adViewHolder.ctaButton instanceof TextView) {
                        ((TextView) adViewHolder.ctaButton).setText(TextUtils.isEmpty(buttonText) ? "立即下载" : buttonText);
                    }
                    break;
                case 5:
                    //立即拨打
                    adViewHolder.ctaButton.setVisibility(View.VISIBLE);
                    if (adViewHolder.ctaButton instanceof Button) {
                        ((Button) adViewHolder.ctaButton).setText("立即拨打");
                    } else if (adViewHolder.ctaButton instanceof TextView) {
                        ((TextView) adViewHolder.ctaButton).setText("立即拨打");
                    }
                    break;
                default:
                    //查看详情
                    adViewHolder.ctaButton.setVisibility(View.VISIBLE);
                    if (adViewHolder.ctaButton instanceof Button) {
                        ((Button) adViewHolder.ctaButton).setText(TextUtils.isEmpty(buttonText) ? "查看详情" : buttonText);
                    } else if (adViewHolder.ctaButton instanceof TextView) {
                        ((TextView) adViewHolder.ctaButton).setText(TextUtils.isEmpty(buttonText) ? "查看详情" : buttonText);
                    }
            }
        }
    }

    /**
     * GONE removes the container from layout so it takes no space. onDislike reaches only
     * QfqNativeFeedCallback instances; other callback types and null get no notice.
     */
    private static void hideAd(View adContainer, QfqAdLoader.QfqFeedCallback callback) {
        if (adContainer != null){
            adContainer.setVisibility(View.GONE);
        }
        if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback){
            ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
        }
    }

    /**
     * Public entry. A null ad or container returns without changes, and an image mode not listed
     * in the switch leaves the container untouched. The small, large and vertical modes share
     * bindSmallImageAd and differ only in layout, while modes 5 and 15 both use the video layout.
     */
    public static void bindNativeAd(Activity activity, int mediationNativeType, ViewGroup adContainer, TTFeedAd ad, NativeAdRegistrar adRegistrar, QfqAdLoader.QfqFeedCallback callback) {
        if (ad == null || adContainer == null) {
            return;
        }
        int typeTag;
        String imageModeLog = "bindingNativeAd: " + ad.getImageMode();
        switch (ad.getImageMode()) {
            case 2: {
                //CSJ模板，小图模式
                typeTag = prepareContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                bindSmallImageAd(activity, mediationNativeType, adContainer, typeTag, ad, adRegistrar, callback);
                break;
            }
            case 3: {
                //大图模式
                typeTag = prepareContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                bindSmallImageAd(activity, mediationNativeType, adContainer, typeTag, ad, adRegistrar, callback);
                break;
            }
            case 4: {
                //组图模式
                typeTag = prepareContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                bindGroupAd(activity, mediationNativeType, adContainer, typeTag, ad, adRegistrar, callback);
                break;
            }
            //视频模式
            case 5:
            case 15: {
                typeTag = prepareContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideoAd(activity, mediationNativeType, adContainer, typeTag, ad, adRegistrar, callback);
                break;
            }
            case 16: {
                //竖图模式
                typeTag = prepareContainer(activity, adContainer, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindSmallImageAd(activity, mediationNativeType, adContainer, typeTag, ad, adRegistrar, callback);
                break;
            }
        }
    }

    /**
     * Public route to hideAd, also used by the dislike dialog's selection callback.
     */
    public static void dismissAd(View adContainer, QfqAdLoader.QfqFeedCallback callback) {
        hideAd(adContainer, callback);
    }

    /**
     * Binds image-style ads. In the shared layout, the group and video sections hide here because
     * another binder may have shown them on an earlier bind, and the main image is made visible
     * for the same reason.
     */
    private static void bindSmallImageAd(Activity activity, int mediationNativeType, @NonNull View adContainerView, int tagId, @NonNull TTFeedAd ad, NativeAdRegistrar adRegistrar, QfqAdLoader.QfqFeedCallback callback) {
        SmallViewHolder smallViewHolder = new SmallViewHolder();
        final View viewWithTag = adContainerView.findViewWithTag(BaseApplication.instance.getResources().getString(tagId));
        smallViewHolder.titleText = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        smallViewHolder.sourceText = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        smallViewHolder.descriptionText = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        smallViewHolder.mainImage = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        smallViewHolder.iconImage = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        smallViewHolder.ctaButton = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        smallViewHolder.logoLayout = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        smallViewHolder.dislikeView = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        View groupContent = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }
        View video = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (video != null) {
            video.setVisibility(View.GONE);
        }
        // The SDK binder is built from view ids, so each registered view needs an id in its
        // layout; views the lookup did not find are left out of the builder.
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(mediationNativeType);
        if (smallViewHolder.titleText != null) {
            builder.titleId(smallViewHolder.titleText.getId());
        }
        if (smallViewHolder.sourceText != null) {
            builder.sourceId(smallViewHolder.sourceText.getId());
        }
        if (smallViewHolder.descriptionText != null) {
            builder.descriptionTextId(smallViewHolder.descriptionText.getId());
        }
        if (smallViewHolder.mainImage != null) {
            smallViewHolder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(smallViewHolder.mainImage.getId());
        }
        if (smallViewHolder.ctaButton != null) {
            builder.callToActionId(smallViewHolder.ctaButton.getId());
        }
        if (smallViewHolder.iconImage != null) {
            builder.iconImageId(smallViewHolder.iconImage.getId());
        }
        //穿山甲logo
        if (smallViewHolder.logoLayout != null) {
            // Emptying the logo slot drops any logo from a previous bind, and bringing it to front
            // keeps the logo the SDK adds above sibling views.
            smallViewHolder.logoLayout.removeAllViews();
            smallViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(smallViewHolder.logoLayout.getId());
        }
        smallViewHolder.binder = builder.build();
        // Common binding, including registration, runs before the main image starts loading.
        bindCommonViews(activity, adContainerView, tagId, smallViewHolder, ad, smallViewHolder.binder, adRegistrar, callback);
        //bind data
        if (CollectionUtils.isNotEmpty(ad.getImageList())) {
            QfqImageUtil.load(smallViewHolder.mainImage, ad.getImageList().get(0).getImageUrl());
        }
    }

    /**
     * Binds video ads: the main image and group section are hidden, and the tagged video frame
     * becomes the media view handed to the SDK.
     */
    private static void bindVideoAd(Activity activity, int mediationNativeType, @NonNull View adContainerView, int tagId, @NonNull TTFeedAd ad, NativeAdRegistrar adRegistrar, QfqAdLoader.QfqFeedCallback callback) {
        VideoViewHolder videoViewHolder = new VideoViewHolder();
        final View viewWithTag = adContainerView.findViewWithTag(BaseApplication.instance.getResources().getString(tagId));
        View mainImage = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }
        View groupContent = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }
        // Only the shared layout may lack a video frame, so one is inflated into its main content
        // area. Its height is (screen width − 76dp) / 2; for example, 1080px wide at density 3
        // gives (1080 − 228) / 2 = 426px. Later binds skip this when the lookup finds a view
        // carrying the video tag.
        if (R.string.qfq_tag_gm_native_type_all == tagId) {
            View video = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (video == null) {
                ViewGroup mainContent = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                // Inflated without attaching so that the parent-type layout params exist and can
                // be overwritten before addView.
                FrameLayout videoView = (FrameLayout) LayoutInflater.from(BaseApplication.instance).inflate(R.layout.qfq_ad_tt_video, mainContent, false);
                int videoHeight = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 76.0F)) / 2;
                ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = videoHeight;
                    videoView.setLayoutParams(layoutParams);
                }
                mainContent.addView(videoView);
            }
        }
        videoViewHolder.titleText = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        videoViewHolder.sourceText = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        videoViewHolder.descriptionText = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        videoViewHolder.iconImage = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        videoViewHolder.ctaButton = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        videoViewHolder.logoLayout = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        videoViewHolder.mediaView = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        videoViewHolder.dislikeView = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(mediationNativeType);
        if (videoViewHolder.titleText != null) {
            builder.titleId(videoViewHolder.titleText.getId());
        }
        if (videoViewHolder.sourceText != null) {
            builder.sourceId(videoViewHolder.sourceText.getId());
        }
        if (videoViewHolder.descriptionText != null) {
            builder.descriptionTextId(videoViewHolder.descriptionText.getId());
        }
        // The media view is shown again because the small and group binders hide it in the shared
        // layout.
        if (videoViewHolder.mediaView != null) {
            videoViewHolder.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(videoViewHolder.mediaView.getId());
        }

        if (videoViewHolder.ctaButton != null) {
            builder.callToActionId(videoViewHolder.ctaButton.getId());
        }
        if (videoViewHolder.iconImage != null) {
            builder.iconImageId(videoViewHolder.iconImage.getId());
        }
        //穿山甲logo
        if (videoViewHolder.logoLayout != null) {
            // Same logo-slot reset as in the small-image binder.
            videoViewHolder.logoLayout.removeAllViews();
            videoViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(videoViewHolder.logoLayout.getId());
        }

        MediationViewBinder mediationViewBinder = builder.build();

        bindCommonViews(activity, adContainerView, tagId, videoViewHolder, ad, mediationViewBinder, adRegistrar, callback);
    }

    /**
     * Binds three-image ads. In the shared layout the group section is shown and must exist, since
     * it is used without a null check, while the main image and video frame are hidden.
     */
    private static void bindGroupAd(Activity activity, int mediationNativeType, @NonNull View adContainerView, int tagId, @NonNull TTFeedAd ad, NativeAdRegistrar adRegistrar, QfqAdLoader.QfqFeedCallback callback) {
        GroupViewHolder groupViewHolder = new GroupViewHolder();
        final View viewWithTag = adContainerView.findViewWithTag(BaseApplication.instance.getResources().getString(tagId));
        if (R.string.qfq_tag_gm_native_type_all == tagId) {
            View groupContent = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            groupContent.setVisibility(View.VISIBLE);
        }
        View mainImage = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }
        View video = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (video != null) {
            video.setVisibility(View.GONE);
        }

        groupViewHolder.titleText = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        groupViewHolder.sourceText = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        groupViewHolder.descriptionText = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        groupViewHolder.iconImage = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        groupViewHolder.ctaButton = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        groupViewHolder.logoLayout = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        groupViewHolder.groupImage1 = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        groupViewHolder.groupImage2 = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        groupViewHolder.groupImage3 = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        groupViewHolder.dislikeView = viewWithTag.findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(mediationNativeType);
        if (groupViewHolder.titleText != null) {
            builder.titleId(groupViewHolder.titleText.getId());
        }
        if (groupViewHolder.sourceText != null) {
            builder.sourceId(groupViewHolder.sourceText.getId());
        }
        if (groupViewHolder.descriptionText != null) {
            builder.descriptionTextId(groupViewHolder.descriptionText.getId());
        }

        // The first group image also serves as the main image id, so the SDK binder has a main
        // image for this layout.
        if (groupViewHolder.groupImage1 != null) {
            builder.mainImageId(groupViewHolder.groupImage1.getId());
        }
        if (groupViewHolder.ctaButton != null) {
            builder.callToActionId(groupViewHolder.ctaButton.getId());
        }
        if (groupViewHolder.iconImage != null) {
            builder.iconImageId(groupViewHolder.iconImage.getId());
        }
        //穿山甲logo
        if (groupViewHolder.logoLayout != null) {
            groupViewHolder.logoLayout.removeAllViews();
            groupViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(groupViewHolder.logoLayout.getId());
        }
        // The three group image ids are registered separately as well, each only if its view was
        // found.
        if (groupViewHolder.groupImage1 != null) {
            builder.groupImage1Id(groupViewHolder.groupImage1.getId());
        }
        if (groupViewHolder.groupImage2 != null) {
            builder.groupImage2Id(groupViewHolder.groupImage2.getId());
        }
        if (groupViewHolder.groupImage3 != null) {
            builder.groupImage3Id(groupViewHolder.groupImage3.getId());
        }

        groupViewHolder.binder = builder.build();

        // Registration and text binding happen before any group image loads.
        bindCommonViews(activity, adContainerView, tagId, groupViewHolder, ad, groupViewHolder.binder, adRegistrar, callback);
        //bind data
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            String mainImageUrl1 = ad.getImageList().get(0).getImageUrl();
            String mainImageUrl2 = ad.getImageList().get(1).getImageUrl();
            String mainImageUrl3 = ad.getImageList().get(2).getImageUrl();

            if (mainImageUrl1 != null) {
                QfqImageUtil.load(groupViewHolder.groupImage1, mainImageUrl1);
            }
            if (mainImageUrl2 != null) {
                QfqImageUtil.load(groupViewHolder.groupImage2, mainImageUrl2);
            }
            if (mainImageUrl3 != null) {
                QfqImageUtil.load(groupViewHolder.groupImage3, mainImageUrl3);
            }
        }
    }

    /**
     * Per-bind bag of views found by tag, filled fresh on every bind. Any field can be null when
     * the layout lacks that tag. The private constructor means only this class creates holders.
     * The binder field is set by the small-image and group binders.
     */
    public static class AdViewHolder {
        public TextView titleText;
        public TextView descriptionText;
        public TextView sourceText;
        public ImageView iconImage;
        public View ctaButton;
        public ViewGroup logoLayout;
        public View dislikeView;
        public MediationViewBinder binder;

        private AdViewHolder() {}
    }


    /**
     * Adds the frame that receives the video; the tag lookup is cast to FrameLayout on assignment.
     */
    public static class VideoViewHolder extends AdViewHolder {
        public FrameLayout mediaView;

        private VideoViewHolder() {}
    }

    /**
     * Adds the single main image used by small, large and vertical modes.
     */
    public static class SmallViewHolder extends AdViewHolder {
        public ImageView mainImage;

        private SmallViewHolder() {}
    }

    /**
     * Adds the three image views filled from the first three entries of the ad's image list.
     */
    public static class GroupViewHolder extends AdViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupViewHolder() {}
    }
}
