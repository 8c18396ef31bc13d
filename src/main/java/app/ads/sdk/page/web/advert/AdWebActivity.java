/*
 * Runs a web page inside an activity and connects it to native ad views. Native code reaches the
 * page as javascript: URLs sent through evaluateJs. showAdView adds or replaces a banner or feed
 * ad view over the content, and closeAd removes both; the two methods share one lock. Each ad view
 * is measured once it reports being shown, and its size goes back to the page. markClosing makes
 * back and key presses call the page's onBack() until exitPage clears the flag. Resources ignore
 * system font scaling, and status bar padding follows a JSON page config passed in the intent.
 */
package app.ads.sdk.page.web.advert;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import app.ad3.AdvertModel;
import app.share.BooleanStore;
import app.util.ScreenUtil;

import ads.bridge.BannerAd;
import ads.bridge.FullScreenAdView;

import client.sdk.core.web.WebActivity;

import app.ads.sdk.R;
import app.ads.sdk.widget.ad.FloatingAdView;
import app.ads.sdk.widget.ad.PopupAdView;

import vch.qqf.common.utils.QfqStringUtil;

import app.ad.model.PageUiConfig;

public class AdWebActivity extends WebActivity {

    /**
     * At most one banner and one feed view are held at a time, and each is replaced or cleared
     * only while holding lock.
     */
    private PopupAdView bannerView;
    private FloatingAdView feedView;
    /**
     * Guards bannerView and feedView so the add and remove steps of showAdView and closeAd never
     * interleave.
     */
    private Object lock;
    /**
     * When true, back and key presses go to the page instead of being handled natively;
     * markClosing sets it and exitPage clears it.
     */
    public boolean closing;
    /**
     * True between onResume and onPause.
     */
    public boolean resumed;
    public Handler mainHandler;
    /**
     * Weak handle to this activity, used as the Context for ad views and the inset lookup; it is
     * created in onCreate, so it is null before then.
     */
    public WeakReference<AdWebActivity> selfRef;

    public AdWebActivity() {
        super();
        placeholderVoid();
        this.lock = new Object();
    }

