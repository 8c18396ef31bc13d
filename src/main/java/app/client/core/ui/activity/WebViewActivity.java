/*
 * Shows a web page for ad and task content inside a WebView. onCreate reads a JSON page config and
 * a start address from the intent or the saved state, picks a layout, wires the toolbar buttons,
 * the WebView and chrome clients, the JS interfaces and the local broadcast receivers, then loads
 * the page. The parsed PageUiConfig is shared state: back-button and back-key handling read it,
 * and updatePageConfig replaces and re-applies it. Calls from the page come in through the
 * JsBridge handler, which tries each registered BridgeMarker in turn, and through the host
 * callbacks, which inject scripts or open reward dialogs. releaseAndFinish and onDestroy share the
 * cleanedUp flag so that the callback-queue entries are cleared on either exit path.
 */
package app.client.core.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ads2.AdStatusUtil;
import app.ads2.DelayedCallbackQueue;
import app.ads2.Logger;

import app.webbridge.BridgeMarker;
import bridge.JsBridge;
import app.webbridge.JsCallback;
import app.webbridge.JsMethodInvoker;
import app.webbridge.WebRequestBridge;

import app.ad.callback.ActivityHost;

import app.settings.SettingsDecryptor;

import host.AdHost;

import js.bridge.WebJsBridge;
import js.WebJsInterface;

import loading.LoadingDrawable;

import ad.AdUtils;

import ad.sdk.AdSdkManager;

import app.device2.DeviceUtils2;
import util.HashUtil;
import app.device2.JsonUtils;
import app.util.ToastHelper;
import app.device2.UsageAccessChecker;

import app.core.browser.R;
import app.core.browser.feature.model.BrowserOptions;
import app.ad.model.PageUiConfig;
import app.ad.model.bean.AdDetail;
import app.ad.model.bean.AdProfile;
import app.ad.model.bean.PkgTaskInfo;
import app.webshare.WeakWebShareHelper;
import app.ads.views.AppWebView;
import app.ads.views.NetworkErrorView;
import app.ad.sdk.core.ui.base.OrientationFixActivity;
import com.adsdk.app.ad.ui.dialog.RewardDialogActivity;
import com.adsdk.app.ad.ui.dialog.VideoRewardDialog;

public class WebViewActivity extends OrientationFixActivity implements AdHost, ActivityHost {

    /**
     * Set to this activity in onCreate; used for the reload animation and for the network error
     * view.
     */
    private Context appContext;
    /**
     * Array callback handed over by onShowFileChooser; handleFileResult answers it and then clears
     * it so that a later chooser can store a new one.
     */
    private ValueCallback<Uri[]> uploadCallback;
    /**
     * Single-Uri callback stored by the openFileChooser overloads; onActivityResult answers it
     * only when uploadCallback is null.
     */
    private ValueCallback<Uri> filePathCallback;
    /**
     * Request code for the image picker; onActivityResult tells it apart from the usage-access
     * code 0x11.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 10000;
    private AppWebView webView;
    /**
     * Null when no config JSON arrived; in that case applyUiConfig returns at once and onKeyDown
     * falls through to the default key handling.
     */
    private PageUiConfig pageConfig;
    /**
     * MD5 hex of initialUrl, used as the key for this page's listeners in DelayedCallbackQueue;
     * stays null until loadInitialUrl runs.
     */
    private String pageUrl;
    /**
     * Start address from the intent or the saved state; onCreate finishes straight away when it is
     * null or empty.
     */
    private String initialUrl;
    private WebJsInterface jsInterface;
    /**
     * Becomes true in releaseAndFinish so that onDestroy does not clear the queue entries a second
     * time.
     */
    private boolean cleanedUp;
    /**
     * Bridge built around the WebView in initViews; its scripts are loaded again on every page
     * start and finish.
     */
    private JsBridge webViewClientManager;
    private RelativeLayout toolbarLayout;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private ImageView refreshButton;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Exposed to the page as a JS interface and also used by onAdEvent to show a video ad after a
     * delay.
     */
    private WebJsBridge adManager;
    /**
     * Set once by onLoadRequested; from then on every onResume loads that same script URL again.
     */
    private boolean reloaded;
    /**
     * Header value taken from page requests in shouldInterceptRequest and sent again on the loads
     * that shouldOverrideUrlLoading keeps in this WebView.
     */
    private String extraHeaderValue;
    private WeakWebShareHelper.DownloadReceiver downloadReceiver;
    private WeakWebShareHelper.WxShareResultReceiver wxShareReceiver;
    /**
     * Used only through postDelayed, to hide the loading view and to start delayed video ads.
     */
    private Logger taskScheduler;
    /**
     * Kept so the usage-access check can run again when the request with code 0x11 returns.
     */
    private PkgTaskInfo shareInfo;
    private ImageView loadingView;
    private LoadingDrawable loadingDrawable;
    /**
     * Handlers tried in list order by dispatchInterceptors; initViews puts a WebRequestBridge
     * first, and addRequestInterceptor appends further handlers without duplicates.
     */
    private final List<BridgeMarker> requestInterceptors;

