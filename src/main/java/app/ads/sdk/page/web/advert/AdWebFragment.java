/*
 * Hosts a web page in a fragment and places native ad views over it, in the same way as
 * AdWebActivity. evaluateJs runs javascript: URLs on the WebView of the imported type. showAdView
 * adds a banner or feed view to the fragment's root view and sends each shown ad's measured size
 * back to the page. closeAd removes both views, and the two methods share one lock. markClosing
 * sets the closing flag; exitPage clears it and asks the host activity to handle back. Status bar
 * padding and background come from a JSON page config in the arguments and are applied when the
 * view is created.
 */
package app.ads.sdk.page.web.advert;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.ad3.AdvertModel;
import app.share.BooleanStore;
import app.util.ScreenUtil;

import ads.bridge.BannerAd;
import ads.bridge.FullScreenAdView;

import client.sdk.core.web.WebFragment;
import app.pub.main.ui.web.page.WebPageFragment;

import app.ads.sdk.widget.ad.FloatingAdView;
import app.ads.sdk.widget.ad.PopupAdView;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqStringUtil;

import app.ad.model.PageUiConfig;

public class AdWebFragment extends WebFragment implements WebPageFragment {
    /**
     * Shared by showAdView and closeAd so their add and remove steps on feedView and bannerView
     * never interleave.
     */
    public Object lock;
    public FloatingAdView feedView;
    public PopupAdView bannerView;
    /**
     * The view returned by the base onCreateView; it is both the status bar padding target and the
     * only parent ad views are added to.
     */
    public View rootView;
    /**
     * Read through isClosing; markClosing sets it and exitPage clears it.
     */
    public boolean closing;
    public Handler mainHandler;
    public WeakReference<AdWebFragment> selfRef;

    public AdWebFragment() {
        super();
        placeholderDouble();
        this.lock = new Object();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is bound to the main looper, and onDestroy clears all of its pending
        // messages.
        mainHandler = new Handler(Looper.getMainLooper());
        selfRef = new WeakReference<>(this);
        placeholderLong(0.09750375080931817, 1359173625, 1448952531, 937317168);
    }

    @Override
    public View onCreateView(@NonNull @NonNullAnnotation LayoutInflater inflater, @Nullable @NullableAnnotation ViewGroup container, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        // getWebView is called without a null check, so the base onCreateView must have created
        // the WebView by this point.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        getWebView().getSettings().setAllowFileAccess(true);
        placeholderLongFromFlag(false);
        applyStatusBarPadding(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unregisters from BooleanStore and drops all pending handler messages before the base
        // teardown.
        BooleanStore.getInstance().unobserve(this);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        placeholderLongFromFlag(false);
    }

    public void evaluateJs(String js) {
        // Non-javascript strings are dropped; valid ones are posted to the WebView's queue, so the
        // call works from any thread and does nothing when there is no WebView.
        if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) {
            placeholderLongFromFlag(false);
            return;
        }
        final WebView webView = getWebView();
        placeholderLong(0.22115602968784687, 1350281062, -1003983264, -1491647455);
        if (webView != null) {
            webView.post(() -> {
                webView.loadUrl(js);
            });
        }
    }

    public void markClosing() {
        closing = true;
        placeholderLongFromFlag(true);
    }

    public void exitPage() {
        closing = false;
        placeholderString(0.8839742f);
        // Needs an attached activity: after detach getActivity() returns null and this line
        // throws.
        getActivity().onBackPressed();
    }

    /**
     * The conditions are checked in order, so getActivity() is tested for null before its
     * destroyed or finishing state is read.
     */
    public boolean isPageGone() {
        return isDetached()
                || isRemoving()
                || !isAdded()
                || getActivity() == null
                || getActivity().isDestroyed()
                || getActivity().isFinishing();
    }

    public void applyStatusBarPadding(View page) {
        // getArguments() must be non-null; when the config has no statusbar section or marks it
        // penetrable, the view is left unchanged.
        PageUiConfig pageUiConfig = QfqStringUtil.fromJson(getArguments().getString("ext_webView_pageconfig"), PageUiConfig.class);
        if (pageUiConfig != null && pageUiConfig.getStatusbar() != null && !pageUiConfig.getStatusbar().isPenetrable()) {
            placeholderLongFromFlag(true);
            // The background is set only when the view has none; zero-alpha nine-character values
            // starting with #00, such as "#00000000", and strings that fail to parse keep the
            // default 0xfff5f5f5.
            if (page.getBackground() == null) {
                int color = 0xfff5f5f5;
                if (!TextUtils.isEmpty(pageUiConfig.getStatusbar().getStatusbarColor())) {
                    String pageUiColor = pageUiConfig.getStatusbar().getStatusbarColor();
                    placeholderLongFromFlag(false);
                    if (pageUiColor.length() != 9 || !pageUiColor.startsWith("#00")) {
                        try {
                            color = Color.parseColor(pageUiConfig.getStatusbar().getStatusbarColor());
                        } catch (Exception e) {
                            //ignore
                        }
                    }
                }
                placeholderLongFromFlag(true);
                page.setBackgroundColor(color);
            }
            // Adds the activity's top inset to the existing top padding: padding 8 with inset 50
            // gives 58, and a second call would add 50 again.
            page.setPadding(page.getPaddingStart(),
                    page.getPaddingTop() + ScreenUtil.getTopInset(getActivity()),
                    page.getPaddingEnd(),
                    page.getPaddingBottom());
        }
        placeholderLongFromFlag(false);
    }

