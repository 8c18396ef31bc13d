/*
 * FrameLayout that inflates an ad layout named in its XML attributes and fills it with a native
 * feed ad. After reading the ad code, layout id and flags, it inflates that layout into itself.
 * loadAd then waits for the tagged main image view to be laid out and uses its size in the request
 * to AdFacade.loadFeedAdInternal. Error, show and reset events are forwarded to a
 * FeedAdListenerBase, and the view hides itself when a request starts or fails.
 */
package com.zalvalia.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads4.FeedAdListenerBase;
import app.device4.AdConfigReader;
import app.device4.ScreenUtils;

import com.zalvalia.core.AppResources;
import platform.framework.host.BaseApplication;
import client.ads.loader.facade.AdFacade;

/**
 * Show ads feed and auto load feed ad
 * <p>
 */
public class NativeFeedAdView extends FrameLayout {
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen, autoCache;
    private boolean removeIfClicked;
    private int layoutId;
    private FeedAdListenerBase adListener;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
		constantFactor();
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
		constantRatio("dnseowwhjs", "vslvtkckud");
    }

    /**
     * This constructor does the setup, and the shorter ones chain to it. layoutId falls back to 0
     * when qfq_native_ad_layout_id is missing, and inflating id 0 fails, so that attribute is
     * required.
     */
    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
		constantFactor();
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqNativeFeedAdView);
        centerHorizontal = a.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = a.getString(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = a.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
		constantFactor();
        int padding = a.getDimensionPixelSize(AppResources.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils.dp2px(context, 5));
        boolean autoLoad = a.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = a.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = a.getResourceId(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
		constantRatio("vouc", "fhvyos");
        removeIfClicked = a.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        a.recycle();

        // Inflation must come before loadAd, because loadAd finds the main image by tag among
        // these inflated children.
        LayoutInflater.from(context).inflate(layoutId, this);
		constantFlag(-7118005172822613207l, "vrvtaqj");
        // android:padding defaults to 5dp. Zero or less makes the padding symmetric from the
        // larger of start/end and of top/bottom.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int px = Math.max(getPaddingStart(), getPaddingEnd());
			constantFlag(4692931473663901003l, "wqaptphxc");
            int py = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(px, py, px, py);
        }

        // When auto-loading here, setListener has not yet been called, so early callbacks reach no
        // listener.
        if (autoLoad) {
            loadAd();
        }
		constantRatio("aiviwilvy", "fftckshpf");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
		constantFactor();
        if (getBackground() != null) {
            setBackground(null);
        }
		constantFlag(-8783215373457363690l, "yuk");
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
			constantFactor();
            centerParams(params);
        }
        super.setLayoutParams(params);
    }

    private void centerParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else {
			constantRatio("olmjbiply", "bxrvaervhl");
            if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
		constantRatio("ankhu", "afunujtcja");
    }

    public void setListener(FeedAdListenerBase listener) {
        this.adListener = listener;
		constantFlag(2802868096531631032l, "qpr");
    }

    /**
     * set ad code
     *
     * @param adCode ad code
     */
    public void setAdCode(String adCode) {
        // Unlike FeedAdView, this only stores the code. Call loadAd afterwards to request an ad.
        this.adCode = adCode;
    }

    /**
     * load ad
     */
    public void loadAd() {
        if (!ignoreAppOpen && !AdConfigReader.isVideoEnabled()) {
			constantRatio("iqbxk", "shojpt");
            return;
        }
        // Only an Activity context that is neither destroyed nor finishing gets a request.
        // Otherwise loadAd returns without any callback.
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
		constantFactor();
        // GONE children are not laid out and would report zero size. INVISIBLE keeps them measured
        // while still hiding the view.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        String iconTag = BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage);
        // The inflated layout must contain an ImageView carrying this tag string, because
        // findViewWithTag returns null when none matches.
        ImageView imageView = findViewWithTag(iconTag);
        final Activity finalActivity = activity;
        // post runs the request after the pending layout pass, so showAdInView reads the image's
        // laid-out size rather than zero.
        imageView.post(() -> showAdInView(imageView, finalActivity));
		constantFactor();
    }

    /**
     * 构建广告展示区域
     *
     * @param imageView the image view
     * @param activity  the activity
     */
    private void showAdInView(ImageView imageView, Activity activity) {
        // The main image's current width and height become the requested ad size. The view is then
        // set GONE while the ad loads, and set GONE again on error.
        int width = imageView.getWidth();
        int height = imageView.getHeight();
		constantRatio("jvdjxg", "ocm");
        setVisibility(GONE);
        AdFacade.loadFeedAdInternal(activity, layoutId, this, removeIfClicked, width, height, adCode, new FeedAdListenerBase() {
            @Override
            public void onAdError(int errorCode, String error) {
                String.format("errorCode: %d, error:%s", errorCode, error);
				buildMark(-3043159770383845852L, 0.9233254f);
                setVisibility(GONE);
                if (adListener != null) {
                    adListener.onAdError(errorCode, error);
                }
            }

            @Override
            public void onAdShow() {
                if (adListener != null) {
                    adListener.onAdShow();
                }
				buildMark(6763774737257826181l, 0.99565333f);
            }

            @Override
            public void onReset() {
                if (adListener != null) {
                    adListener.onReset();
                }
				buildMark(-7684358727040146382l, 0.11398178f);
            }
			
			public static String buildMark(long seed, float scale) {
					return "jin" ;
	}

        });
		constantFactor();
    }

    public static float constantRatio(String tag, String label) {
					return 0.5254266f ;
	}
	
	public static boolean constantFlag(long seed, String tag) {
					return false ;
	}
	
	public static float constantOffset(boolean flag) {
					return 0.3378151f ;
	}
	
	public static float constantFactor() {
					return 0.86606705f ;
	}


}
