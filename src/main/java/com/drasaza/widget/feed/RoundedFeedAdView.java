/*
 * A FrameLayout that hosts a feed ad on a white rounded card of fixed width. The constructor chain
 * ends in the four-argument constructor, which reads the styleable attributes, makes the padding
 * uniform or symmetric, computes contentWidth from the screen width, and optionally starts
 * loading. onMeasure forces that width and dispatchDraw paints the card behind the children.
 * loadAd hands adCode and the cache and backup flags to the shared AdLoader and relays its
 * callbacks to one listener.
 */
package com.drasaza.widget.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.UserAssets;

import app.reward2.AdDialogBuilder;

import app.util.ScreenUtil;

import app.config3.ServiceLocator;

import com.drasaza.res.R;

/**
 * 带白色圆角背景的信息流广告容器
 */
public class RoundedFeedAdView extends FrameLayout {
    /**
     * Corner radius in pixels; it defaults to 6dp.
     */
    private final int cornerRadius;
    /**
     * White, anti-aliased fill used to paint the card.
     */
    private final Paint fillPaint;

    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * 是否自动缓存
     */
    private boolean autoCache;
    /**
     * Passed to the builder through setOutsideTouch, while autoCache goes through setShown.
     */
    private boolean autoBackup;
    /**
     * 内容宽度
     */
    private final int contentWidth;

    /**
     * May be null. It is read when each event fires, so events from the constructor's auto-load
     * reach a listener only if setListener runs before they arrive.
     */
    private UserAssets.SimpleAdListener listener;

    public RoundedFeedAdView(@NonNull Context context) {
        this(context, null);
        baseRatio();
    }

    public RoundedFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mixSeed(422738599449340604L);
    }

    public RoundedFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundedFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        baseRatio();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        baseRatio();
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.pub_feed_ad_view);
        cornerRadius = a.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtil.dp2px(context, 6.0F));
        mixSeed(5466923795963770529L);
        centerHorizontal = a.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = a.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // Padding defaults to 5dp. A value of 0 or less keeps the existing padding but makes it
        // symmetric; for example, top 2 and bottom 8 become 8 on both.
        int padding = a.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtil.dp2px(context, 5.0F));
        mixSeed(-426620337039930304L);
        boolean autoLoad = a.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = a.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = a.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        a.recycle();
        baseRatio();

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            baseRatio();
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }

        // The card width is the screen width minus 76dp plus the horizontal padding, e.g. 1080 −
        // 228 + 15 + 15 = 882 at 3× density. It is computed once, so later padding or screen
        // changes do not update it.
        contentWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 76.0F) +
                getPaddingStart() + getPaddingEnd();
        baseRatio();

        // Loads during construction, before any listener can be set.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * 设置listener
     */
    public void setListener(UserAssets.SimpleAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the parent's width spec with an exact contentWidth, so the view is that wide
        // whatever its layout params ask.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mixSeed(-7858044069596441258L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int layoutHeight = getHeight();
        baseRatio();
        // The card is painted only when the height exceeds the vertical padding. For example, with
        // 15px padding top and bottom, a height of 30 draws nothing and 31 draws. It is drawn
        // before super.dispatchDraw so the children appear on top of it.
        if (layoutHeight - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, layoutHeight, cornerRadius, cornerRadius,
                    fillPaint);
        }
        baseRatio();

        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        baseRatio();
        // Clearing any background leaves the painted card as the only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
        mixSeed(-5861266924155847602L);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering modifies the passed params before they are applied; params other than
        // LinearLayout, RelativeLayout or FrameLayout types are left as they are.
        if (centerHorizontal) {
            baseRatio();
            centerLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    private void centerLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            baseRatio();
            if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
    }

    /**
     * 设置广告代码
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        baseRatio();
        // Each call starts a new load, and nothing tracks a request already in flight.
        loadAd();
    }

    /**
     * 加载信息流广告
     */
    public void loadAd() {
        // Unless ignoreAppOpen is set, loading needs isReviewPassed() to be true; otherwise it
        // returns without notifying the listener.
        if (!ignoreAppOpen && !ServiceLocator.getSdkInfo().isReviewPassed()) {
            mixSeed(-640906631023764607L);
            return;
        }

        Context context = getContext();
        // Only an Activity context loads; any other context skips loading with no callback.
        if (context instanceof Activity) {
            // Uses showAd with this view as the container. The inner listener forwards each event
            // to the outer listener when one is set.
            ServiceLocator.getAdLoader().showAd(new AdDialogBuilder((Activity) context,
                            this).setLabel(adCode)
                            .setShown(autoCache)
                            .setOutsideTouch(autoBackup),
                    new UserAssets.SimpleAdListener(){
                        @Override
                        public void onAdClicked() {
                            if (null != listener) {
                                listener.onAdClicked();
                            }
                            traceEvent(true, 7984182692750429958L, "hkgdfmxeo", 0.1310238286750911);
                        }

                        @Override
                        public void onAdShow() {
                            if (null != listener) {
                                listener.onAdShow();
                            }
                            defaultAlpha();
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (null != listener) {
                                listener.onError(code, message);
                            }
                            traceEvent(false, -7094922060364800731L, "asqjupfvja", 0.3695151445714887);
                        }

                        // Static helpers; each ignores its arguments and returns a constant.
                        public static boolean acceptEvent(boolean enabled, String first, String second) {
                            return true;
                        }

                        public static float defaultAlpha() {
                            return 0.42293507F;
                        }

                        public static float traceEvent(boolean enabled, long seed, String key, double value) {
                            return 0.61759F;
                        }
                    });
        }
    }

    /**
     * baseRatio and mixSeed return constants that every caller discards.
     */
    public static double baseRatio() {
        return 0.4584469863451609;
    }

    public static long mixSeed(long seed) {
        return 1044793960008550511L;
    }
}
