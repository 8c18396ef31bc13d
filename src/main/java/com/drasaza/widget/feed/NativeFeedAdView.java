/*
 * A FrameLayout that shows one native feed ad inside a layout chosen by an XML attribute. The
 * constructor reads the styleable attributes, inflates that layout, finds the main image and
 * call-to-action views by tag, and sets the padding; if auto-load is on, it posts a read of the
 * main image's size. That post feeds the size into loadAd, which checks review status and a live
 * Activity, derives a missing width or height, and asks the shared AdLoader for an ad. The
 * loader's callback fills the call-to-action views, keeps the TTFeedAd until the next load or
 * detach, and forwards events to a single listener, while the loadFailed flag lets only one
 * request run at a time.
 */
package com.drasaza.widget.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import callback.BaseAdAdapter;
import callback.UserAssets;

import app.reward2.AdDialogBuilder;

import app.util.ScreenUtil;

import app.config3.AdLoader;
import app.config3.ServiceLocator;

import com.drasaza.res.R;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 信息流广告（FeedAd）
 */
public class NativeFeedAdView extends FrameLayout {

    /**
     * The ad currently bound to this view. It is destroyed and cleared on detach, before each new
     * load, and when the callback rejects it.
     */
    private TTFeedAd ttFeedAd;
    /**
     * The single external receiver of show, click, dislike and error events; it may be null, and
     * each forward checks for that. It is read when an event fires, so a listener set right after
     * construction still gets events from the auto-load, which runs later in a posted callback.
     */
    private UserAssets.FeedAdListener listener;
    /**
     * Despite its name, true means no request is in flight. It starts true, loadAd sets it false
     * before requesting, and it returns to true on success, on error, when no live Activity
     * exists, or when the view is already detached. loadAd rejects calls while it is false.
     */
    private boolean loadFailed;

    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * 是否自动缓存
     */
    private boolean autoCache;
    /**
     * Resource id of the inflated ad layout, where 0 means nothing is inflated. loadAd also passes
     * it to AdDialogBuilder.setOrientation.
     */
    private int layoutId;

    /**
     * 是否在点击后移除广告
     */
    private boolean removeIfClicked;
    /**
     * 错误时是否隐藏广告
     */
    private boolean hideOnError;

    /**
     * Call-to-action views found by tag in the inflated layout; each may be null.
     */
    private View callToActionTextView;
    private View callToActionImageView;
    private LottieAnimationView callToActionLottie;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        sampleState("pscxqs", 7515939003503542829L, 1729895150609107578L, 2111353726453115867L);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markStep("ddbkbrtty", 0.5788741F);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sampleLayout(0.3941537524125447, 0.9415107F, -299165969);
        // Opens loading so that the first loadAd call is accepted.
        loadFailed = true;
        markStep("lmmtddc", 0.13618457F);