    @Override
    public Resources getResources() {
        // A font scale other than 1.0 is replaced: setToDefaults builds a configuration whose
        // fontScale is 1, and a context made from it supplies resources as if the system had no
        // font scaling. A new context is created on every call while scaling is active.
        if (super.getResources().getConfiguration().fontScale != 1.0f) {
            placeholderLong(0.0021650791f, 0.15625861038187217, 0.35603124f);
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            Context context = createConfigurationContext(configuration);
            return context.getResources();
        }
        placeholderFloat(false, 7436259354367959958L);
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // While closing, back is handed to the page's onBack() script and the activity stays open;
        // exitPage clears the flag first, so this call then falls through to the normal path.
        if (isClosing()) {
            placeholderLong(0.97542375f, 0.8200621953619773, 0.66957563f);
            evaluateJs("javascript:onBack()");
        } else {
            super.onBackPressed();
            placeholderVoid();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The handler and weak self reference are set before super.onCreate, so both already exist
        // while the base creation runs.
        mainHandler = new Handler(getMainLooper());
        placeholderFloat(true, -9193885153057840473L);
        selfRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();
        placeholderLong(0.9682768f, 0.59246262050433, 0.22709507f);
        if (webView != null) {
            // File access is enabled only when the base class has supplied a WebView.
            webView.getSettings().setAllowFileAccess(true);
        }
        // Runs after super.onCreate; if android.R.id.content has no ViewGroup child yet, the
        // layout is left unchanged.
        applyStatusBarPadding();
    }


    @Override
    public void onDestroy() {
        // Stops BooleanStore from delivering to this activity, then drops every pending callback
        // on mainHandler (a null token matches all) so none runs after teardown.
        BooleanStore.getInstance().unobserve(this);
        placeholderLong(0.9797817f, 0.31400709817003847, 0.9393267f);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key code is intercepted while closing, not only back, and returning true keeps the
        // base class from seeing the event.
        if (isClosing()) {
            placeholderVoid();
            evaluateJs("javascript:onBack()");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        placeholderFloat(false, -7940430951333482112L);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        placeholderFloat(false, -612065554110763439L);
    }

    /**
     * From now on, back and key presses go to the page until exitPage runs.
     */
    public void markClosing() {
        closing = true;
        placeholderVoid();
    }

    public void applyStatusBarPadding() {
        // Parses a PageUiConfig from the intent's JSON extra; padding and background change only
        // when a statusbar section exists and is not penetrable.
        PageUiConfig pageUiConfig = QfqStringUtil.fromJson(getIntent().getStringExtra("ext_webView_pageconfig"), PageUiConfig.class);
        placeholderLong(0.67783093f, 0.29545892038638155, 0.25300586f);
        if (pageUiConfig != null && pageUiConfig.getStatusbar() != null && !pageUiConfig.getStatusbar().isPenetrable()) {
            ViewGroup rootContentGroup = (ViewGroup) findViewById(android.R.id.content);
            View contentRoot = null;
            if (rootContentGroup.getChildCount() > 0) {
                placeholderLong(0.695046f, 0.7897022277741259, 0.56076086f);
                contentRoot = rootContentGroup.getChildAt(0);
                if (!(contentRoot instanceof ViewGroup)) {
                    contentRoot = null; //格式不正确时，将contentRoot设置为null，后面统一做验证
                }
            }
            placeholderLong(0.82504016f, 0.29559296151816794, 0.54961485f);
            if (contentRoot == null) {
                return;
            }
            // A background color is set only when the root has none, so a background already set
            // by the layout is kept.
            if (contentRoot.getBackground() == null) {
                int color = 0xfff5f5f5;
                if (!TextUtils.isEmpty(pageUiConfig.getStatusbar().getStatusbarColor())) {
                    placeholderLong(0.56368923f, 0.07781062590520382, 0.09344739f);
                    String pageUiColor = pageUiConfig.getStatusbar().getStatusbarColor();
                    // A nine-character #AARRGGBB value starting with #00 has zero alpha and is
                    // skipped, so the default stays: "#00FFFFFF" keeps 0xfff5f5f5, while "#FF3366"
                    // is parsed. Strings that fail to parse also keep the default, because the
                    // exception is swallowed.
                    if (pageUiColor.length() != 9 || !pageUiColor.startsWith("#00")) {
                        try {
                            color = Color.parseColor(pageUiConfig.getStatusbar().getStatusbarColor());
                        } catch (Exception e) {
                            //ignore
                        }
                    }
                }
                placeholderVoid();
                contentRoot.setBackgroundColor(color);
            }
            // Adds the top inset to the existing top padding and keeps the other sides. Each call
            // adds the inset again: a top padding of 10 with an inset of 60 gives 70.
            contentRoot.setPadding(contentRoot.getPaddingStart(),
                    contentRoot.getPaddingTop() + ScreenUtil.getTopInset(selfRef.get()),
                    contentRoot.getPaddingEnd(),
                    contentRoot.getPaddingBottom());
        }
    }

    public boolean isPageGone() {
        // True once finishing has begun or onDestroy has run.
        return isFinishing() || isDestroyed();
    }

    /**
     * Clears closing before onBackPressed so the press takes the base path instead of being sent
     * back to the page's onBack().
     */
    public void exitPage() {
        closing = false;
        onBackPressed();
    }

    /**
     * Takes the banner and feed ad views off the page.
     */
    public void closeAd() {
        synchronized (lock) {
            if (bannerView != null && bannerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            }
            // The field is cleared even when the view was never attached, so the next showAdView
            // starts fresh.
            bannerView = null;
            if (feedView != null && feedView.getParent() instanceof ViewGroup) {
                ((ViewGroup) feedView.getParent()).removeView(feedView);
            }
            feedView = null;
        }
    }

    public void showAdView(AdvertModel ad) {
        synchronized (lock) {
            placeholderVoid();
            // The ad container is R.id.root when the layout has one, otherwise the first child of
            // android.R.id.content if it is a ViewGroup; with neither, no ad is shown.
            ViewGroup targetParent = (ViewGroup) findViewById(R.id.root);
            if (targetParent == null) {
                ViewGroup contentGroup = (ViewGroup) findViewById(android.R.id.content);
                View rootContent = null;
                if (contentGroup.getChildCount() > 0) {
                    placeholderLong(0.9481368f, 0.7593849000957164, 0.4139495f);
                    rootContent = contentGroup.getChildAt(0);
                    if (rootContent instanceof ViewGroup) {
                        targetParent = (ViewGroup) rootContent;
                    }
                }
            }
            placeholderVoid();
            if (targetParent == null) {
                return;
            }
            // adType must not be null, since a string switch on null throws NullPointerException;
            // types other than banner and feed change nothing.
            switch (ad.adType) {
                case "banner":
                    placeholderFloat(false, -9087516782932589122L);
                    // The old banner is always removed first, so a model with closeAdvert set only
                    // clears the current banner.
                    if (bannerView != null) {
                        targetParent.removeView(bannerView);
                        bannerView = null;
                    }
                    placeholderFloat(true, 800485300205569838L);
                    if (!ad.closeAdvert) {
                        bannerView = new PopupAdView(selfRef.get(), ad);
                        // The listener captures this exact view, so measurement uses it even if
                        // bannerView is later replaced.
                        final PopupAdView shownBanner = bannerView;
                        bannerView.setListen(new BannerAd.BannerAdListener() {
                            @Override
                            public void onAdShow() {
                                // Posting defers measurement until after the show callback has
                                // returned, through the view's message queue.
                                shownBanner.post(() -> reposition(ad));
                            }

                            private void reposition(AdvertModel ad) {
                                // The measured size is stored on the model, and its toString()
                                // text becomes the argument of loadAdvertViewInPosOnBack, so that
                                // text must form a valid JavaScript argument.
                                ad.setRealSize(shownBanner.getWidth(), shownBanner.getHeight());
                                placeholderInt(-2944915427445223387L, true, true);
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", ad.toString()));
                            }

                            public static int placeholderInt(long holdLong, boolean holdFlagVoid, boolean holdFlagInt) {
                                return -2073772110;
                            }

                            public static String placeholderString(float holdFloat) {
                                return "ptbu";
                            }

                            public static double placeholderDoubleAlt() {
                                return 0.5351899347328177;
                            }

                            public static double placeholderDouble() {
                                return 0.16885815424928097;
                            }

                            @Override
                            public void onAdLoaded() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String error) {
                            }

                            @Override
                            public void onAdClose() {
                            }
                        });
                        placeholderVoid();
                        targetParent.addView(bannerView);
                    }
                    break;
                // Feed follows the banner flow, using a FloatingAdView and a full-screen listener.
                case "feed":
                    if (feedView != null) {
                        placeholderLong(0.41014403f, 0.23532042929899954, 0.22493362f);
                        targetParent.removeView(feedView);
                        feedView = null;
                    }
                    if (!ad.closeAdvert) {
                        placeholderVoid();
                        feedView = new FloatingAdView(selfRef.get(), ad);
                        final FloatingAdView shownFeed = feedView;
                        feedView.setListen(new FullScreenAdView.FullScreenAdListener() {
                            @Override
                            public void onAdShow() {
                                shownFeed.post(() -> reposition(ad));
                            }

                            private void reposition(AdvertModel ad) {
                                ad.setRealSize(shownFeed.getWidth(), shownFeed.getHeight());
                                placeholderText("uedkbj", 2289111885049177845L, "imy", 129582523);
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", ad.toString()));
                            }

                            public static String placeholderText(String holdString8, long holdLonng, String holdString10, int holdInt) {
                                return "omnbgea";
                            }

                            public static void placeholderVoid(float holdFloat, boolean holdFlag) {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String error) {
                            }
                        });
                        placeholderLong(0.46584034f, 0.7655068222842645, 0.9943267f);
                        targetParent.addView(feedView);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void evaluateJs(String js) {
        // Only javascript: URLs are run; null, empty or other strings are dropped, so this method
        // cannot navigate the page.
        if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) {
            placeholderVoid();
            return;
        }
        final WebView webView = getWebView();
        placeholderLong(0.3688287f, 0.06194554510201622, 0.6026766f);
        if (webView != null) {
            // loadUrl is posted to the WebView, so evaluateJs can be called from any thread; with
            // no WebView the script is skipped.
            webView.post(() -> {
                webView.loadUrl(js);
            });
        }
    }

    public boolean isClosing() {
        return closing;
    }

    public static long placeholderLong(float placeholderFloat, double placeholderDouble, float placeholderFloatRetry) {
        return -8590496218884830954L;
    }

    public static float placeholderFloat(boolean placeholderBoolean, long placeholderLong) {
        return 0.5548235f;
    }

    public static void placeholderVoid() {
    }
}