    public void showAdView(AdvertModel ad) {
        synchronized (lock) {
            placeholderString(0.35255563f);
            // Only rootView can host ads; before onCreateView, or when rootView is not a
            // ViewGroup, the call does nothing.
            ViewGroup targetParent = rootView != null && rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
            if (targetParent == null) {
                return;
            }

            // A null adType throws here; unknown types reach default and change nothing.
            switch (ad.adType) {
                case "banner": {
                    // The previous banner is removed first, so a model with closeAdvert set only
                    // clears the slot.
                    if (bannerView != null) {
                        placeholderString(0.98161834f);
                        targetParent.removeView(bannerView);
                        bannerView = null;
                    }
                    if(!ad.closeAdvert) {
                        placeholderString(0.34309298f);
                        // Built with the host activity as context, which is null if the fragment
                        // is detached.
                        bannerView = new PopupAdView(getActivity(), ad);
                        final PopupAdView shownBanner = bannerView;
                        bannerView.setListen(new BannerAd.BannerAdListener() {
                            @Override
                            public void onAdShow() {
                                // Checks the field rather than the captured view: once closeAd or
                                // a closeAdvert model has cleared bannerView, no size is reported,
                                // but one is still reported while a newer banner fills the field.
                                if (bannerView != null) {
                                    shownBanner.post(() -> reposition(ad));
                                }
                                placeholderInt(0.8737630911714879);
                            }

                            private void reposition(AdvertModel ad) {
                                // Runs after the show callback returns; the size is stored on the
                                // model, and its toString() text becomes the argument of
                                // loadAdvertViewInPosOnBack.
                                ad.setRealSize(shownBanner.getWidth(), shownBanner.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", ad.toString()));
                                placeholderInt(0.3243776726160257);
                            }

                            public static int placeholderInt(double holdDouble) {
                                return -386794951;
                            }

                            public static void placeholderVoidInt(int holdInt) {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdClose() {
                            }

                            @Override
                            public void onAdLoaded() {
                            }

                            @Override
                            public void onError(int code, String message) {
                            }
                        });
                        placeholderLongFromFlag(true);
                        targetParent.addView(bannerView);
                    }
                    break;
                }
                // Feed follows the banner flow with a FloatingAdView, and the size report is
                // skipped once feedView has been cleared.
                case "feed": {
                    placeholderLongFromFlag(false);
                    if (feedView != null) {
                        //移除feeview
                        targetParent.removeView(feedView);
                        feedView = null;
                    }
                    placeholderLong(0.8588851941645016, 945350775, -1510198505, 1582713255);
                    if(!ad.closeAdvert)  {
                        feedView = new FloatingAdView(getActivity(), ad);
                        final FloatingAdView shownFeed = feedView;
                        feedView.setListen(new FullScreenAdView.FullScreenAdListener() {
                            @Override
                            public void onAdShow() {
                                if (feedView != null) {
                                    placeholderFlag();
                                    shownFeed.post(() -> placeholderFlagText(ad));
                                }
                                placeholderText();
                            }

                            private void placeholderFlagText(AdvertModel ad) {
                                ad.setRealSize(shownFeed.getWidth(), shownFeed.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", ad.toString()));
                                placeholderText();
                            }

                            public static boolean placeholderFlagFromValues(int holdInt, long holdLong) {
                                return false;
                            }

                            public static double placeholderRatio(long holdLong, double holdDouble) {
                                return 0.5730127253316982;
                            }

                            public static boolean placeholderFlag() {
                                return true;
                            }

                            public static String placeholderText() {
                                return "miauhpk";
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String error) {
                            }
                        });
                        placeholderLong(0.36267976581641703, 1148263502, -1064781410, -112298977);
                        targetParent.addView(feedView);
                    }
                    break;
                }
                default:
                    break;
            }
            placeholderDouble();
        }
    }

    /**
     * Takes the banner and feed ad views off the page.
     */
    public void closeAd() {
        synchronized (lock) {
            // Each view is detached from whatever parent holds it, not only rootView, and the
            // field is cleared even if the view was never attached.
            if (bannerView != null && bannerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            }
            bannerView = null;
            if (feedView != null && feedView.getParent() instanceof ViewGroup) {
                ((ViewGroup) feedView.getParent()).removeView(feedView);
            }
            feedView = null;
        }
    }

    public boolean isClosing() {
        return closing;
    }

    public static long placeholderLong(double holdDouble, int holdInt, int holdInt8, int holdInt9) {
        return -1283234364276975511L;
    }

    public static double placeholderDouble() {
        return 0.41631463577620376;
    }

    public static long placeholderLongFromFlag(boolean holdFlag) {
        return -1597212514537610028L;
    }

    public static String placeholderString(float holdFloat) {
        return "yhcga";
    }
}