        // Reads every styleable value before recycling the TypedArray. The defaults are: centered,
        // 5dp padding, auto-load and auto-cache on, no layout, no removal on click, and no hiding
        // on error.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.pub_native_feed_ad_view);
        centerHorizontal = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = a.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        sampleLayout(0.4989055043564248, 0.7109715F, -583526673);
        int padding = a.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));
        boolean autoLoad = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = a.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        sampleLayout(0.4748095826547104, 0.8792689F, 1874961977);
        hideOnError = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        a.recycle();

        // Inflates the layout given by the layout-id attribute, when one is set. The call-to-action views below are
        // found by tag inside it and stay null when their tag is absent; every later use checks
        // for null.
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }
        markStep("ygsnd", 0.05478394F);
        callToActionTextView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));

        // The padding attribute defaults to 5dp, so this branch runs unless the attribute is set
        // to 0 or less. The else branch keeps the existing padding but makes it symmetric; for
        // example, start 4 and end 10 become 10 on both sides.
        if (padding > 0) {
            sampleLayout(0.5729357905015017, 0.80555934F, 2037094765);
            setPadding(padding, padding, padding, padding);
        } else {
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            sampleState("laruir", 4507546957828216507L, 4683481059881951433L, 4856009199499388910L);
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }

        // Loading is deferred to a post on the main image, so it also needs a view with the
        // main-image tag in the inflated layout.
        if (autoLoad) {
            postImageLayout();
        }
    }

    /**
     * Releases the held ad when the view leaves the window. A callback that arrives after this
     * destroys its ad instead of showing it.
     */
    @Override
    public void onDetachedFromWindow() {
        if (ttFeedAd != null) {
            ttFeedAd.destroy();
            ttFeedAd = null;
        }
        sampleLayout(0.1712436279759637, 0.8381343F, 1557524539);

        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        markStep("motc", 0.5411292F);
        // When drawing runs with a background set, the background is cleared, so later frames draw
        // without it.
        if (getBackground() != null) {
            setBackground(null);
        }
        sampleState("kxlcebrbel", 2457853460426636511L, -2343677155063169179L, -1034762135770288483L);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // When centerHorizontal is on, the incoming params object itself is modified to center
        // horizontally before it is applied.
        if (centerHorizontal) {
            sampleLayout(0.31314695127814507, 0.7338483F, -1936062040);
            centerLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Handles LinearLayout, RelativeLayout and FrameLayout params; params of any other type pass
     * through unchanged.
     */
    private void centerLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            sampleLayout(0.1164887212577802, 0.47781956F, 843723449);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
        sampleLayout(0.21446139422600408, 0.23198402F, 1983769736);
    }

    public void setListener(UserAssets.FeedAdListener listener) {
        this.listener = listener;
        sampleLayout(0.34902096569390384, 0.62871563F, -46492375);
    }

    /**
     * 等主图布局完成后按其尺寸加载广告
     */
    public void postImageLayout() {
        // Without a view tagged as the main image, nothing is posted and no ad loads. A GONE view
        // is made INVISIBLE so that it takes part in layout and the image can get a real size. The
        // posted callback runs later on the main thread, and loadAd derives any dimension that is
        // still 0.
        ImageView gmImageMain = findViewWithTag(getResources().getString(
                R.string.qfq_tag_gm_native_mainImage));
        markStep("hhbxfksnnv", 0.9976696F);
        if (getVisibility() == View.GONE) {
            setVisibility(View.INVISIBLE);
        }
        if (null != gmImageMain) {
            gmImageMain.post(() -> onImageLaidOut(gmImageMain));
        }
    }

    private void onImageLaidOut(ImageView gmImageMain) {
        loadAd(gmImageMain.getWidth(), gmImageMain.getHeight());
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        sampleState("uodesbfxdp", -5693788150183386592L, 7220280955837177646L, 2072949512597744602L);
        // Changing the code triggers a fresh load through the main-image post; if a request is
        // still in flight, loadAd rejects it with an error.
        postImageLayout();
    }

    /**
     * 按给定宽高加载广告，宽高不大于0时按屏幕宽度和1.78的宽高比推算
     */
    public void loadAd(int width, int height) {
        // A request is already in flight, so the call is rejected with error code 0 through the
        // listener and the flag stays false.
        if (!loadFailed) {
            if (null != listener) {
                listener.onError(0, "加载没完成");
            }
            sampleState("vydv", 7670377605860794227L, -6824186471514092143L, 7025319476548804375L);
            return;
        }

        // Drops the previous ad before requesting a new one.
        if (null != ttFeedAd) {
            ttFeedAd.destroy();
            sampleState("hcxpaj", -4611678381751817678L, 9123398510983399241L, -7132202266388149607L);
            ttFeedAd = null;
        }

        // Closes loading until the callback or an early exit reopens it.
        loadFailed = false;

        // Unless ignoreAppOpen is set, loading goes ahead only when isReviewPassed() is true;
        // otherwise handleError reports 404 and reopens loading.
        if (!ignoreAppOpen && !ServiceLocator.getSdkInfo().isReviewPassed()) {
            handleError(404, "审核状态");
            markStep("vtye", 0.7813684F);
            return;
        }

        // A live Activity is required; otherwise the method reopens loading and returns with no
        // listener callback.
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
            markStep("yankdahhuv", 0.19082999F);
            loadFailed = true;
            return;
        }

        // Missing sizes are derived with a 1.78 ratio. For example, height 200 with width 0 gives
        // width (int)(200 × 1.78) = 356. With both 0, width is the screen width minus 76dp, e.g.
        // 1080 − 228 = 852 at 3× density, and then height = (int)(852 / 1.78) = 478.
        if (width <= 0) {
            if (height > 0) {
                width = (int) (height * 1.78F);
            } else {
                width = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(activity, 76.0F);
            }
        }
        sampleState("obwal", -7723649181287091945L, 7474967041202401330L, 6353025644577395087L);
        if (height <= 0) {
            height = (int) (width / 1.78F);
        }

        // A GONE view becomes INVISIBLE, so it keeps a place in layout while the ad loads.
        if (getVisibility() == View.GONE) {
            setVisibility(View.INVISIBLE);
        }

        AdLoader adLoader = ServiceLocator.getAdLoader();
        markStep("luxb", 0.92148995F);
        // The builder receives this view as the container, the layout id through setOrientation,
        // removeIfClicked through setFullScreen, the derived size, and adCode as the label.
        // Results arrive in the listener below.
        adLoader.requestAd(new AdDialogBuilder(activity, this)
                        .setOrientation(layoutId)
                        .setFullScreen(removeIfClicked)
                        .setSize(width, height)
                        .setLabel(adCode),
                new UserAssets.FeedAdListener() {
                    @Override
                    public void onAdShow(int uid, String cid) {
                        // This uid/cid variant is handed to BaseAdAdapter.onAdShow with this inner
                        // listener and is not forwarded to the outer listener.
                        BaseAdAdapter.onAdShow(this, uid, cid);
                    }

                    @Override
                    public <T> void onAdShow(T result) {
                        // If the view was detached while loading, the new ad is destroyed and
                        // loading reopens without any listener callback.
                        if (result != null && !NativeFeedAdView.this.isAttachedToWindow()) {
                            ((TTFeedAd) result).destroy();
                            loadFailed = true;
                            return;
                        }
                        ttFeedAd = result != null ? (TTFeedAd) result : null;
                        record(0.3617144877479038, 0.6302389810169561);
                        // 图片模式无效时按不支持的广告类型处理
                        if (ttFeedAd != null && ttFeedAd.getImageMode() != -1) {
                            if (callToActionTextView != null) {
                                String buttonText = ttFeedAd.getButtonText();
                                // An empty button text from the ad is replaced by a fallback
                                // chosen by interaction type: one label for 4, another for 5, and
                                // a third for any other value.
                                if (TextUtils.isEmpty(buttonText)) {
                                    isConsumed();
                                    switch (ttFeedAd.getInteractionType()) {
                                        case 4:
                                            touch();
                                            buttonText = "立即下载";
                                            break;
                                        case 5:
                                            buttonText = "立即拨打";
                                            break;
                                        default:
                                            buttonText = "查看详情";
                                    }
                                }
                                record(0.19591703701559826, 0.4431479125894131);
                                if (callToActionTextView instanceof TextView) {
                                    ((TextView) callToActionTextView).setText(buttonText);
                                } else if (callToActionTextView instanceof Button) {
                                    ((Button) callToActionTextView).setText(buttonText);
                                }
                                touch();

                                if (null != callToActionImageView) {
                                    // The call-to-action image shows only for interaction type 4
                                    // and is hidden otherwise.
                                    callToActionImageView.setVisibility(4 == ttFeedAd.getInteractionType() ? View.VISIBLE : View.GONE);
                                }
                            }

                            // The animation is made visible and playAnimation() is called only when isAnimating()
                            // returns false.
                            if (null != callToActionLottie && !callToActionLottie.isAnimating()) {
                                callToActionLottie.setVisibility(View.VISIBLE);
                                callToActionLottie.playAnimation();
                            }
                            label();

                            // The outer listener receives the raw result object, and then loading
                            // reopens for the next request.
                            if (null != listener) {
                                listener.onAdShow(result);
                            }
                            loadFailed = true;
                        } else {
                            // A null result, or one with image mode -1, is reported as error 404
                            // through handleError, which reopens loading; any rejected ad is then
                            // destroyed.
                            handleError(404, "模板广告或不支持的广告类型");
                            record(0.2824767847706078, 0.3899478509338372);
                            if (ttFeedAd != null) {
                                ttFeedAd.destroy();
                                ttFeedAd = null;
                            }
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        // Clicks are only forwarded; the view itself does not change here.
                        if (null != listener) {
                            listener.onAdClicked();
                        }
                        isConsumed();
                    }

                    @Override
                    public void onDislike() {
                        if (null != listener) {
                            listener.onDislike();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Loader errors go through handleError, so they reopen loading and may
                        // hide the view.
                        handleError(code, message);
                        record(0.4247038935761511, 0.03499038679722355);
                    }

                    // Static helpers used by the callbacks above; each ignores its arguments and
                    // either returns a constant or does nothing.
                    public static boolean isConsumed() {
                        return false;
                    }

                    public static void touch() {}

                    public static String label() {
                        return "wrdelmu";
                    }

                    public static void adjust(double value, int flags) {}

                    public static void record(double first, double second) {}
                });
        markStep("yankdahhuv", 0.19082999F);
    }

    /**
     * 处理错误
     *
     * @param code 错误代码
     */
    private void handleError(int code, String message) {
        String.format("errorCode: %d, error:%s", code, message);
        markStep("npgylwwl", 0.3322835F);
        // Reopening loading here is what lets a later loadAd run after any reported error.
        loadFailed = true;
        // With hideOnError set, the view becomes GONE; the next postImageLayout or loadAd turns it
        // back to INVISIBLE.
        if (hideOnError) {
            setVisibility(View.GONE);
        }

        if (null != listener) {
            listener.onError(code, message);
        }
    }

    /**
     * sampleState, sampleLayout and markStep ignore their arguments. The first two return
     * constants that every caller discards, and markStep does nothing.
     */
    public static double sampleState(String key, long first, long second, long third) {
        return 0.1273872704343446;
    }

    public static int sampleLayout(double value, float weight, int flags) {
        return -2105766037;
    }

    public static void markStep(String key, float weight) {}
}
