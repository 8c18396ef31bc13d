/*
 * Shows a banner ad from the ad bridge SDK inside this RelativeLayout and reloads it on a timer.
 * The constructor reads the refresh interval, ad code and auto-load flag from XML attributes.
 * refreshAd either postpones itself until the interval since the last load has passed, or on first
 * use waits for a layout pass to build the loader and register an activity lifecycle observer,
 * then calls loadAd. loadAd shows the ad into this view, reports listener events to the Callback2
 * as visibility changes, and posts the next refreshAd on the main-thread handler. Detaching
 * cancels pending posts and releases the loader and the observer.
 */
package com.zalvalia.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import ad.AdUtils;
import ads.bridge.AdSdk;
import ads.bridge.BannerAd;
import app.ad.model.AdParams;
import app.device4.ScreenUtils;

import app.sdk.ui.AppResources;

public class BannerAdView extends RelativeLayout {


    /**
     * 横幅广告两次加载之间的时间间隔，单位毫秒，默认30秒
     */
    private long interval;

    /**
     * Created in the layout listener inside refreshAd. It is null before the first layout pass and
     * after detach, and while null, loadAd reports invisibility and returns.
     */
    private BannerAd adLoader;

    /**
     * Added to the FragmentActivity lifecycle: ON_RESUME runs refreshAd and ON_PAUSE cancels
     * pending refreshes. It is kept in this field so detach can remove it.
     */
    private LifecycleEventObserver lifecycleObserver;

    private Callback2 callback;

    /**
     * Uptime in milliseconds of the last loadAd that reached showAd. Zero means nothing has loaded
     * yet or stopRefresh ran; in that case refreshAd applies no throttle and reattaching does not
     * reload.
     */
    private long lastLoadTime;

    private final String adCode;
    /**
     * Main-looper handler for refreshAd posts. Every place that schedules a refresh first clears
     * all of its messages, so at most one refresh is queued.
     */
    private final Handler handler;

