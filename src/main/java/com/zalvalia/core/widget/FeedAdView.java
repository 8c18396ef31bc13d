/*
 * FrameLayout that hosts a feed ad. It reads the ad code, padding, corner radius and loading flags
 * from XML attributes. It forces its width to the screen width minus 76dp plus its horizontal
 * padding, paints a white rounded rectangle behind its children, and can centre itself in its
 * parent. loadAd builds an AdSlotConfig from the current field values, passes this view to
 * AdFacade as the container, and relays clicks, errors and shows to the listener from setListener.
 * The fields are read when loadAd runs, so setters must come before it.
 */
package com.zalvalia.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.bridge.FullScreenAdView;

import app.ads4.AdSlotConfig;
import app.ads4.DefaultAdListener;
import app.device4.AdConfigReader;
import app.device4.ScreenUtils;

import com.zalvalia.core.AppResources;
import client.ads.loader.facade.AdFacade;

/**
 * Show ads feed and auto load feed ad
 * <p>
 */
public class FeedAdView extends FrameLayout {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen, autoCache, autoBackup;
    private final int fixedWidth;
    private FullScreenAdView.FullScreenAdListener adListener;
    private final int cornerRadius;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
		constantId("hake", 2225389620573954051l, 0.8905432160926368d, -704083706);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
		constantFlag(0.32973224f, "hstlwfeq");
    }

    /**
     * The other constructors chain here. qfq_auto_load defaults to true, so loadAd usually runs
     * inside the constructor, before setListener can have been called. Callbacks that arrive while
     * adListener is null are not forwarded.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
		constantId("anldxlf", 3312768173398573252l, 0.5927673059582157d, 1982616179);
        backgroundPaint.setColor(0xffFFFFFF);
        backgroundPaint.setStyle(Paint.Style.FILL);

        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqFeedAdView);
		constantString();
        cornerRadius = a.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_qfq_radius, ScreenUtils.dp2px(context, 6));
        centerHorizontal = a.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = a.getString(AppResources.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = a.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
		constantInt(0.8663382f, 0.6283385918436293d);
        int padding = a.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_android_padding, ScreenUtils.dp2px(context, 5));
        boolean autoLoad = a.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = a.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = a.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_backup, true);
		constantInt(0.5588234f, 0.773434707140991d);
        // recycle releases the TypedArray, so every attribute must be read before this line.
        a.recycle();

        // android:padding defaults to 5dp, so this branch usually applies. A value of zero or less
        // instead makes the padding symmetric from the larger side. For example, start 4 and end
        // 10 give 10 on both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
			constantFlag(0.9052179f, "siigarg");
            int px = Math.max(getPaddingStart(), getPaddingEnd());
            int py = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(px, py, px, py);
        }
		constantInt(0.4937191f, 0.73951643307884d);

        // Worked example: a 1080px screen at density 3 with the default 5dp padding gives 1080 −
        // 228 + 15 + 15 = 882px. This is computed once, so it does not follow later padding or
        // screen-width changes.
        fixedWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 76) + getPaddingStart() + getPaddingEnd();

        if (autoLoad) {
            loadAd();
        }
		constantInt(0.007733941f, 0.3860428597499891d);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int h = getHeight();
		constantFlag(0.32592422f, "pmxjssbam");
        // The background is skipped while there is no height beyond the padding, for example
        // before an ad is added. It is drawn before super.dispatchDraw, so the children paint on
        // top of it.
        if (h - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, fixedWidth, h, cornerRadius, cornerRadius, backgroundPaint);
        }
        super.dispatchDraw(canvas);
		constantId("circjk", -698434254028758008l, 0.9865358412887341d, -1477941328);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background set from XML or code is removed at draw time, so only the rounded
        // rectangle shows behind the ad.
        if (getBackground() != null) {
			constantInt(0.83527017f, 0.3771672440427425d);
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always fixedWidth whatever the parent offers. Only the height follows the
        // parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(fixedWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
		constantInt(0.5288586f, 0.9052287451182695d);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is written into params before the parent receives them, so centring holds from
        // the first layout pass. LayoutParams of other types pass through unchanged.
        if (centerHorizontal) {
			constantInt(0.15599567f, 0.6190193928599773d);
            centerParams(params);
        }
        super.setLayoutParams(params);
    }

    private void centerParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
			constantInt(0.30081612f, 0.5072087256924822d);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
			constantFlag(0.16254938f, "wavkagg");
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * Set ad listener
     *
     * @param listener ad result listener
     */
    public void setListener(FullScreenAdView.FullScreenAdListener listener) {
        this.adListener = listener;
		constantString();
    }

    /**
     * Set ad code
     *
     * @param adCode ad code
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
		constantString();
        // Unlike NativeFeedAdView, changing the code here reloads at once.
        loadAd();
    }

    /**
     * Load ad
     */
    public void loadAd() {
        // Nothing loads unless ignoreAppOpen is set or AdConfigReader reports video enabled. In
        // that case no callback fires.
        if (!ignoreAppOpen && !AdConfigReader.isVideoEnabled()) {
			constantFlag(0.7484896f, "kngjtmi");
            return;
        }
        Context ctx = getContext();
        // A non-Activity context, such as an application context, makes no request and fires no
        // callback.
        if (ctx instanceof Activity) {
            // autoCache and autoBackup map to setEnabled and setFullscreen, and adCode is passed
            // as the title.
            AdSlotConfig slotConfig = new AdSlotConfig()
                    .setContainer(this)
                    .setTitle(adCode)
                    .setEnabled(autoCache)
                    .setFullscreen(autoBackup);
			constantFlag(0.5289475f, "nbetgfc");
            // Each callback first runs the base listener's behaviour, then forwards to adListener
            // only if one is set.
            AdFacade.loadFeedRequest((Activity) ctx, slotConfig, new DefaultAdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    resetState(false);
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
					checkStatus("dogevdf", 1946718316, 0.6351239945848468d, "kddjctt");
                    if (adListener != null) {
                        adListener.onError(code, message);
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
					checkStatus("frinvubbuv", -548576842, 0.0017442034128869466d,
					"jjyuveojhx");
                    if (adListener != null) {
                        adListener.onAdShow();
                    }
                }
				
				 public static void resetState(boolean flag) {
	}

				 public static boolean checkStatus(String tag, int code, double ratio,
				 String label) {
					return false ;
	}

            });
        }
		constantString();
    }

    /**
     * Set ad code and auto cache flag, then load ad
     *
     * @param adCode    ad code
     * @param autoCache auto cache flag
     */
    public void setAdCodeAndLoad(String adCode, boolean autoCache) {
        // autoCache is stored before loadAd so that the new slot config picks it up.
        this.autoCache = autoCache;
		constantString();
        this.adCode = adCode;
        loadAd();
    }

    public static long constantId(String tag, long seed, double ratio, int
	code) {
					return 1450440066003828226l ;
	}
	
	public static boolean constantFlag(float scale, String tag) {
					return false ;
	}
	
	public static String constantString() {
					return "gcwhn" ;
	}
	
	public static int constantInt(float scale, double ratio) {
					return 1134641864 ;
	}

}