    /**
     * Both flags start false, so the first releaseAndFinish does the cleanup and the first
     * onLoadRequested loads its script.
     */
    public WebViewActivity() {
        preview();
        requestInterceptors = new ArrayList<>();
        preview();
        reloaded = false;
        cleanedUp = false;
    }

    /**
     * Copies the title (a blank title becomes an empty one) and the URL of the given options into
     * a new builder and adds fixed choices: orientation 1, no refresh, back shown, close hidden
     * and toolbar status 1. It then starts this activity from the caller, with the built options
     * and the URL as extras under decrypted keys.
     */
    public static void startActivity(Activity context, BrowserOptions options) {
        Intent intent = new Intent();
        BrowserOptions.Builder grandBuilder = new BrowserOptions.Builder();
        BrowserOptions.Builder pageBuilder = grandBuilder.title(JsonUtils.isBlank(options.getTitle())?"":options.getTitle()).url(options.getUrl());
        preview();
        pageBuilder.orientation(1).hasRefresh(false).hasBack(true).hasClose(false).toolbarStatus(1).statusBarColor(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        last("", 0.29971033F);
        intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), grandBuilder.build());
        intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), options.getUrl());
        intent.setClass(context, WebViewActivity.class);
        context.startActivity(intent);
    }
    /**
     * Used for the error view's reload button; reloads whatever page the WebView last tried to
     * load.
     */
    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
                idle(-1630458106, 0.058208168F, 0.5295418F);
            }

            public static double idle(int i, float f, float f1) {
                return 0.42912579994599365;
            }

            public static double filler(long l, float f, String s, String s1) {
                return 0.799601230391264;
            }
        };
    }
    /**
     * Acts only when pageConfig exists; with a null config a click does nothing. Going back in the
     * WebView's history comes first. When there is no history left, a config whose button info
     * asks to intercept the back button loads a decrypted script URL and lets the page decide.
     * Otherwise the activity releases its page state and closes with the bottom exit animation.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pageConfig != null ){
                    dummy(0.7961895752660323, 0.7378238003037544, 0.35990798F);
                    if(pageConfig.getButtonInfo() != null){
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            spare(299690905, 0.6911528F, 0.31261212F, 5933632989824023920L);
                            // The intercept flag is checked only here, after history is used up,
                            // whereas onKeyDown checks it before history.
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                releaseAndFinish();
                                filler();
                                exitWithBottomAnimation();
                            }
                        }
                    }else{
                        spare(-1643216582, 0.9425069F, 0.8997067F, 3321753615961399319L);
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            releaseAndFinish();
                            exitWithBottomAnimation();
                        }
                    }
                }
            }

            public static long idle() {
                return -8852414939807835868L;
            }

            public static double spare(int i, float f, float f1, long l) {
                return 0.39924419706410763;
            }

            public static double dummy(double d, double d1, float f) {
                return 0.1167843677501057;
            }

            public static String filler() {
                return "";
            }
        };
    }
    /**
     * Closes regardless of the WebView's history or the intercept flag.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseAndFinish();
                idle();
                exitWithBottomAnimation();
            }

            public static int idle() {
                return -1778105840;
            }

            public static boolean spare(float f, int i) {
                return true;
            }

            public static int dummy(boolean z, boolean z1, boolean z2, long l) {
                return -1723295886;
            }

            public static int filler() {
                return -1495865997;
            }
        };
    }
    /**
     * Plays the rotate animation on the tapped button and reloads the current page.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(appContext, R.anim.qfq_360_anim_rotate));
                spare(-5234352907015810924L, 0.7259558079295194, -340695363);
                webView.reload();
            }

            public static double idle(double d) {
                return 0.04390835597376308;
            }

            public static long spare(long l, double d, int i) {
                return 4862758104777328092L;
            }

            public static int dummy(int i, float f) {
                return -1055570122;
            }

            public static String filler(long l, int i) {
                return "";
            }
        };
    }

    /**
     * Runs only when initialUrl is present. It keys two listeners on the MD5 hex of the address.
     * The plain key loads a script built from the delivered result and initialUrl. The prefixed
     * key loads a fixed decrypted URL and ignores the result. For a start address the key is its
     * 32-character hex digest, and the second key is the decrypted prefix followed by those same
     * 32 characters. clearWebState removes both entries later.
     */
    private void loadInitialUrl() {
        if (!DeviceUtils2.isNullOrEmpty(initialUrl)) {
            preview();
            pageUrl = HashUtil.md5Hex(initialUrl);
            DelayedCallbackQueue.getInstance().add(pageUrl, new DelayedCallbackQueue.ResultListener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + result + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + initialUrl + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    idle(false, false, 0.35480917F, "");
                }

                public static int idle(boolean z, boolean z1, float f, String s) {
                    return 1338546928;
                }
            });
            preview();
            DelayedCallbackQueue.getInstance().add(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageUrl, new DelayedCallbackQueue.ResultListener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                public static float blank(float f) {
                    return 0.7017762F;
                }

                public static int idle(String s, String s1) {
                    return 698787859;
                }

                public static boolean spare(String s) {
                    return true;
                }

                public static float dummy(int i, String s, double d, float f) {
                    return 0.4064569F;
                }

                public static long pad() {
                    return 4067314579999105862L;
                }
            });
        }
        spent(3448820586448506418L, 0.86731666F);
    }

    /**
     * Sets the slide-in entry transition; onCreate calls it only after the arguments have yielded
     * a start address.
     */
    private void playEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        spent(6492832565490441997L, 0.97753114F);
    }

    /**
     * The config saved here is the string from the original intent and not pageConfig, so a config
     * replaced through updatePageConfig is not kept across a recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept for parseArguments, which reads the config and the address back after a recreation.
        outState.putString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), getIntent().getStringExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
        outState.putString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), initialUrl);
    }

    /**
     * On a first start both values come from the intent; after a recreation they come from the
     * bundle written by onSaveInstanceState. pageConfig stays null when the string is null or
     * empty. Malformed JSON makes Gson throw, and nothing here catches it.
     */
    private void parseArguments(@Nullable Bundle savedInstanceState) {
        preview();
        String jsonStr;
        if(null == savedInstanceState) {
            preview();
            jsonStr = getIntent().getStringExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            initialUrl = getIntent().getStringExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }else{
            jsonStr = savedInstanceState.getString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            initialUrl = savedInstanceState.getString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isNullOrEmpty(jsonStr)) {
            last("", 0.30282235F);
            pageConfig = new Gson().fromJson(jsonStr, PageUiConfig.class);
        }
    }

    /**
     * A config with a toolbar section picks the second layout. applyUiConfig never switches
     * layouts, so a later config is applied to the layout chosen here.
     */
    private void initLayout() {
        if (null != pageConfig && pageConfig.getToolbar() != null) {
            preview();
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
        last("", 0.587053F);
    }

    /**
     * Has to run after initLayout because every lookup below searches the layout just set. It also
     * has to run after onCreate has built jsInterface and adManager, since registerJsInterfaces at
     * its end exposes them.
     */
    private void initViews() {
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);
        spent(-8285650888354176505L, 0.8981151F);
        webView = (AppWebView) findViewById(R.id.tbsWebview);
        webViewClientManager = new JsBridge(getHostActivity(), webView);
        requestInterceptors.add(new WebRequestBridge());

        // Page messages sent to this decrypted handler name go to dispatchInterceptors with their
        // argument map and callback.
        webViewClientManager.registerHandler(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), (k, b) -> dispatchInterceptors(k, b));

        spent(8450985361609821719L, 0.6361325F);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backButton = (ImageView) findViewById(R.id.back_iv);
        spent(736862990482877803L, 0.78929853F);

        closeButton = (ImageView) findViewById(R.id.close_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        refreshButton= (ImageView) findViewById(R.id.refresh_iv);
        loadingView = (ImageView) findViewById(R.id.loadingIv);
        spent(-4681754930695103679L, 0.271214F);
        // Assigned before the listeners are set, because the retry listener is attached to the
        // error view's reload button.
        webView.errorView = (NetworkErrorView)findViewById(R.id.netErrorView);
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        last("", 0.07227999F);
        refreshButton.setOnClickListener(createReloadListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        // Keeps navigation inside the app: errors show the error view, certificate errors cancel
        // the load, and custom or external addresses are handled in shouldOverrideUrlLoading.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if(webViewClientManager != null){
                    dummy("", 650632121, "", -3377513053738899528L);
                    // Scripts are loaded on both start and finish, so the bridge code is present
                    // early and also after the page's own scripts have run.
                    webViewClientManager.loadScripts();
                }
                showLoading(View.GONE);
                spare("", false);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                if(webViewClientManager != null){
                    filler(1810494668, "", 0.15453265696641227, "");
                    webViewClientManager.loadScripts();
                }
                showLoading(View.VISIBLE);
                dummy("", 1556594479, "", 3462276146362209941L);

                // Hides any earlier error view when a new load starts, so a successful retry
                // clears the error screen.
                webView.errorView.setVisibility(View.GONE);

                super.onPageStarted(view, url, favicon);
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                dummy("", 1247900740, "", -1160099262183931985L);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only failures of the main document show the error view; a failed image or script
                // inside the page is ignored.
                if (request.isForMainFrame()) {
                    webView.showError(appContext, error.getErrorCode(), request.getUrl().toString());
                }
                filler(1602451502, "", 0.9559739159152174, "");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                filler(310148013, "", 0.9333336914944594, "");
                webView.showError(appContext, errorCode, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, android.webkit.SslErrorHandler handler, android.net.http.SslError error)
            {
                // cancel() stops the load on any certificate error; no certificate is ever
                // accepted here.
                handler.cancel();
                filler(-927527624, "", 0.43407176618079, "");
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                idle(466969168);
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    extraHeaderValue = headers.get(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                idle(-1961877366);
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                if (url.startsWith(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    filler(-1003837671, "", 0.020180703264410238, "");
                    if (!TextUtils.isEmpty(extraHeaderValue)) {
                        extraHeaders.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), extraHeaderValue);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    spare("", true);
                    return true;
                }
                Intent resolveIntent = new Intent(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                PackageManager packageManager = getPackageManager();
                ComponentName componentName = resolveIntent.resolveActivity(packageManager);
                if (componentName == null) {
                    dummy("", 651043698, "", 716929229959794001L);
                    ToastHelper.showShortToast(WebViewActivity.this, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    resolveIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(resolveIntent);
                }
                dummy("", 712368322, "", 2335007546959906687L);
                return true;
            }

            public static boolean idle(int i) {
                return true;
            }

            public static double spare(String s, boolean z) {
                return 0.34685722348864667;
            }

            public static long dummy(String s, int i, String s1, long l) {
                return 3906098503040802226L;
            }

            public static int filler(int i, String s, double d, String s1) {
                return -272117028;
            }
        });
        // Routes page file inputs to the image picker by storing whichever callback type the
        // WebView supplies.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                filler(false, 0.26613158F, 0.6216056686118979);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true commits to answering this callback later; handleFileResult
                // answers it with a result or with null.
                uploadCallback = filePathCallback;
                openImagePicker();
                idle(8666631617725410704L);
                return true;
            }

            // These overloads carry no @Override. Each stores a single-Uri callback, which
            // onActivityResult answers.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                filePathCallback = valueCallback;
                openImagePicker();
                idle(-6492563200424682245L);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                filePathCallback = valueCallback;
                filler(true, 0.5255748F, 0.9587106934761388);
                openImagePicker();
            }


            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                filePathCallback = valueCallback;
                filler(false, 0.26583326F, 0.6646716799163132);
                openImagePicker();
            }

            public static boolean idle(long l) {
                return true;
            }

            public static long filler(boolean z, float f, double d) {
                return -1577727003552525366L;
            }
        });
        last("", 0.63865495F);
        registerJsInterfaces();
    }
    /**
     * Asks for images through the media store with a decrypted action and MIME type. Any exception
     * from starting the picker is caught here, so the chrome client call returns normally.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            last("", 0.21569723F);
            intent.setAction(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {
        }
        preview();
    }
    /**
     * When the request code matches and an array callback is waiting, it builds the result. Clip
     * data with several items fills the array item by item, but a non-null data string then
     * replaces the array with that single Uri. For example, two picked images give an array of
     * two, unless the intent also carries a data string. A cancelled pick or a missing intent
     * delivers null, which WebView treats as cancelled. The callback is cleared afterwards.
     */
    @TargetApi(21)
    private void handleFileResult(int requestCode, int resultCode, Intent intent) {
        Uri[] results = null;
        if (requestCode == REQUEST_CODE_FILE_CHOOSER && uploadCallback != null) {
            if (resultCode == RESULT_OK && intent != null) {
                spent(-1561040316441298435L, 0.7513169F);
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();

                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    preview();

                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();

                    }
                }

                preview();

                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }

            last("", 0.7628001F);
            uploadCallback.onReceiveValue(results);
            uploadCallback = null;
        }else{
            last("", 0.9658491F);
        }
    }
    /**
     * Both receivers are inner instances of one WeakWebShareHelper built on the WebView and
     * jsInterface, so this must run after initViews. They are registered with
     * LocalBroadcastManager under decrypted actions and unregistered in onDestroy.
     */
    private void initReceivers() {
        WeakWebShareHelper shareBridge = new WeakWebShareHelper(webView,jsInterface);
        spent(-4033519046483922094L, 0.7053498F);

        downloadReceiver = shareBridge.new DownloadReceiver();

        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        spent(-6833422056259492130L, 0.6124796F);
        wxShareReceiver = shareBridge.new WxShareResultReceiver();

        IntentFilter wxShareFilter = new IntentFilter();
        wxShareFilter.addAction(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxShareFilter);

        last("", 0.90978193F);
    }
    /**
     * Objects added with addJavascriptInterface become visible to the page from its next load,
     * which is why initViews calls this before onCreate loads the first page.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(adManager, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));

        webView.addJavascriptInterface(jsInterface, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        spent(6201077523932203532L, 0.37736088F);
    }
    /**
     * Posts a null update under the prefixed key, then removes both listeners when a key and a
     * start address exist. If pageUrl is still null, Java string concatenation makes the first key
     * the prefix followed by "null", and the removals are skipped.
     */
    private void clearWebState() {
        DelayedCallbackQueue.getInstance().scheduleUpdate(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageUrl, null);
        preview();
        if (pageUrl != null && !DeviceUtils2.isNullOrEmpty(initialUrl)) {
            DelayedCallbackQueue.getInstance().removeByKey(pageUrl);
            DelayedCallbackQueue.getInstance().removeByKey(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageUrl);
        }
    }
    /**
     * The cleanup runs at most once per activity, but finish() is called every time. Disabling
     * JavaScript first stops page scripts from acting while the activity closes.
     */
    private void releaseAndFinish() {
        if (!cleanedUp) {
            last("", 0.38388878F);
            cleanedUp = true;
            webView.getSettings().setJavaScriptEnabled(false);
            last("", 0.519244F);
            clearWebState();
        }
        finish();
    }
    /**
     * When shown, the spinner drawable is created once, started, and a hide is scheduled. When
     * hidden, the drawable is stopped. If a hide comes before any show, loadingDrawable is still
     * null; the resulting exception is caught and printed. Each show schedules its own hide, so
     * several may be pending, and each of them only hides the view.
     */
    private void showLoading(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            spent(487823311775036188L, 0.31012964F);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                spent(4356471955255393085L, 0.06438267F);

                loadingDrawable.start();
                // hide the loading indicator again after five seconds
                taskScheduler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // runOnUiThread makes the view change happen on the main thread, whichever
                        // thread runs the posted task.
                        WebViewActivity.this
                            .runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showLoading(View.GONE);
                                    filler();
                                }

                                public static double idle() {
                                    return 0.6966077980676508;
                                }

                                public static double spare(String s) {
                                    return 0.4262284575042261;
                                }

                                public static int dummy(String s, long l) {
                                    return 1002561684;
                                }

                                public static void filler() {}
                            });
                    }

                    public static double idle() {
                        return 0.9053478673649893;
                    }

                    public static double spare(int i, boolean z, String s, float f) {
                        return 0.3686681456734958;
                    }

                    public static void dummy() {}

                    public static double filler(float f, int i) {
                        return 0.13053708516550544;
                    }
                }, 5000L);
            } else {
                spent(5799322668561375173L, 0.434146F);
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        last("", 0.13789767F);
    }
    /**
     * Loads the raw start address; loadInitialUrl has already registered its queue listeners by
     * the time onCreate calls this.
     */
    private void loadInitialPage() {
        webView.loadUrl(initialUrl);
        preview();
    }
    public static long spent(long l, float f){
        return 8254815997809287359L;
    }

    public static long last(String s, float f){
        return -1505919830379787868L;
    }

    public static String preview(){return "";}

    /**
     * The order matters: parsing comes before any view work, and a missing start address ends the
     * activity before layout. The views then stay null, which is why onDestroy checks webView. The
     * queue listeners are registered before the first load.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spent(1000390635755653130L, 0.03181976F);
        appContext = this;
        // Both bridge objects have to exist before initViews, whose registerJsInterfaces exposes
        // them to the page.
        jsInterface = new WebJsInterface(this);
        adManager = new WebJsBridge(this);
        taskScheduler = new Logger();
        spent(-2867971314213077031L, 0.53298175F);
        parseArguments(savedInstanceState);

        if (DeviceUtils2.isNullOrEmpty(initialUrl)) {
            finish();
            last("", 0.3004942F);
            return;
        }
        playEnterAnimation();
        preview();
        initLayout();
        initViews();
        applyUiConfig(pageConfig);
        spent(-7422745797796665829L, 0.5721477F);
        // On a recreation without a second SDK token, finish() is requested, but the setup below
        // still runs and the activity closes after onCreate returns.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() ==null) {
            finish();
        }
        preview();
        initReceivers();
        loadInitialUrl();
        loadInitialPage();
        preview();
    }
    /**
     * Detaches the WebView from its parent before stopping, clearing and destroying it, and
     * unregisters both receivers. Queue entries are cleared here only when releaseAndFinish did
     * not already do it, for example when the system ends the activity.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            spent(3644658691915676468L, 0.17326158F);
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            last("", 0.13363606F);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }

        preview();
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            last("", 0.14502585F);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        if (!cleanedUp) {
            last("", 0.9458983F);
            clearWebState();
        }
        super.onDestroy();
        preview();

    }
    /**
     * Closes without using WebView history. It is reached only when onKeyDown passes the back key
     * on to the default handling, that is, when there is no page config or no button info.
     */
    @Override
    public void onBackPressed() {
        releaseAndFinish();
        last("", 0.9105833F);
    }
    /**
     * With button info the back key is always consumed, checked in this order: the intercept flag
     * loads a decrypted script URL, then history goes back, then the activity releases and closes.
     * Without a config or button info, every key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(null != pageConfig){
            preview();
            if (null != pageConfig.getButtonInfo()){
                if ((keyCode == KeyEvent.KEYCODE_BACK) && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    last("", 0.30354875F);
                    webView.loadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return true;
                }
                preview();
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                spent(8228042155720349583L, 0.2791568F);
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {

                    releaseAndFinish();
                    exitWithBottomAnimation();

                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }
    /**
     * Resumes the WebView and, once onLoadRequested has fired, loads its script again on every
     * return to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        preview();
        if (null != webView) {
            webView.onResume();
            if (reloaded) {
                webView.loadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        preview();
    }
    /**
     * The toolbar branch sets the toolbar color (the default color when empty), the title, and a
     * status bar in the toolbar color or a decrypted default; hidden buttons become INVISIBLE and
     * keep their space, and pull-to-refresh is turned off. The other branch handles the status bar
     * section and makes hidden buttons GONE. A bad color such as "#12345" makes Color.parseColor
     * throw; the exception is caught and the remaining steps are skipped.
     */
    public void applyUiConfig(PageUiConfig config){
        if (null == config) {
            return;
        }
        try {
            spent(-5009842482438384985L, 0.9277352F);

            if (null != config.getToolbar()) {
                if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    last("", 0.1150375F);
                    toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                }

                if (!DeviceUtils2.isNullOrEmpty(config.getToolbar().getTitle())) {
                    last("", 0.5008766F);
                    titleView.setText(config.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
                spent(2171119221259460816L, 0.8283885F);
                if(DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())){
                    DeviceUtils2.setStatusBarStyle(WebViewActivity.this,false,SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),false);
                }else{
                    DeviceUtils2.setStatusBarStyle(WebViewActivity.this,false,config.getToolbar().getToolbarBgColor(),false);
                }
                spent(-4306346122072550479L, 0.8325009F);


                if (null != config.getButtonInfo()) {
                    if (config.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        spent(2259357346840179584L, 0.92872095F);
                        backButton.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        preview();
                        closeButton.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        last("", 0.9435044F);
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                    if (null != swipeRefreshLayout) {
                        preview();
                        webView.setSwipeRefreshLayout(swipeRefreshLayout,false);
                    }
                }
            } else {
                spent(-303311340266437586L, 0.4560557F);
                if (null != config.getStatusbar()) {
                    // A see-through status bar pushes the toolbar down by the status bar height,
                    // or by the navigation bar height on notch screens. Otherwise the margin is
                    // reset to 0, so switching configs does not leave an old offset.
                    if (config.getStatusbar().isPenetrable()) {
                        spent(6836178284698730010L, 0.53582674F);
                        DeviceUtils2.setStatusBarStyle(this, true,null, config.getStatusbar().isDark());
                        // The cast assumes the toolbar's parent is a FrameLayout; any other parent
                        // throws here, and the outer catch ends the method.
                        FrameLayout.LayoutParams layoutParamsq = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        int statusBarHeight;
                        if (AdUtils.isNotchScreen(WebViewActivity.this)) {
                            statusBarHeight = AdUtils.getNavigationBarHeight(WebViewActivity.this);
                        } else {
                            spent(-4041408532835716245L, 0.032951772F);
                            statusBarHeight = AdUtils.getStatusBarHeight(WebViewActivity.this);
                        }
                        layoutParamsq.topMargin = statusBarHeight;
                        toolbarLayout.setLayoutParams(layoutParamsq);
                    } else {
                        preview();
                        if (!DeviceUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                            DeviceUtils2.setStatusBarStyle(this,false, config.getStatusbar().getStatusbarColor(), false);
                        }
                        preview();
                        FrameLayout.LayoutParams layoutParamsq = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        layoutParamsq.topMargin = 0;
                        toolbarLayout.setLayoutParams(layoutParamsq);
                    }
                }

                if (null != config.getButtonInfo()) {
                    preview();
                    if (config.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.GONE);
                    }

                    spent(9027021603586156111L, 0.96601486F);
                    if (config.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.GONE);
                    }

                    spent(2943590167156129803L, 0.27570295F);
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.GONE);
                    }
                    last("", 0.8441389F);
                    if (null != swipeRefreshLayout) {
                        // Pull-to-refresh is turned on only in this branch; a pull loads a
                        // decrypted script URL instead of reloading the page.
                        if (config.getButtonInfo().hasPullToRefresh()) {
                            preview();
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
                                @Override
                                public void onRefresh(){
                                    webView.loadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    dummy();
                                }

                                public static boolean idle(double d, float f) {
                                    return true;
                                }

                                public static String spare(String s) {
                                    return "";
                                }

                                public static long dummy() {
                                    return -6004066114485334347L;
                                }

                                public static int filler(int i) {
                                    return 1316323650;
                                }
                            });
                        } else {
                            preview();
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        last("", 0.27742565F);

    }

    /**
     * Empty input is ignored. The new config replaces pageConfig at once, so back handling follows
     * it from the next key press, while the views are updated on the UI thread.
     */
    @Override
    public void updatePageConfig(final String configJson) {
        if(DeviceUtils2.isNullOrEmpty(configJson)){
            spent(7326225614933546411L, 0.7866835F);
            return;
        }
        pageConfig = new Gson().fromJson(configJson, PageUiConfig.class);
        preview();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyUiConfig(pageConfig);
                filler(1270267893, 0.8984243021899374, 2402997707209237019L, 778603997);
            }

            public static double filler(int i, double d, long l, int i1) {
                return 0.4074447767920829;
            }
        });
        preview();
    }

    /**
     * Wraps the key and the value between decrypted pieces and loads the result as a URL on the UI
     * thread. For example, k "click" with v 3 gives prefix + "click" + middle + "3" + suffix.
     */
    @Override
    public void report(String k, int v) {
        String reportStr = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + k + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + v + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(reportStr);
                filler(0.7041330620812429);
            }

            public static void idle(String s, double d) {}

            public static String dummy() {
                return "";
            }

            public static boolean filler(double d) {
                return false;
            }
        });
        spent(2432400825628788849L, 0.7299241F);
    }

    /**
     * Passes the status to the page through AdStatusUtil on this activity's WebView.
     */
    @Override
    public void onDefaultStatus() {
        AdStatusUtil.sendDefault(webView);
        preview();
    }

    /**
     * Only the first call loads the script; it also sets reloaded, so onResume repeats the load
     * afterwards.
     */
    @Override
    public void onLoadRequested() {
        if(!reloaded){
            preview();
            reloaded = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    dummy(0.31018756004046866, "");
                }

                public static String idle(long l, int i) {
                    return "";
                }

                public static String spare(long l, float f, boolean z, boolean z1) {
                    return "";
                }

                public static String dummy(double d, String s) {
                    return "";
                }

                public static String filler(String s, double d, long l) {
                    return "";
                }
            });
        }
        last("", 0.43529075F);
    }

    /**
     * Stores the task info first so that the result for request 0x11 can run the same check again.
     */
    public void checkUsageAccess(PkgTaskInfo info) {
        shareInfo = info;
        preview();
        UsageAccessChecker.handleUsageCheck(info, this);
    }

    /**
     * For the picker code, nothing happens when no callback is waiting. The array callback takes
     * priority through handleFileResult; otherwise the single-Uri callback gets the picked Uri, or
     * null when the pick was cancelled or returned no data. Code 0x11 (17) runs the usage-access
     * check again with the stored task info.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        last("", 0.5376343F);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (filePathCallback == null && uploadCallback == null)
                return;
            // Computed before the branch but used only by the single-Uri callback.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadCallback != null) {
                handleFileResult(requestCode,resultCode,data);
            } else if (filePathCallback != null) {
                last("", 0.17628622F);
                filePathCallback.onReceiveValue(result);
                filePathCallback = null;
            }
        } else if(requestCode == 0X11){
            checkUsageAccess(shareInfo);
        }
        last("", 0.36468124F);
    }

    /**
     * Type 1 parses an AdProfile and opens VideoRewardDialog; type 2 parses an AdDetail and opens
     * RewardDialogActivity. Each bean goes into the intent under a decrypted key. After
     * adConfig.time seconds the matching video ad is shown through adManager; time 3 gives a delay
     * of 3000 ms. JSON errors return silently, and other types are ignored.
     */
    @Override
    public void onAdEvent(int type, String json) {
        if (type == 1) {
            preview();
            if(!DeviceUtils2.isNullOrEmpty(json)){
                try {
                    JSONObject obj = new JSONObject(json);
                    final AdProfile profile = new AdProfile();
                    spent(-5486692925653787748L, 0.8606668F);
                    profile.jsonToObject(obj);

                    if(!DeviceUtils2.isNullOrEmpty(json)){
                        Intent intent = new Intent();
                        intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), profile);
                        intent.setClass(this, VideoRewardDialog.class);
                        last("", 0.98991317F);
                        startActivity(intent);
                    }
                    taskScheduler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(profile.adConfig.adType, profile.adConfig.adCode, null);
                            spare(true, false);
                        }

                        public static float idle() {
                            return 0.37910104F;
                        }

                        public static String spare(boolean z, boolean z1) {
                            return "";
                        }

                        public static float dummy(float f, boolean z, double d) {
                            return 0.12994349F;
                        }

                        public static void pad(long l, int i, boolean z) {}

                        public static int filler() {
                            return -2013509079;
                        }
                    }, profile.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
                spent(-555438502376896424L, 0.056104004F);
            }
        } else if (type == 2) {
            last("", 0.706405F);
            if(!DeviceUtils2.isNullOrEmpty(json)){
                try {
                    JSONObject obj = new JSONObject(json);
                    preview();
                    final AdDetail detail = new AdDetail();
                    detail.jsonToObject(obj);
                    preview();
                    if(!DeviceUtils2.isNullOrEmpty(json)){
                        Intent gg = new Intent();
                        gg.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), detail);
                        gg.setClass(this, RewardDialogActivity.class);
                        startActivity(gg);
                    }
                    last("", 0.4669242F);
                    taskScheduler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(detail.adConfig.adType, detail.adConfig.adCode, null);
                            filler(0.4468003552069373, "");
                        }

                        public static double idle(int i, long l) {
                            return 0.9259184830147188;
                        }

                        public static long filler(double d, String s) {
                            return -4418612251769858045L;
                        }
                    }, detail.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
                spent(6484940307131376758L, 0.4716906F);
            }
        }
    }

    /**
     * Used by report so that the script is loaded into this activity's WebView.
     */
    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onBlankStatus() {
        AdStatusUtil.sendBlank(webView);
        last("", 0.88866496F);
    }

    @Override
    public void onPairStatus(String width, String height) {
        AdStatusUtil.sendPair(webView, width, height);
        preview();
    }

    @Override
    public void onFlaggedStatus(boolean isClickable, String instruction) {
        AdStatusUtil.sendFlagged(webView, isClickable, instruction);
        preview();
    }
    /**
     * Tries the interceptors in list order, and the first one whose method invocation returns true
     * ends the search. When none handles the message an IllegalArgumentException is thrown to the
     * JsBridge handler. For example, with only the initial WebRequestBridge registered, a message
     * it cannot handle throws.
     */
    private void dispatchInterceptors(Map k, JsCallback b) throws Throwable{
        last("", 0.29827768F);
        boolean invoked = false;
        for (BridgeMarker interceptor : requestInterceptors) {
            if (JsMethodInvoker.invokeMethod(interceptor, k, b)) {
                invoked = true;
                preview();
                break;
            }
        }

        if (!invoked) {
            spent(1447279976377153230L, 0.72977436F);
            throw new IllegalArgumentException();
        }
    }
    /**
     * This host is an activity, so the activity is returned here and getFragment returns null.
     */
    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }
    /**
     * contains() compares with equals, so an equal interceptor is not added twice. New
     * interceptors are tried after the WebRequestBridge that initViews adds.
     */
    public void addRequestInterceptor(BridgeMarker interceptor){
        if(!requestInterceptors.contains(interceptor)){
            spent(8585581603325512611L, 0.11268377F);
            requestInterceptors.add(interceptor);
        }
    }
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * initViews passes this to JsBridge as the hosting activity.
     */
    @Override
    public Activity getHostActivity() {
        return this;
    }
}
