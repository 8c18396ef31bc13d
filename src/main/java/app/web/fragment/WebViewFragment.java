/*
 * Shows a web page in an AdWebView inside a fragment, with a toolbar, loading spinner, optional
 * pull-to-refresh, image upload for page file inputs, and JavaScript bridges that reach ad and
 * native features. onCreate reads the page URL and a JSON UI config (saved state first, then
 * arguments) and caches the URL in MMKV. onCreateView then creates the bridges, inflates the
 * layout, wires the web clients in initViews, applies the config, registers local broadcast
 * receivers and share callbacks, and loads the page once a user session exists. Shared state links
 * the callbacks: referer is captured from intercepted requests and replayed on overridden
 * navigations, the file-chooser callbacks are stored by the chrome client and consumed in
 * onActivityResult, and pageLoaded makes loadContent run once until applyConfig resets it.
 */
package app.web.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import ads.bridge.AdSdk;
import ads.bridge.UserAccountService;
import app.client.core.AppResources;
import com.adsdk.app.ad.ui.dialog.RewardDialogActivity;
import com.adsdk.app.ad.ui.dialog.VideoRewardDialog;
import app.ad.model.PageUiConfig;
import app.ad.model.UserProfile;
import app.ad.model.bean.AdDetail;
import app.ad.model.bean.AdProfile;
import app.ad.model.bean.PkgTaskInfo;
import app.webshare.WeakWebShareHelper;
import app.ads.views.AdWebView;
import app.ad.callback.ActivityHost;
import app.device2.ConfigStore;
import app.device2.DeviceInfoReporter;
import app.device2.DeviceUtils2;
import app.util.ToastHelper;
import app.device2.UsageAccessChecker;
import ad.AdUtils;
import loading.LoadingDrawable;
import host.AdHost;
import js.bridge.JsBridge;
import js.bridge.WebJsBridge;
import ad.sdk.AdSdkManager;
import app.settings.SettingsDecryptor;
import app.ads2.AdStatusUtil;
import app.ads2.DelayedCallbackQueue;
import app.ads2.Logger;
import app.webbridge.BridgeMarker;
import app.webbridge.JsBridge2;
import app.webbridge.JsCallback;
import app.webbridge.JsMethodInvoker;
import app.webbridge.WebRequestBridge;