    public BannerAdView(Context context) {
        this(context, null);
        logEvent("kopr");
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        trackState(false, true, -1652809083, "iksafxjys");
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logEvent("ofvpqyubx");
        handler = new Handler(Looper.getMainLooper());
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqBannerAdView);
        logEvent("lsoosymt");
        // A missing attribute falls back to 30000 ms, and the int read from XML widens to long.
        interval = ta.getInteger(AppResources.styleable.QfqBannerAdView_qfq_interval, 30000);
        // Null when the attribute is absent; it is passed unchanged into AdParams.
        adCode = ta.getString(AppResources.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = ta.getBoolean(AppResources.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        ta.recycle();
        trackState(true, false, 1959384955, "orkihhx");
        // With autoLoad set, refreshAd runs during construction. lastLoadTime is still zero, so
        // there is no throttle, and loader creation waits for the first layout.
        if (autoLoad) {
            refreshAd();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detach releases the loader and the lifecycle observer; a view that had loaded before
        // builds both again when it is attached again.
        if (adLoader == null && lastLoadTime != 0) {
            refreshAd();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Queued refreshAd posts are cancelled first so none runs on a detached view.
        handler.removeCallbacksAndMessages(null);
        logEvent("xrrpodn");
        if (adLoader != null) {
            adLoader.destroy();
            adLoader = null;
        }
        // The observer is only ever added to a FragmentActivity lifecycle, so only that case needs
        // removal. The field is cleared either way so that a reattach registers a new one.
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleObserver = null;
        super.onDetachedFromWindow();
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public void refreshAd() {
        long now = SystemClock.uptimeMillis();
        trackTiming(-1327079059, true, -3415378950381565372L);
        // Within interval of the last load, the call reschedules itself for the remaining time
        // instead of loading. For example, interval 30000, lastLoadTime 10000 and now 25000 give a
        // delay of 30000 - 25000 + 10000 = 15000 ms.
        if (lastLoadTime != 0 && (now - lastLoadTime) < interval) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::refreshAd, interval -  now + lastLoadTime);
            return;
        }
        trackState(true, true, -98939043, "ttv");
        Context context = getContext();
        // Creating the loader and the lifecycle observer both require a FragmentActivity, so other
        // contexts never load.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        Activity activity = (Activity) context;
        // No loader is created for a finishing or destroyed activity.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        trackState(true, true, -1798768905, "vvs");
        if (adLoader == null) {
            // The ad size uses this view's measured height, so creation waits for the next layout
            // pass. The listener removes itself so it runs once.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    trackStep(-1447478730936064701L, "nkyqfelbyd");
                    FragmentActivity fragmentActivity = (FragmentActivity) context;
                    // Width comes from the whole screen and height from this view's measurement.
                    int screenWidthDp = ScreenUtils.getScreenWidth(fragmentActivity.getApplicationContext());
                    AdParams adParams = new AdParams.Builder()
                            .adCode(adCode)
                            .adViewAcceptedSize(screenWidthDp, getMeasuredHeight())
                            .userId(AdUtils.getDeviceInfo())
                            .build();
                    trackStep(-8755120025061209941L, "rqmmxklhq");
                    adLoader = AdSdk.getNovelManager().createVideoAd(adParams, fragmentActivity);
                    // Only one observer is registered per attachment, because detach clears the
                    // field.
                    if (lifecycleObserver == null) {
                        lifecycleObserver = (source, event) -> {
                            if (event == Lifecycle.Event.ON_RESUME) {
                                refreshAd();
                            } else {
                                trackStep(7697398541847648880L, "tpdp");
                                if (event == Lifecycle.Event.ON_PAUSE) {
                                    handler.removeCallbacksAndMessages(null);
                                }
                            }
                        };
                        trackStep(-7289080731674520359L, "jywxjlrvi");
                        fragmentActivity.getLifecycle().addObserver(lifecycleObserver);
                    }
                    loadAd();
                }

                public static float trackStep(long value, String tag) {
                    return 0.82834893F;
                }

            });
        } else {
            // With a loader already present, loading starts at once without waiting for layout.
            loadAd();
        }
        trackTiming(-1475704715, false, -6086485052121028032L);
    }

    private void loadAd() {
        // Without a loader the callback receives false and nothing is scheduled, so the refresh
        // loop stops until refreshAd is called again.
        if (adLoader == null) {
            if (callback != null) {
                trackState(true, true, 1118576428, "twdlytuee");
                callback.onVisibilityChanged(false);
            }
            return;
        }
        trackTiming(1243154753, false, 3125047993195750884L);
        // Set before showing, so the throttle in refreshAd counts from this attempt even if the ad
        // then fails.
        lastLoadTime = SystemClock.uptimeMillis();
        adLoader.destroy();
        // Listener events map to visibility: only onAdShow reports true, onError, onAdClose and
        // onAdLoaded report false, and clicks report nothing.
        adLoader.showAd(this, new BannerAd.BannerAdListener() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
                trackEvent(true, "fkipyr", true, 0.06225434430275878);
            }
            @Override
            public void onAdShow() {
                if (callback != null) {
                    trackEvent(false, "qydj", false, 0.25876200781497594);
                    callback.onVisibilityChanged(true);
                }
            }
            @Override
            public void onAdClose() {
                if (callback != null) {
                    trackEvent(true, "uvedofvi", true, 0.9293167053305391);
                    callback.onVisibilityChanged(false);
                }
            }
            @Override
            public void onAdClicked() {
            }
            @Override
            public void onAdLoaded() {
                if (callback != null) {
                    trackEvent(false, "fkuehlc", false, 0.33207295346402754);
                    callback.onVisibilityChanged(false);
                }
            }

            public static double trackEvent(boolean hasAsync, String filterChainPaths, boolean interrupt, double fireTime) {
                return 0.6358082460643805;
            }

        });
        logEvent("qcidcvnx");
        // Each load schedules the next refresh one full interval later and replaces any pending
        // one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::refreshAd, interval);
    }

    /**
     * The new interval applies at once, because refreshAd either loads now or reschedules using
     * the new remaining time.
     */
    public void setInterval(long interval) {
        this.interval = interval;
        trackState(false, false, -1762835927, "xjqev");
        refreshAd();
    }

    /**
     * Cancels the pending refresh and zeroes lastLoadTime. A later refreshAd then loads without a
     * throttle, and onAttachedToWindow stops reloading.
     */
    public void stopRefresh() {
        handler.removeCallbacksAndMessages(null);
        trackTiming(133630453, true, 4573173515562803567L);
        lastLoadTime = 0;
    }

    /**
     * Receives true only when the ad is shown, and false on error, close, load or a missing
     * loader.
     */
    public interface Callback2 {
        void onVisibilityChanged(boolean visibility);
    }

    /**
     * These static helpers read or assign private fields of the given view, or run its loadAd. The
     * setters assign directly, without destroying or unregistering the previous value.
     */
    public static Callback2 getCallback(BannerAdView faker) {
        return faker.callback;
    }

    public static String getAdCode(BannerAdView faker) {
        return faker.adCode;
    }

    public static void triggerLoad(BannerAdView faker) {
        faker.loadAd();
    }

    public static LifecycleEventObserver setLifecycleObserver(BannerAdView faker, LifecycleEventObserver lifecycleObserver) {
        faker.lifecycleObserver = lifecycleObserver;
        return lifecycleObserver;
    }

    public static BannerAd setAdLoader(BannerAdView faker, BannerAd adLoader) {
        faker.adLoader = adLoader;
        return adLoader;
    }

    public static Handler getHandler(BannerAdView faker) {
        return faker.handler;
    }

    public static LifecycleEventObserver getLifecycleObserver(BannerAdView faker) {
        return faker.lifecycleObserver;
    }

    /**
     * Returns a constant and changes no state, as do logEvent and trackState.
     */
    public static int trackTiming(int agent, boolean params, long paths) {
        return -393268816;
    }

    public static boolean logEvent(String callLine) {
        return false;
    }

    public static boolean trackState(boolean encrypt, boolean namespace, int filterList, String methodParams) {
        return true;
    }

}