@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements AdHost, ActivityHost {

    private ImageView refreshIv;


    private ImageView loadingIv;
    private ImageView closeIv;
    private LoadingDrawable loadingDrawable;
    private PageUiConfig pageConfig;
    /**
     * Set by loadContent after its first load so repeated calls do nothing; only applyConfig
     * clears it to allow a new load.
     */
    private boolean pageLoaded;

    /**
     * Created in onCreateView before initViews; showLoading and handleAdEvent schedule delayed
     * work on it, so both depend on onCreateView having run.
     */
    private Logger handler;
    /**
     * MMKV key for the last page URL; readArguments and applyConfig write it, resolveStartUrl
     * reads it back.
     */
    private static final String cacheKey = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});


    /**
     * Incremented by notifyPageVisible and reset to 0 by applyConfig; onVisibleShown reloads the
     * page only when it is above 0.
     */
    private int retryCount = 0;
    /**
     * Turned true by the first onVisibleShown and not set back to false anywhere in this class; it
     * gates the WebView pause/resume forwarding and notifyPageVisible.
     */
    private boolean visible = false;

    private RelativeLayout toolbar;
    private ImageView backIv;

    private TextView titleTv;
    private SwipeRefreshLayout refreshLayout;
    private AdWebView webView;
    /**
     * Created in onCreateView and exposed to page script by setupJsInterfaces; handleAdEvent also
     * uses it to show video ads after a delay.
     */
    private WebJsBridge adManager;
    /**
     * Built in initViews for the current activity and WebView; the smtt client calls its initPage
     * on both page start and page finish.
     */
    private JsBridge2 jsDispatcher;
    /**
     * Exposed to page script next to adManager, and also handed to the share helper whose
     * receivers registerReceivers installs.
     */
    private JsBridge jsNativeBridge;

    /**
     * Last value of a decoded request header seen in shouldInterceptRequest; overridden
     * navigations resend it under the same header name when it is not empty.
     */
    private String referer;
    private String url;


    private WeakWebShareHelper.DownloadReceiver downloadReceiver;
    private WeakWebShareHelper.WxShareResultReceiver wxShareReceiver;
    /**
     * Kept so that a return with request code 17 in onActivityResult can hand the same task info
     * to setJsBridge again.
     */
    private PkgTaskInfo jsBridge;
    /**
     * MD5 hex of the page URL, used as the key (alone and with a decoded prefix) for the two
     * DelayedCallbackQueue listeners, so cleanupShareFile can remove exactly those entries.
     */
    private String shareFilePath;
    /**
     * Set in onAttach by casting the context, so the fragment must be attached to an Activity;
     * many methods read it directly, including provideActivity.
     */
    private Activity activity;

    /**
     * Bridge handlers tried in list order by dispatchJsCall; initViews adds a WebRequestBridge
     * first, and addPlugin appends more without duplicates.
     */
    private final List<BridgeMarker> plugins;
    private static final int FILE_CHOOSER_REQUEST = 0x2710;
    /**
     * Multi-file callback from onShowFileChooser; it receives a Uri array (or null) and is cleared
     * after handleFileChooserResult answers it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Single-file callback from the openFileChooser overloads; onActivityResult answers it with
     * one Uri or null and then clears it.
     */
    private ValueCallback<Uri> fileCallback;

    private void dummyVoid() {
    }

    public static void logStep() {
    }

    public static boolean dummyCheck(double first, float second, float third, long fourth) {
        return false;
    }

    public static double dummyDouble(float first, boolean second, float third, long fourth) {
        return 0.5002101049996192d;
    }

    public static long dummyLong() {
        return -3465642307024365357L;
    }

    public static String emptyString() {
        return "";
    }

    /**
     * The plugin list is created here rather than in onCreateView, so addPlugin works even before
     * the view exists.
     */
    public WebViewFragment() {
        dummyDouble(0.8154723f, false, 0.800779f, 3611023211230514357L);
        visible = false;
        plugins = new ArrayList<>();
    }

    /**
     * Order matters here: jsDispatcher needs the WebView found first, setupJsInterfaces at the end
     * needs adManager and jsNativeBridge, which onCreateView creates before calling this, and the
     * client chosen below depends on the device.
     */
    private void initViews(View view) {
        toolbar = (RelativeLayout) view.findViewById(AppResources.id.toolbar_rl);
        logStep();
        webView = view.findViewById(AppResources.id.tbsWebview);
        // provideActivity returns the activity stored in onAttach, which is already set by the
        // time onCreateView calls this method.
        jsDispatcher = new JsBridge2(provideActivity(), webView);
        plugins.add(new WebRequestBridge());
        // All script calls under the decoded handler name go to dispatchJsCall, which throws when
        // no plugin accepts the call.
        jsDispatcher.registerHandler(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), (params, callback) -> {
            dispatchJsCall(params, callback);
        });
        logStep();
        backIv = view.findViewById(AppResources.id.back_iv);
        closeIv = view.findViewById(AppResources.id.close_iv);
        titleTv = view.findViewById(AppResources.id.title_tv);
        refreshIv = view.findViewById(AppResources.id.refresh_iv);
        dummyCheck(0.6693432398484984d, 0.7839204f, 0.28108084f, -9043192216907090771L);
        loadingIv = view.findViewById(AppResources.id.loadingIv);
        refreshLayout = view.findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig turns it on only when the config's
        // button info asks for it.
        webView.setSwipeRefreshLayout(refreshLayout, false);
        // The error view and its reload button are attached to the AdWebView so showLoadError can
        // show them and onPageStarted can hide them again.
        webView.errorView = view.findViewById(AppResources.id.netErrorView);
        webView.errorView.reloadButton = view.findViewById(AppResources.id.reloadPageBtn);
        dummyDouble(0.13298559f, true, 0.4645167f, -2672350558328308621L);
        // The back icon gets a listener whose click does nothing, so tapping it has no effect; the
        // close icon is what finishes the activity.
        backIv.setOnClickListener(createEmptyClickListener());
        closeIv.setOnClickListener(createCloseListener());
        refreshIv.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        dummyDouble(0.069541514f, true, 0.8707075f, -7154875260677454425L);
        // On SDK 25 or lower with DeviceUtils2.isSpecialRom, only this reflective client is
        // installed and the smtt client in the else branch is not, so referer capture, error
        // views, onPageStarted and jsDispatcher.initPage are not wired on that path.
        if (DeviceUtils2.getSdkVersion() <= 25 && DeviceUtils2.isSpecialRom()) {
            // On these devices the client is set on the wrapped system WebView, read by reflection
            try {
                Field field = webView.getClass().getDeclaredField(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                emptyString();
                // If the field is missing or is not a WebView, the exception is caught below and
                // the WebView is left with no client from this method.
                WebView systemWebView = (WebView) field.get(webView);
                systemWebView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(android.webkit.WebView view, String pageUrl) {
                        // Hides the spinner and stops the swipe indicator, so both pull-to-refresh
                        // and a normal load end in the idle state.
                        showLoading(View.GONE);
                        refreshLayout.setRefreshing(false);
                        legacyClientPad(0.09307486f, 0.3187009f, 0.6766877480499711d, 0.13597852f);
                        super.onPageFinished(view, pageUrl);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String pageUrl) {
                        // A URL that starts with neither decoded prefix is sent out as an intent
                        // with a decoded action; if no app resolves it, a short toast is shown and
                        // the page stays where it is.
                        if (!pageUrl.startsWith(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                && !pageUrl.startsWith(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            legacyClientPad(0.018458903f, 0.8281877f, 0.21315185527234226d, 0.5511274f);
                            Intent intent = new Intent(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(pageUrl));
                            if (intent.resolveActivity(getHostActivity(WebViewFragment.this).getPackageManager()) == null) {
                                ToastHelper.showShortToast(getHostActivity(WebViewFragment.this),
                                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                intent.setFlags(270532608);
                                legacyClientPad(0.9774544f, 0.18639243f, 0.16574826016167066d, 0.3518548f);
                                startActivity(intent);
                            }
                        } else {
                            legacyClientPad(0.3501352f, 0.549066f, 0.9842288991120905d, 0.25195378f);
                            Map<String, String> requestHeaders = new HashMap<String, String>();
                            // Both branches load through the outer AdWebView rather than the inner
                            // view passed in; the header map is empty when no referer has been
                            // captured.
                            if (!TextUtils.isEmpty(referer)) {
                                requestHeaders.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), referer);
                                webView.loadUrl(pageUrl, requestHeaders);
                            } else {
                                legacyClientPad(0.9052058f, 0.016664922f, 0.01784389508832962d, 0.5929026f);
                                webView.loadUrl(pageUrl, requestHeaders);
                            }
                        }
                        // Returning true tells the WebView not to navigate on its own, so every
                        // navigation goes through one of the explicit paths above.
                        return true;
                    }

                    public static double legacyClientPad(float first, float second, double third, float fourth) {
                        return 0.9769142560257832;
                    }
                });
                dummyDouble(0.3319595f, false, 0.95681673f, 6622683609174622410L);
            } catch (Exception e) {
            }
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view
                        , String pageUrl) {
                    // initPage runs on both start and finish, so the dispatcher is set up again
                    // for each new document even when a page fails before it finishes.
                    if (jsDispatcher != null) {
                        tbsClientPad("", 1165472509, 0.5841941795268448d, 0.5073637119269032d);
                        jsDispatcher.initPage();
                    }
                    showLoading(View.GONE);
                    refreshLayout.setRefreshing(false);
                    tbsClientPad("", 169868877, 0.45990535609220384d, 0.08064439517399369d);
                    super.onPageFinished(view, pageUrl);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String
                        pageUrl, Bitmap favicon) {
                    if (jsDispatcher != null) {
                        jsDispatcher.initPage();
                    }
                    // Each page start, redirects included, shows the spinner again and hides any
                    // error view left from an earlier failure.
                    showLoading(View.VISIBLE);
                    webView.errorView.setVisibility(View.GONE);
                    tbsClientPad("", 391824101, 0.44751963395711614d, 0.712774734644581d);
                    super.onPageStarted(view, pageUrl, favicon);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view,
                                            WebResourceRequest request, WebResourceError error) {
                    // The error code and the failing request's URL go to the AdWebView, which
                    // chooses what the error view shows.
                    super.onReceivedError(view, request, error);
                    tbsClientPad("", 260490660, 0.016344114273767252d, 0.9705394288938315d);
                    webView.showLoadError(getHostActivity(WebViewFragment.this), error.getErrorCode(),
                            request.getUrl().toString());
                }

                @Override
                @TargetApi(21)
                public void onReceivedHttpError(
                        com.tencent.smtt.sdk.WebView view, WebResourceRequest
                        request, WebResourceResponse errorResponse) {
                    // HTTP errors are only handed to the superclass here; no error view is shown
                    // for them.
                    super.onReceivedHttpError(view, request, errorResponse);
                    tbsClientPad("", -1010813726, 0.14887233792650034d, 0.6703328784958494d);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView view,
                                               SslErrorHandler handler, SslError error) {
                    // SSL errors are also only handed to the superclass, so how the load goes on
                    // is left to the default client behaviour.
                    super.onReceivedSslError(view, handler, error);
                    tbsClientPad("", 2076890821, 0.09412871584912419d, 0.34623199669877225d);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView
                                                                          view, WebResourceRequest request) {
                    request.getUrl().toString();
                    tbsClientPad("", -798379513, 0.994882859668306d, 0.8111436953073888d);
                    Map<String, String> requestHeaders = request.getRequestHeaders();
                    if (requestHeaders.containsKey(
                            SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        referer = requestHeaders.get(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    // The request itself is not changed; the superclass decides the response.
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view,
                                                        String pageUrl) {
                    // Same routing as the reflective client: URLs outside the two decoded prefixes
                    // go to an external app, and the rest load in this WebView with the captured
                    // referer.
                    if (!pageUrl.startsWith(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            && !pageUrl.startsWith(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        tbsClientPad("", -381644276, 0.5046545353658393d, 0.47322362459780154d);
                        Intent intent = new Intent(
                                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(pageUrl));
                        if (intent.resolveActivity(getHostActivity(WebViewFragment.this).getPackageManager()) == null) {
                            ToastHelper.showShortToast(
                                    getHostActivity(WebViewFragment.this),
                                    SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(270532608);
                            tbsClientPad("", -481580100, 0.496522779258601d, 0.3996888052449521d);
                            startActivity(intent);
                        }
                    } else {
                        Map<String, String> requestHeaders = new HashMap<>();
                        tbsClientPad("", 1269147927, 0.3617228917511931d, 0.18394929467341736d);
                        if (!TextUtils.isEmpty(referer)) {
                            requestHeaders.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                    referer);
                            // Here the view passed in is used to load, unlike the reflective
                            // client, which uses the fragment's AdWebView.
                            view.loadUrl(pageUrl, requestHeaders);
                        } else {
                            tbsClientPad("", -420332717, 0.16441692382832207d, 0.5057025944647664d);
                            view.loadUrl(pageUrl, requestHeaders);
                        }
                    }
                    return true;
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int errorCode, String
                        description, String failingUrl) {
                    // This older callback's parameter is named webView and hides the field, so the
                    // AdWebView has to be reached through WebViewFragment.this.
                    super.onReceivedError(webView, errorCode, description, failingUrl);
                    tbsClientPad("", 1988877419, 0.5285939600573046d, 0.026496286411819003d);
                    WebViewFragment.this.webView.showLoadError(getHostActivity(WebViewFragment.this), errorCode, failingUrl);
                }

                public static int tbsClientPad(String first, int second, double third, double fourth) {
                    return 2010521752;
                }
            });
        }
        dummyLong();

        // Tracks progress only through the superclass; the overrides that matter are the file
        // chooser entry points, which store a callback and open the gallery.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressPad(-990753624, -862252921, 0.075751424f);

            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // The callback is kept until onActivityResult delivers the picked images;
                // returning true means this class takes over answering it.
                WebViewFragment.this.filePathCallback = filePathCallback;
                chooserPadFloat(false, -2477331159775207188L);
                openGallery();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // Older single-file entry points store the Uri callback instead, and
                // onActivityResult answers it with at most one Uri.
                fileCallback = uploadMsg;
                chooserPadFloat(false, -4629175467916886434L);
                openGallery();
            }

            // This overload and the next are not marked as overrides; they only take effect if the
            // smtt chrome client calls methods with these exact signatures.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                fileCallback = uploadMsg;
                openGallery();
                chooserPadInt(0.9153467f, 0.2465154796189577d, false, -172196595);
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                fileCallback = uploadMsg;
                openGallery();
                chooserPadInt(0.20503688f, 0.23293496344930942d, false, -1947568483);
            }

            public static float chooserPadFloat(boolean first, long second) {
                return 0.38880563F;
            }

            public static int chooserPadInt(float first, double second, boolean third, int fourth) {
                return 1962124087;
            }

            public static int progressPad(int first, int second, float third) {
                return 248783384;
            }

            public static float chromeConstant() {
                return 0.17076212F;
            }

            public static void chromeNoop(String first, String second, int third, long fourth) {
            }

        });
        emptyString();
        setupJsInterfaces();
    }

    /**
     * Static setter so code holding a fragment reference can replace the multi-file callback; it
     * returns the value it was given.
     */
    public static ValueCallback setFilePathCallback(WebViewFragment fragment, ValueCallback valueCallback) {
        fragment.filePathCallback = valueCallback;
        return valueCallback;
    }

    /**
     * Starts a gallery pick for result under FILE_CHOOSER_REQUEST, with a decoded action and type
     * and the external images URI as the data; any exception from building or starting the intent
     * is caught and ignored.
     */
    private void openGallery() {
        try {
            Intent intent = new Intent();
            dummyCheck(0.32682219668965784d, 0.11245489f, 0.3383453f, -7899698658244713755L);
            intent.setAction(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST);
        } catch (Exception e) {
            return;
        }
        dummyCheck(0.9761168982044555d, 0.25909168f, 0.7058363f, -4482907116492727261L);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        emptyString();
        // The cast requires an Activity context; this stored reference is what getHostActivity,
        // provideActivity and the receivers use.
        activity = (Activity) context;
    }

    /**
     * Removes the two listeners prepareShare added; it does nothing when prepareShare never set
     * shareFilePath or when url is empty.
     */
    private void cleanupShareFile() {
        if (shareFilePath == null || DeviceUtils2.isNullOrEmpty(url)) {
            return;
        }
        logStep();
        DelayedCallbackQueue.getInstance().removeByKey(shareFilePath);
        // The key must match prepareShare's second key exactly, that is, the same decoded prefix
        // followed by shareFilePath.
        DelayedCallbackQueue.getInstance().removeByKey(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + shareFilePath);
    }

    public static JsBridge2 getJsDispatcher(WebViewFragment fragment) {
        return fragment.jsDispatcher;
    }

    /**
     * Saved state wins over arguments, so a recreated fragment keeps the URL and config it had.
     * With no saved state, getArguments() must not be null or the reads below fail.
     */
    private void readArguments(
            @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        String configJson = null;
        if (savedInstanceState != null) {
            emptyString();
            configJson = savedInstanceState.getString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            configJson = args.getString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            dummyCheck(0.542313152854533d, 0.1738028f, 0.23806775f, -2701146298333508604L);
            url = args.getString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            emptyString();
            MMKV.defaultMMKV().encode(cacheKey, url);
        }
        if (!DeviceUtils2.isNullOrEmpty(configJson)) {
            // Gson maps the JSON into PageUiConfig; an empty or missing string leaves pageConfig
            // null, which decides the loadContent branch and makes applyPageConfig do nothing.
            pageConfig = new Gson().fromJson(configJson, PageUiConfig.class);
        }
        dummyCheck(0.09610218617620492d, 0.9859128f, 0.07928187f, 4549128412327915123L);
    }

    public static void reloadContentStatic(WebViewFragment fragment) {
        fragment.loadContent();
    }

    public static Activity getHostActivity(WebViewFragment fragment) {
        return fragment.activity;
    }

    /**
     * Content loads only once a user profile exists: with none, refreshSession is asked and the
     * page loads from onAccountLoaded; on onAccountError nothing is loaded.
     */
    private void ensureSession() {
        if (AdSdk.getAdManager().getUserInfo() == null) {
            emptyString();
            AdSdk.getAdManager().refreshSession(new UserAccountService.AccountCallback() {
                @Override
                public void onAccountLoaded(UserProfile profile, String message) {
                    // Goes through the static helper, which calls loadContent, so the pageLoaded
                    // guard still blocks a second load.
                    WebViewFragment.reloadContentStatic(WebViewFragment.this);
                    accountLoadedPad(-1056859549757402552L, 0.5541843706301423d, true);
                }

                public static double accountPadDouble(String first, long second, double third, long fourth) {
                    return 0.6766729610680369;
                }

                public static double accountLoadedPad(long first, double second, boolean third) {
                    return 0.4827980910878532;
                }

                public static double accountPadRatio(double first, float second, double third) {
                    return 0.18501225844610958;
                }

                public static void accountNoop(double first, boolean second, double third) {
                }

                @Override
                public void onAccountError(String message) {
                }
            });
        } else {
            dummyCheck(0.4561224025115105d, 0.50969225f, 0.6059266f, 4455050373635613185L);
            loadContent();
        }
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Closing finishes the whole host activity, not only this fragment.
                getHostActivity(WebViewFragment.this).finish();
                closePad(0.36726727334717424d, -5649569696115535737L);
            }

            public static float closePad(double first, long second) {
                return 0.1990689F;
            }
        };
    }

    public static void launchImagePicker(WebViewFragment fragment) {
        fragment.openGallery();
    }

    /**
     * The pageLoaded guard means repeated calls (session callback, direct call) load only once;
     * applyConfig clears it before calling again.
     */
    private void loadContent() {
        if (pageLoaded) {
            return;
        }
        dummyDouble(0.85345495f, false, 0.24235076f, 983433836236945168L);
        // Without a config the start URL comes from resolveStartUrl (cache or default); with one,
        // the url field is loaded directly, even if it is null or empty.
        if (pageConfig == null) {
            webView.loadUrl(resolveStartUrl());
        } else {
            webView.loadUrl(url);
        }
        dummyCheck(0.3966704320896297d, 0.7668264f, 0.51195127f, 5474406712540454341L);
        pageLoaded = true;
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Starts a rotation on the tapped icon and reloads the current page; the animation
                // does not wait for the reload to finish.
                Animation animation = AnimationUtils.loadAnimation(getHostActivity(WebViewFragment.this), AppResources.anim.qfq_360_anim_rotate);
                refreshStamp();
                view.startAnimation(animation);
                webView.reload();
            }

            public static String refreshLabel(boolean first, boolean second, boolean third) {
                return "";
            }

            public static String refreshTag(long first, int second) {
                return "";
            }

            public static long refreshStamp() {
                return 6272919315615338620L;
            }
        };
    }

    /**
     * Answers only the multi-file callback for the gallery request; results stay null when the
     * pick was cancelled or returned no intent, and the callback still gets that null.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST || filePathCallback == null) {
            dummyDouble(0.59516686f, false, 0.7022162f, -381286218219832032L);
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            emptyString();
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            // A multi-select pick fills one Uri per ClipData item; for three chosen images the
            // array has three entries.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                emptyString();
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            // When the intent also has a data string it replaces the ClipData result, so the
            // callback then gets a single-element array for that string.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        dummyDouble(0.62850195f, true, 0.14430928f, -5078754027525775027L);
        filePathCallback.onReceiveValue(results);
        // Clearing the callback lets the next onShowFileChooser store a new one; onActivityResult
        // checks this field to pick its branch.
        filePathCallback = null;
    }

    /**
     * Static entry used by the delayed hide runnable in showLoading to reach the private method.
     */
    public static void setLoadingVisibility(WebViewFragment fragment, int visibility) {
        fragment.showLoading(visibility);
    }

    public static String getReferer(WebViewFragment fragment) {
        return fragment.referer;
    }

    /**
     * Only runs when url is set; it registers two listeners keyed on the URL's MD5 hex, which
     * cleanupShareFile removes in onDestroy.
     */
    private void prepareShare() {
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            emptyString();
            shareFilePath = DeviceInfoReporter.md5Hex(url);
            DelayedCallbackQueue.getInstance().add(shareFilePath, new DelayedCallbackQueue.ResultListener() {

                @Override
                public void onResult(String result) {
                    // The loaded URL is built from decoded pieces placed around the delivered
                    // result and the page url, so the page gets both values.
                    webView.loadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + result
                            + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + url
                            + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    shareLoadedPad(0.26680958f, "");
                }

                public static boolean shareCheck(String first, long second, float third) {
                    return false;
                }

                public static double shareRatio() {
                    return 0.3113982453546452;
                }

                public static double shareLoadedPad(float first, String second) {
                    return 0.4417358527281743;
                }

                public static void shareNoop(float first, float second, long third, long fourth) {
                }

                public static long shareStamp(boolean first, float second, int third) {
                    return -8963272708536871440L;
                }
            });
            dummyCheck(0.7210826885004602d, 0.83164126f, 0.9986555f, -7393539136453628581L);
            // The second listener, under the prefixed key, ignores its result and loads a fixed
            // decoded URL.
            DelayedCallbackQueue.getInstance().add(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + shareFilePath, new DelayedCallbackQueue.ResultListener() {

                @Override
                public void onResult(String result) {
                    webView.loadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    shareFallbackCheck(0.92829376f, 0.38578306758979575d);
                }

                public static boolean shareFallbackCheck(float first, double second) {
                    return false;
                }
            });
        }
        emptyString();
    }

    public static ValueCallback setFileCallback(WebViewFragment fragment, ValueCallback valueCallback) {
        fragment.fileCallback = valueCallback;
        return valueCallback;
    }

    /**
     * Plugins are tried in list order and the first whose method invoker reports true handles the
     * call; the rest are skipped. If none accepts, an IllegalArgumentException is thrown back to
     * the JsBridge2 handler.
     */
    private void dispatchJsCall(Map params, JsCallback callback) throws Throwable {
        emptyString();
        boolean handled = false;
        for (BridgeMarker plugin : plugins) {
            if (JsMethodInvoker.invokeMethod(plugin, params, callback)) {
                handled = true;
                dummyLong();
                break;
            }
        }
        if (!handled) {
            dummyLong();
            throw new IllegalArgumentException();
        }
    }

    /**
     * VISIBLE starts the lazily created loading drawable and schedules a hide after 5000 ms, so
     * the spinner clears even if no page-finished callback comes; any other visibility stops the
     * drawable if one exists.
     */
    private void showLoading(int visibility) {
        try {
            loadingIv.setVisibility(visibility);
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    logStep();
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Each VISIBLE call schedules its own hide, so the spinner is hidden 5 s after
                // every start; the hide runs on the UI thread through the host activity.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        getHostActivity(WebViewFragment.this).runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                setLoadingVisibility(WebViewFragment.this, View.GONE);
                            }

                            public static double uiRatio() {
                                return 0.7598380400849158;
                            }

                            public static boolean uiCheck(boolean first, double second, boolean third) {
                                return false;
                            }

                            public static String uiLabel(float first, boolean second) {
                                return "";
                            }

                            public static void uiNoop(double first, String second, float third, boolean fourth) {
                            }
                        }
                        );
                        hideLoadingNoop(740331189, true, 0.515293273419346d, 0.53331476f);
                    }

                    public static void hideLoadingNoop(int first, boolean second, double third, float fourth) {
                    }

                    public static String hideLoadingTag(long first) {
                        return "";
                    }
                }, 5000L);
            } else if (loadingDrawable != null) {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        dummyLong();
    }

    public static String setReferer(WebViewFragment fragment, String s) {
        fragment.referer = s;
        return s;
    }

    /**
     * Prefers the URL cached by readArguments or applyConfig; only when the cache is empty does it
     * build a default from ConfigStore.getBannerKey() and a decoded suffix.
     */
    private String resolveStartUrl() {
        String cachedUrl = MMKV.defaultMMKV().decodeString(cacheKey);
        dummyLong();
        if (!DeviceUtils2.isNullOrEmpty(cachedUrl)) {
            return cachedUrl;
        }
        dummyCheck(0.35111437762970144d, 0.97128576f, 0.094619095f, -4504341079406216215L);
        return ConfigStore.getBannerKey() + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public static SwipeRefreshLayout getRefreshLayout(WebViewFragment fragment) {
        return fragment.refreshLayout;
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflating with a null parent means layout parameters declared on the layout's root
        // element are not applied; the returned view is the fragment's root.
        return inflater.inflate(AppResources.layout.qfq_fragment_broswer, null);
    }

    /**
     * Needs webView and jsNativeBridge to exist, so it runs after initViews; both receivers are
     * registered on the activity's LocalBroadcastManager and must be unregistered with that same
     * instance, which onDestroyView does.
     */
    private void registerReceivers() {
        WeakWebShareHelper weakWebShareHelper = new WeakWebShareHelper(webView, jsNativeBridge);
        dummyDouble(0.6522382f, false, 0.0043715835f, 8929687699205540080L);
        downloadReceiver = weakWebShareHelper.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, filter);
        dummyDouble(0.83068585f, false, 0.5178768f, 4311472592976036561L);
        wxShareReceiver = weakWebShareHelper.new WxShareResultReceiver();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, filter2);
        dummyCheck(0.44977404215620154d, 0.8217337f, 0.96834666f, 3375173263905804254L);
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Reloads the page that failed; onPageStarted then hides the error view again on
                // the smtt client path.
                webView.reload();
                retryStamp(true, 0.751704f);
            }

            public static String retryLabel() {
                return "";
            }

            public static int retryCode(int first, double second, long third) {
                return 44488389;
            }

            public static long retryStamp(boolean first, float second) {
                return -1122210461007846604L;
            }

            public static long retryConstant() {
                return 2128714429468238329L;
            }
        };
    }

    public static AdWebView getWebViewField(WebViewFragment fragment) {
        return fragment.webView;
    }

    public static WebJsBridge getAdManager(WebViewFragment fragment) {
        return fragment.adManager;
    }

    private View.OnClickListener createEmptyClickListener() {
        return new View.OnClickListener() {

            // Click handler for the back icon; its onClick body is empty.
            public static void backNoop(float first, boolean second, float third) {
            }

            public static float backPad(int first, String second, boolean third, double fourth) {
                return 0.10697043F;
            }

            @Override
            public void onClick(View view) {
            }
        };
    }

    public static String getUrlOf(WebViewFragment fragment) {
        return fragment.url;
    }

    /**
     * The gallery result goes to whichever callback is waiting, with the multi-file callback
     * checked first; request code 17 instead re-applies the stored PkgTaskInfo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logStep();
        if (requestCode == FILE_CHOOSER_REQUEST) {
            if (fileCallback == null && filePathCallback == null) {
                return;
            }
            Uri result = null;
            // Single-file result: the intent's data Uri on success, otherwise null, so the
            // callback is answered even after a cancelled pick.
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.getData();
            }
            if (filePathCallback != null) {
                dummyLong();
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (fileCallback != null) {
                fileCallback.onReceiveValue(result);
                fileCallback = null;
            }
        } else if (requestCode == 17) {
            dummyLong();
            // Passes the same stored task info again, so UsageAccessChecker.handleUsageCheck runs
            // a second time after the screen it opened returns.
            setJsBridge(jsBridge);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before onCreateView, so url and pageConfig are ready when the view is
        // built.
        readArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both bridges and handler must exist before initViews, because setupJsInterfaces exposes
        // the bridges and showLoading posts to handler.
        jsNativeBridge = new JsBridge(this);
        logStep();
        adManager = new WebJsBridge(this);
        adManager.setWebView(this);
        handler = new Logger();
        View fragmentView = inflateLayout(inflater);
        dummyLong();
        initViews(fragmentView);
        // Applies toolbar and refresh options now that the views exist; a null config leaves the
        // layout defaults.
        applyPageConfig(pageConfig);
        if (savedInstanceState != null) {
            // When restored from saved state without a token from AdSdkManager, the activity is
            // finished, but view setup below still runs.
            if (AdSdkManager.getInstance().getToken2() == null) {
                activity.finish();
            }
        }
        logStep();
        registerReceivers();
        prepareShare();

        // Loading is the last step, so the clients, bridges and receivers are in place before the
        // first request.
        ensureSession();
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        // Mirrors registerReceivers; it uses the same activity-based LocalBroadcastManager.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Removes the share listeners before the fragment is destroyed, so a late result does not
        // try to load into this WebView.
        cleanupShareFile();
        dummyDouble(0.028612077f, true, 0.1701594f, 7054135956059108619L);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        dummyLong();
        // The WebView is paused and resumed only after onVisibleShown has set visible.
        if (visible && webView != null) {
            webView.onPause();
        }
        dummyDouble(0.5444564f, false, 0.83285874f, 1732105909017691222L);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (visible) {
            logStep();
            if (webView != null) {
                webView.onResume();
            }
        }
        dummyCheck(0.5581432418369954d, 0.92676157f, 0.8063093f, 7519609858721555960L);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only passes the hint to the superclass; visibility tracking here relies on
        // onVisibleShown.
        super.setUserVisibleHint(isVisibleToUser);
        emptyString();
    }

    /**
     * Builds a script URL from decoded pieces around functionName and packetId and loads it on the
     * UI thread, so it can be called from any thread. For example, "f" and 7 give decoded piece,
     * "f", decoded piece, "7", decoded piece.
     */
    @Override
    public void report(String functionName, int packetId) {
        String script = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + functionName
                + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + packetId
                + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        dummyLong();

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(script);
                reportNoop(0.9939549f);
            }

            public static boolean reportCheck(int first, int second, boolean third) {
                return true;
            }

            public static void reportNoop(float first) {
            }

            public static String reportLabel(boolean first, boolean second) {
                return "";
            }

            public static void reportCodeNoop(int first) {
            }

            public static boolean reportFlag(float first, boolean second, boolean third) {
                return false;
            }
        });
        logStep();
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public Activity getActivity2() {
        return getActivity();
    }

    @Override
    public void refreshWebView() {
        // Hands the WebView to AdStatusUtil.sendDefault, which decides what the page is sent.
        AdStatusUtil.sendDefault(webView);
    }

    public void notifyPageVisible() {
        // The count is raised before the test, so from 0 it becomes 1 and the check passes; the
        // reload then depends only on webView existing and visible being set, and a later first
        // onVisibleShown will also reload.
        retryCount = retryCount + 1;
        if (webView != null && visible && retryCount > 0) {
            dummyCheck(0.9709690227869117d, 0.8687874f, 0.7193292f, -1605173572652391224L);
            webView.loadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void addPlugin(BridgeMarker plugin) {
        // contains uses equals, so a plugin equal to one already in the list is not added twice;
        // new plugins go to the end and are tried after WebRequestBridge.
        if (!plugins.contains(plugin)) {
            emptyString();
            plugins.add(plugin);
        }
    }

    /**
     * Does nothing for a null config; otherwise it styles the status bar, pushes the toolbar below
     * the system bar, and sets the refresh button and pull-to-refresh from the button info. Any
     * exception is printed and the rest of the method is skipped.
     */
    public void applyPageConfig(PageUiConfig config) {
        if (config == null) {
            return;
        }
        try {
            if (config != null) {
                dummyDouble(0.47682387f, true, 0.18023473f, 7549918026247789479L);
                applyStatusBar();
                // The cast needs the toolbar's parent to be a FrameLayout; if it is not, the
                // ClassCastException is caught below and none of the toolbar or button changes are
                // made.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                int statusBarHeight = 0;
                // On notch screens the top margin uses AdUtils.getNavigationBarHeight; otherwise
                // it uses the status bar height.
                if (AdUtils.isNotchScreen(activity)) {
                    statusBarHeight = AdUtils.getNavigationBarHeight(activity);
                } else {
                    dummyLong();
                    statusBarHeight = AdUtils.getStatusBarHeight(activity);
                }
                layoutParams.topMargin = statusBarHeight;
                toolbar.setLayoutParams(layoutParams);
                dummyDouble(0.9240866f, false, 0.3863842f, 2065342886605758584L);
                // Without button info the refresh icon keeps its layout visibility and
                // pull-to-refresh stays off as initViews left it.
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.GONE);
                    }
                    emptyString();
                    // Returning here skips only the pull-to-refresh part; the refresh icon
                    // visibility above is already applied.
                    if (refreshLayout == null) {
                        return;
                    }
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(refreshLayout, true);
                        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                // A pull loads a decoded URL instead of calling reload;
                                // onPageFinished then stops the refresh indicator.
                                webView.loadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                pullNoop(-1137420168, 0.05322665f);
                            }

                            public static String pullLabel(double first) {
                                return "";
                            }

                            public static long pullStamp(boolean first) {
                                return 8226892756432680666L;
                            }

                            public static void pullNoop(int first, float second) {
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(refreshLayout, false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        dummyDouble(0.7551284f, true, 0.46083957f, 2435078274145435725L);
    }

    public void refreshPage() {
        if (webView != null) {
            dummyCheck(0.9968005135288001d, 0.015948594f, 0.8622662f, -6851495374875570385L);
            webView.loadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Type 1 opens VideoRewardDialog with an AdProfile and type 2 opens RewardDialogActivity with
     * an AdDetail, both parsed from the JSON; other types and empty params do nothing. A JSON or
     * parse failure returns quietly.
     */
    @Override
    public void handleAdEvent(int adType, String gdtParams) {
        if (adType == 1) {
            if (!DeviceUtils2.isNullOrEmpty(gdtParams)) {
                try {
                    emptyString();
                    JSONObject jsonObject = new JSONObject(gdtParams);
                    AdProfile adProfile = new AdProfile();
                    emptyString();
                    adProfile.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isNullOrEmpty(gdtParams)) {
                        Intent intent = new Intent();
                        intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                adProfile);
                        dummyDouble(0.91472703f, false, 0.95909446f, -4788398847507828088L);
                        intent.setClass(getActivity(), VideoRewardDialog.class);
                        startActivity(intent);
                    }
                    // After the dialog starts, the video ad is shown once adConfig.time seconds
                    // have passed; a time of 3 gives a 3000 ms delay on handler.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(adProfile.adConfig.adType, adProfile.adConfig.adCode,
                                    null);
                            videoPad("", 0.71957076f, "", 0.8103377336602111d);
                        }

                        public static float videoRatio() {
                            return 0.9207143F;
                        }

                        public static int videoPad(String first, float second, String third, double fourth) {
                            return 10760861;
                        }
                    }, adProfile.adConfig.time * 1000);
                } catch (Exception e) {
                    dummyCheck(0.9983263070088285d, 0.6728185f, 0.17166358f, 2518467380967623850L);
                    return;
                }
                dummyDouble(0.2514851f, false, 0.890203f, -248149470027696912L);
            }
        } else if (adType == 2) {
            dummyLong();
            if (!DeviceUtils2.isNullOrEmpty(gdtParams)) {
                try {
                    JSONObject jsonObject = new JSONObject(gdtParams);
                    AdDetail adDetail = new AdDetail();
                    emptyString();
                    adDetail.jsonToObject(jsonObject);
                    dummyDouble(0.09535849f, true, 0.3582403f, -684399315948154233L);
                    if (!DeviceUtils2.isNullOrEmpty(gdtParams)) {
                        Intent intent = new Intent();
                        intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adDetail);
                        intent.setClass(getActivity(), RewardDialogActivity.class);
                        startActivity(intent);
                    }
                    // Same delay rule as type 1, using the AdDetail's adConfig time, type and
                    // code.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(adDetail.adConfig.adType, adDetail.adConfig.adCode,
                                    null);
                            rewardCheck(-1207736931129866351L, true, false);
                        }

                        public static float rewardRatio(boolean first, long second) {
                            return 0.7085778F;
                        }

                        public static long rewardStamp(int first, boolean second) {
                            return 5853021373199495260L;
                        }

                        public static boolean rewardCheck(long first, boolean second, boolean third) {
                            return true;
                        }

                        public static float rewardPad(String first) {
                            return 0.020365715F;
                        }
                    }, adDetail.adConfig.time * 1000);
                } catch (Exception e) {
                    dummyCheck(0.9983263070088285d, 0.6728185f, 0.17166358f, 2518467380967623850L);
                    return;
                }
                dummyLong();
            }
        }
        dummyCheck(0.9983263070088285d, 0.6728185f, 0.17166358f, 2518467380967623850L);
    }

    /**
     * Applies the dark or light status bar style only when the config has status bar settings.
     */
    public void applyStatusBar() {
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            logStep();
            DeviceUtils2.setStatusBarStyle(getActivity(), true, null,
                    pageConfig.getStatusbar().isDark());
        }
    }

    /**
     * Acts only on the first call: it sets visible, and if notifyPageVisible already ran
     * (retryCount above 0) it loads a decoded URL on the UI thread.
     */
    @Override
    public void onVisibleShown() {
        if (!visible) {
            emptyString();
            visible = true;
            if (retryCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        visibleRatio();
                    }

                    public static float visibleRatio() {
                        return 0.38699752F;
                    }

                    public static double visiblePad(long first) {
                        return 0.6815189397968767;
                    }

                    public static float visibleBlend(float first, float second) {
                        return 0.61985683F;
                    }

                    public static void visibleNoop(double first, double second, String third, double fourth) {
                    }

                    public static float visibleScale(double first) {
                        return 0.544683F;
                    }
                });
            }
        }
        dummyCheck(0.31068380848820976d, 0.29883873f, 0.059057593f, 205441036619040468L);
    }

    /**
     * Stores the task info so request code 17 in onActivityResult can reuse it, then passes it and
     * this host to UsageAccessChecker.
     */
    public void setJsBridge(PkgTaskInfo jsBridge) {
        this.jsBridge = jsBridge;
        emptyString();
        UsageAccessChecker.handleUsageCheck(jsBridge, this);
    }

    public com.tencent.smtt.sdk.WebView getWebViewInstance() {
        return webView;
    }

    /**
     * Exposes both bridges to page script under decoded names; they must be created before this
     * runs, which onCreateView ensures by building them before initViews.
     */
    public void setupJsInterfaces() {
        webView.addJavascriptInterface(adManager, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsNativeBridge, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        logStep();
    }

    @Override
    public Activity provideActivity() {
        return activity;
    }

    /**
     * Returns null rather than this fragment, so callers of the host interface cannot reach the
     * fragment this way.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public void onWebRefresh() {
        // These host callbacks pass their values to the page through AdStatusUtil, each with its
        // own send method.
        AdStatusUtil.sendBlank(webView);
        dummyLong();
    }

    @Override
    public void onNativeResult(boolean success, String message) {
        AdStatusUtil.sendFlagged(webView, success, message);
    }

    @Override
    public void onWebMessage(String tag, String payload) {
        AdStatusUtil.sendPair(webView, tag, payload);
        dummyLong();
    }

    @Override
    public void onLogMessage(String message) {
    }

    /**
     * Replaces the page: both arguments must be non-empty and the JSON must parse to a config,
     * otherwise a decoded toast is shown and nothing changes. On success it resets retryCount,
     * caches the URL, clears pageLoaded and loads again, so the view must already exist.
     */
    public void applyConfig(String url, String configJson) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(configJson)) {
            logStep();
            Toast.makeText(getContext(), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        pageConfig = new Gson().fromJson(configJson, PageUiConfig.class);
        if (pageConfig == null) {
            Toast.makeText(getContext(),
                    SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        dummyCheck(0.9870509502358897d, 0.3113197f, 0.67409873f, -6700183249704766656L);
        retryCount = 0;
        this.url = url;
        MMKV.defaultMMKV().encode(cacheKey, this.url);
        // Clearing the flag is what lets loadContent load again; with pageConfig now set, it loads
        // this new url rather than the cached start URL.
        pageLoaded = false;
        loadContent();
        logStep();
    }


}
