/*
 * Shows one web address in an AdWebView from the com.tencent.smtt library, with a configurable
 * toolbar and status bar, and serves as the native host (AdHost, ActivityHost) for the page's ad
 * and reward features. onCreate reads the address and an optional JSON PageUiConfig, picks a
 * layout from that config, wires the WebView clients and JavaScript bridges, registers local
 * broadcast receivers and DelayedCallbackQueue listeners keyed by a hash of the address, and only
 * then loads the page. Requests from the page reach a list of BridgeMarker interceptors through
 * the JsBridge2 handler. The bridges call back into the host methods, which answer by loading URLs
 * into the WebView or by opening reward dialogs. exitPage and onDestroy share the finished flag,
 * so only one of them runs unregisterShareUrl.
 */
package app.client.core.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import ad.sdk.AdSdkManager;

import app.ads2.AdStatusUtil;
import app.ads2.DelayedCallbackQueue;
import app.ads2.Logger;

import app.device2.DeviceInfoReporter;
import app.device2.DeviceUtils2;
import app.device2.JsonUtils;
import app.util.ToastHelper;
import app.device2.UsageAccessChecker;

import app.webbridge.BridgeMarker;
import app.webbridge.JsBridge2;
import app.webbridge.JsCallback;
import app.webbridge.JsMethodInvoker;
import app.webbridge.WebRequestBridge;

import host.AdHost;

import app.ad.callback.ActivityHost;

import loading.LoadingDrawable;

import js.bridge.JsBridge;
import js.bridge.WebJsBridge;

import app.settings.SettingsDecryptor;

import ad.AdUtils;

import app.client.core.AppResources;
import com.adsdk.app.ad.ui.dialog.RewardDialogActivity;
import com.adsdk.app.ad.ui.dialog.VideoRewardDialog;
import app.ad.sdk.core.ui.base.OrientationFixActivity;
import app.ad.model.PageUiConfig;
import app.sdk.core.ui.model.SdkToolBarInfo;
import app.ad.model.bean.AdDetail;
import app.ad.model.bean.AdProfile;
import app.ad.model.bean.PkgTaskInfo;
import app.ads.views.AdWebView;
import app.webshare.WeakWebShareHelper;

public class WebViewActivity2 extends OrientationFixActivity implements AdHost, ActivityHost {

    /**
     * Request code for the image picker. onActivityResult and handleFileChooserResult both match
     * on it to route the picked image back to the page.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 10000;

    private AdWebView webView;
    private JsBridge JsBridge;
    private WebJsBridge adManager;
    private JsBridge2 webHandler;
    private Logger taskRunner;

    /**
     * Single-Uri callback from the openFileChooser overloads. It is answered only when
     * filePathCallback is null, and it is cleared once answered.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Multi-Uri callback from onShowFileChooser. When it is set, onActivityResult prefers it over
     * uploadMessage.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Tried in insertion order by dispatchRequest. WebRequestBridge is added first in initViews,
     * and addRequestInterceptor appends further entries after it.
     */
    private final List<BridgeMarker> requestInterceptors = new ArrayList<>();

    private PageUiConfig webConfig;
    /**
     * Set once by onWebReady. From then on, every onResume loads the same URL that onWebReady
     * loaded.
     */
    private boolean needReload = false;

    private WeakWebShareHelper.DownloadReceiver downloadReceiver;
    private WeakWebShareHelper.WxShareResultReceiver wxShareResultReceiver;
    /**
     * Set by exitPage so that onDestroy does not run unregisterShareUrl a second time.
     */
    private boolean finished = false;

    private PkgTaskInfo shareInfo;

    private Context context;

    /**
     * Last value of the header captured in shouldInterceptRequest. shouldOverrideUrlLoading
     * replays it on in-page navigations.
     */
    private String referer;

    private String pageUrl;
    /**
     * Hash of pageUrl used as the DelayedCallbackQueue key. It stays null when pageUrl is empty.
     */
    private String shortUrl;


    private RelativeLayout toolbarRl;

    private SwipeRefreshLayout swipeRefreshLayout;

    private ImageView backIv, closeIv, refreshIv;// title bar

    private TextView titleTv;// title text

    private ImageView loadingIv;

    private LoadingDrawable loadingDrawable;

    /**
     * Opens this activity for a toolbar description. A blank title becomes an empty string, and
     * the builder fixes portrait orientation, a back button, no close or refresh buttons and
     * toolbar status 1. The built config and the raw URL go into two extras under keys from
     * SettingsDecryptor.decrypt. readIntentData reads them back.
     */
    public static void startActivity(Activity act, SdkToolBarInfo sdkToolBarInfo) {
        Intent intent = new Intent();

        String titleText = "";

        SdkToolBarInfo.Builder builder = new SdkToolBarInfo.Builder();
        titleText = JsonUtils.isBlank(sdkToolBarInfo.getTitle()) ? titleText : sdkToolBarInfo.getTitle();
        builder.title(titleText).url(sdkToolBarInfo.getUrl())
                .orientation(Configuration.ORIENTATION_PORTRAIT).hasRefresh(false)
                .hasBack(true).hasClose(false).toolbarStatus(1)
                .statusBarColor(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));

        intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), sdkToolBarInfo.getUrl());
        intent.setClass(act, WebViewActivity2.class);
        act.startActivity(intent);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Setup order matters. The bridges must exist before initViews registers them with the
        // page. readIntentData must run before setupLayout, which chooses the layout from
        // webConfig. The views must exist before applyWebConfig touches them. The receivers and
        // queue listeners are in place before the first load.
        super.onCreate(savedInstanceState);
        context = this;
        JsBridge = new JsBridge(this);
        adManager = new WebJsBridge(this);
        taskRunner = new Logger();

        readIntentData(savedInstanceState);
        // Without an address there is nothing to show, so the activity ends before any layout or
        // WebView is created.
        if (DeviceUtils2.isNullOrEmpty(pageUrl)) {
            finish();
            return;
        }

        overridePageAnimation();
        setupLayout();
        initViews();

        applyWebConfig(webConfig);
        if (savedInstanceState != null) {
            // After a recreation, a missing SDK token ends the page. finish() does not return, so
            // the rest of onCreate still runs and onDestroy later releases the receivers.
            if (AdSdkManager.getInstance().getToken2() == null) {
                finish();
            }
        }

        registerReceivers();

        fetchShortUrl();

        loadPageUrl();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept for readIntentData, which reads the config and the address back after a recreation.
        outState.putString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), getIntent().getStringExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
        outState.putString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), pageUrl);
    }

    /**
     * A saved Bundle takes precedence over the Intent, so a recreated activity uses the values
     * written by onSaveInstanceState. The config is parsed with Gson only when non-empty;
     * otherwise webConfig stays null and the layout without a toolbar is used.
     */
    private void readIntentData(@Nullable Bundle savedInstanceState) {

        String webConfigJson = "";
        if (savedInstanceState != null) {
            webConfigJson = savedInstanceState.getString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            pageUrl = savedInstanceState.getString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            webConfigJson = getIntent().getStringExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            pageUrl = getIntent().getStringExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isNullOrEmpty(webConfigJson)) {
            webConfig = new Gson().fromJson(webConfigJson, PageUiConfig.class);
        }

    }

    private void overridePageAnimation() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    /**
     * Having a toolbar section in the config selects the second layout. Every other case, a null
     * config included, uses the plain layout.
     */
    private void setupLayout() {
        if (webConfig != null && webConfig.getToolbar() != null) {
            setContentView(AppResources.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer_x5);
        }

    }

    private void initViews() {

        toolbarRl = (RelativeLayout) findViewById(AppResources.id.toolbar_rl);
        webView = (AdWebView) findViewById(AppResources.id.tbsWebview);
        // The bridge gets a single handler, under a key from SettingsDecryptor.decrypt. Every call
        // the page sends to that handler is routed through dispatchRequest to the interceptor
        // list.
        webHandler = new JsBridge2(getActivity2(), webView);
        requestInterceptors.add(new WebRequestBridge());
        webHandler.registerHandler(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), (data, callback) -> dispatchRequest(data, callback));
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. Only applyWebConfig turns it on, and only for a config
        // without a toolbar that asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backIv = (ImageView) findViewById(AppResources.id.back_iv);
        closeIv = (ImageView) findViewById(AppResources.id.close_iv);
        titleTv = (TextView) findViewById(AppResources.id.title_tv);
        refreshIv = (ImageView) findViewById(AppResources.id.refresh_iv);


        loadingIv = findViewById(AppResources.id.loadingIv);

        // The error view hangs off the WebView so that showLoadError and onPageStarted can show
        // and hide it.
        webView.errorView = findViewById(AppResources.id.netErrorView);

        backIv.setOnClickListener(createBackClickListener());

        closeIv.setOnClickListener(createCloseClickListener());

        refreshIv.setOnClickListener(createRefreshIconListener());

        webView.errorView.reloadButton.setOnClickListener(createNetErrorRetryListener());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, final WebResourceRequest request) {
                request.getUrl().toString();
                //将referer存储起来,在处理跳转的请求中要用到
                Map<String, String> headers = request.getRequestHeaders();
                // The header is captured from every request, subresources included, so referer
                // holds whatever value was seen most recently.
                if (headers.containsKey(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                // Nothing is intercepted here; the default response is always returned after the
                // header is recorded.
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {

                // initPage runs on both start and finish of each load. Each request therefore
                // resets the bridge's per-page state before and after the page's own scripts run.
                if (webHandler != null) {
                    webHandler.initPage();
                }
                setLoadingVisible(View.GONE);
                // Also ends a pull-to-refresh spinner started by the swipe gesture.
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, s);

            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                if (webHandler != null) {
                    webHandler.initPage();
                }
                setLoadingVisible(View.VISIBLE);
                // Clears a previous load error so that a retry or a new navigation starts from a
                // clean view.
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, s, bitmap);
            }

            // Returns true in every case, so the WebView never navigates on its own; every link
            // goes through one of the two branches below.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Only the opened page's own site is loaded here, where the native bridge is
                // registered; any other site goes to an outside viewer.
                if (!url.startsWith(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        && !url.startsWith(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(pageUrl).getHost())) {

                    // Because && binds before ||, a URL that matches either prefix still leaves
                    // when its host differs from pageUrl's. For example, with pageUrl on host a, a
                    // link to host b opens the outside viewer. If no app can handle the Intent, a
                    // toast is shown instead.
                    Intent intent = new Intent(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastHelper.showShortToast(WebViewActivity2.this, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                } else {
                    // Both branches load the URL in this WebView. The only difference is that the
                    // captured referer is added as a header when one was seen; otherwise the
                    // header map stays empty.
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if(!TextUtils.isEmpty(referer)) {
                        extraHeaders.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // This older callback has no frame information, so a failure of any resource shows
                // the error page.
                webView.showLoadError(context, errorCode, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The newer callback shows the error page only when the main document fails. A
                // broken image or script on an otherwise loaded page does not replace it.
                if (request.isForMainFrame()) {
                    webView.showLoadError(context, error.getErrorCode(), request.getUrl().toString());
                }
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);

            }


            // The three openFileChooser overloads cover older WebView versions with the single-Uri
            // callback. Each stores the callback and opens the same image picker.
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImageChooser();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImageChooser();
            }

            public void openFileChooser(ValueCallback uploadMsg,
                                        String acceptType) {
                uploadMessage = uploadMsg;
                openImageChooser();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                WebViewActivity2.this.filePathCallback = filePathCallback;
                openImageChooser();
                // Returning true tells the WebView that the callback will be answered, later, from
                // handleFileChooserResult.
                return true;
            }


        });


        registerJsInterfaces();

    }

    /**
     * Showing the spinner lazily creates and starts the drawable, then schedules a hide after 5000
     * ms. A page that never finishes loading therefore does not keep the spinner forever.
     * runOnUiThread makes the hide run on the UI thread whichever thread taskRunner calls back on.
     */
    private void setLoadingVisible(int visible) {
        try {
            loadingIv.setVisibility(visible);
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);

                loadingDrawable.start();
                taskRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                }, 5000);

            } else {
                // If GONE arrives before any VISIBLE call, loadingDrawable is still null. The
                // exception from stop() is then swallowed by the catch below.
                loadingDrawable.stop();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The first interceptor for which JsMethodInvoker.invokeMethod returns true handles the
     * request, and the rest are skipped. When none does, an IllegalArgumentException is thrown
     * back to the JsBridge2 handler.
     */
    private void dispatchRequest(Map data, JsCallback callback) throws Throwable {
        boolean handled = false;
        for (BridgeMarker interceptor : requestInterceptors) {
            if (JsMethodInvoker.invokeMethod(interceptor, data, callback)) {
                handled = true;
                break;
            }
        }
        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Registers two listeners under the hash of pageUrl. One is under the plain hash and loads a
     * URL built from the result data and pageUrl. The other is under a prefixed hash and loads a
     * fixed URL. unregisterShareUrl must remove both by the same keys, or the queue keeps
     * references to this WebView after the page closes.
     */
    private void fetchShortUrl() {

        if (!DeviceUtils2.isNullOrEmpty(pageUrl)) {
            shortUrl = DeviceInfoReporter.md5Hex(pageUrl);
            DelayedCallbackQueue.getInstance().add(shortUrl, new DelayedCallbackQueue.ResultListener() {
                @Override
                public void onResult(String resultData) {
                    webView.loadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + resultData
                            + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageUrl + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });


            DelayedCallbackQueue.getInstance().add(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + shortUrl, new DelayedCallbackQueue.ResultListener() {
                @Override
                public void onResult(String resultData) {
                    webView.loadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });

        }

    }


    /**
     * Runs last in onCreate, after the bridges, receivers and queue listeners exist, so the first
     * page load can reach all of them.
     */
    private void loadPageUrl() {
        webView.loadUrl(pageUrl);
    }

    private void registerReceivers() {
        // Both receivers are inner instances of one WeakWebShareHelper tied to this WebView and
        // JsBridge. They are registered with LocalBroadcastManager, so they only see in-app
        // broadcasts, and onDestroy unregisters each.
        WeakWebShareHelper webUtil = new WeakWebShareHelper(webView, JsBridge);
        downloadReceiver = webUtil.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
        wxShareResultReceiver = webUtil.new WxShareResultReceiver();
        IntentFilter wxShareFilter = new IntentFilter();
        wxShareFilter.addAction(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, wxShareFilter);
    }


    /**
     * Asks for an image from external media storage with REQUEST_CODE_FILE_CHOOSER. Any failure to
     * start the picker is ignored.
     */
    private void openImageChooser() {
        try {
            Intent intent = new Intent();
            intent.setAction(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            // A result with no pending callback, for example after a recreation, is dropped.
            if (this.uploadMessage == null && this.filePathCallback == null) {
                return;
            }
            // Cancellation or a missing Intent yields null. The legacy callback is still answered
            // with null, so the page is told that nothing was picked.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (this.filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (this.uploadMessage != null) {
                this.uploadMessage.onReceiveValue(result);
                this.uploadMessage = null;
            }

        } else if (requestCode == 17) {
            setShareInfo(shareInfo);
        }
    }

    /**
     * Builds the Uri array from the picker's result. Multiple picks arrive in ClipData, one Uri
     * per item. A non-null data string then replaces that array with a single Uri, so an Intent
     * carrying three clip items and a data string yields one result. The callback is cleared after
     * answering so that a later result is not delivered to it again.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER || filePathCallback == null) {
            return;
        }

        Uri[] results = null;

        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK && data != null) {

            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }

        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }


    @Override
    public void onBackPressed() {
        // Leaves through exitPage so that the queue listeners are released and JavaScript is
        // disabled before finishing. The WebView history is not walked here; onKeyDown handles
        // that when the config allows it.
        exitPage();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {

            // The WebView is detached from its parent and stopped before destroy(). JavaScript is
            // switched off first, so no page script runs during teardown.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();

        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }
        // Covers every exit that did not go through exitPage, such as finish() in onCreate or the
        // system destroying the activity.
        if (!finished) {
            unregisterShareUrl();
        }
        super.onDestroy();
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no config, the toolbar back button does nothing. With button info, history
                // is walked first; at its start, the intercept flag loads a URL instead of
                // leaving. Without button info, the page closes once history is exhausted.
                if (webConfig != null) {
                    if (webConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (webConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                exitPage();
                                exitWithBottomAnimation();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            exitPage();
                            exitWithBottomAnimation();
                        }
                    }
                }
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPage();
                exitWithBottomAnimation();
            }
        };
    }

    private View.OnClickListener createRefreshIconListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon spins once per tap, and the current page reloads.
                v.startAnimation(AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate));
                webView.reload();
            }
        };
    }

    private View.OnClickListener createNetErrorRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    /**
     * The finished flag lets JavaScript disabling and queue teardown happen only on the first
     * call. finish() runs on every call.
     */
    private void exitPage() {
        if (!finished) {
            finished = true;
            webView.getSettings().setJavaScriptEnabled(false);
            unregisterShareUrl();
        }
        finish();
    }

    private void unregisterShareUrl() {
        // The update for the prefixed key is sent first, before the guard below, so it happens
        // even when shortUrl is null. Both keys are then removed only when a hash was computed
        // from a non-empty pageUrl.
        DelayedCallbackQueue.getInstance().scheduleUpdate(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + shortUrl, null);
        if (shortUrl != null && !DeviceUtils2.isNullOrEmpty(pageUrl)) {
            DelayedCallbackQueue.getInstance().removeByKey(shortUrl);
            DelayedCallbackQueue.getInstance().removeByKey(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + shortUrl);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a config with button info takes over the back key. The intercept flag wins over
        // history, then history is walked, then the page exits. Without button info, the key falls
        // to the default handling, which leads to onBackPressed.
        if (webConfig != null) {
            if (webConfig.getButtonInfo() != null) {
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return true;
                }
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    exitPage();
                    exitWithBottomAnimation();
                    return true;
                }
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // The WebView's own onResume always runs. Once onWebReady has set needReload, every
            // later resume loads the same URL again.
            webView.onResume();
            if (needReload) {
                webView.loadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Exposes adManager and JsBridge to page scripts under names from SettingsDecryptor.decrypt.
     * It is called at the end of initViews, before loadPageUrl, so both objects are present from
     * the first load.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(adManager, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(JsBridge, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));

    }

    @Override
    public void reloadWebView() {
        AdStatusUtil.sendDefault(webView);
    }

    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Applied from onCreate and again whenever the page sends a new config through
     * onWebConfigReceived. The layout chosen in setupLayout is not changed here. Any exception,
     * such as Color.parseColor rejecting a malformed colour, skips the remaining steps and is only
     * printed.
     */
    public void applyWebConfig(PageUiConfig webCfg) {

        try {

            if (webCfg != null) {
                if (webCfg.getToolbar() != null) {
                    // An empty toolbar colour falls back to the SDK background colour resource,
                    // and the same empty check picks a default status bar colour below.
                    if (DeviceUtils2.isNullOrEmpty(webCfg.getToolbar().getToolbarBgColor())) {
                        toolbarRl.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        toolbarRl.setBackgroundColor(Color.parseColor(webCfg.getToolbar().getToolbarBgColor()));
                    }

                    if (!DeviceUtils2.isNullOrEmpty(webCfg.getToolbar().getTitle())) {
                        titleTv.setText(webCfg.getToolbar().getTitle());
                        titleTv.setVisibility(View.VISIBLE);
                    } else {
                        titleTv.setVisibility(View.GONE);
                    }

                    if (DeviceUtils2.isNullOrEmpty(webCfg.getToolbar().getToolbarBgColor())) {
                        DeviceUtils2.setStatusBarStyle(this, false, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                    } else {
                        DeviceUtils2.setStatusBarStyle(this, false, webCfg.getToolbar().getToolbarBgColor(), false);
                    }

                    if (webCfg.getButtonInfo() != null) {
                        // In the toolbar branch, hidden buttons are INVISIBLE and keep their space
                        // in the bar. The branch without a toolbar uses GONE instead.
                        if (webCfg.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.INVISIBLE);
                        }

                        if (webCfg.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.INVISIBLE);
                        }

                        if (webCfg.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.INVISIBLE);
                        }

                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }

                    }

                } else {
                    if (webCfg.getStatusbar() != null) {
                        // A penetrable status bar lets the page draw under it, so the toolbar is
                        // pushed down by a top margin. On a notch screen that margin is the
                        // navigation bar height; otherwise it is the status bar height. The cast
                        // requires toolbarRl to sit in a FrameLayout.
                        if (webCfg.getStatusbar().isPenetrable()) {
                            DeviceUtils2.setStatusBarStyle(this, true, null, webCfg.getStatusbar().isDark());
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                            layoutParams.topMargin = AdUtils.isNotchScreen(this) ? AdUtils.getNavigationBarHeight(this) : AdUtils.getStatusBarHeight(this);

                            toolbarRl.setLayoutParams(layoutParams);

                        } else {
                            if (!DeviceUtils2.isNullOrEmpty(webCfg.getStatusbar().getStatusbarColor())) {
                                DeviceUtils2.setStatusBarStyle(this, false, webCfg.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                            // A solid status bar needs no offset, so any margin set by an earlier
                            // penetrable config is reset to 0.
                            layoutParams.topMargin = 0;
                            toolbarRl.setLayoutParams(layoutParams);

                        }
                    }

                    if (webCfg.getButtonInfo() != null) {
                        if (webCfg.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.GONE);
                        }

                        if (webCfg.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.GONE);
                        }

                        if (webCfg.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.GONE);
                        }

                        if (swipeRefreshLayout != null) {
                            // Pull-to-refresh is only offered in the branch without a toolbar. A
                            // swipe loads a fixed URL instead of calling reload().
                            if (webCfg.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }

                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void handleNativeEvent(int type, String rsp) {
        if (type == 1) {
            if (!DeviceUtils2.isNullOrEmpty(rsp)) {
                try {
                    JSONObject jsonObject = new JSONObject(rsp);
                    AdProfile adProfile = new AdProfile();
                    adProfile.jsonToObject(jsonObject);

                    if (!DeviceUtils2.isNullOrEmpty(rsp)) {
                        Intent intent = new Intent();
                        intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adProfile);
                        intent.setClass(this, VideoRewardDialog.class);
                        startActivity(intent);
                    }
                    taskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(adProfile.adConfig.adType, adProfile.adConfig.adCode, null);
                        }
                    }, adProfile.adConfig.time * 1000);

                } catch (Exception e) {

                }
            }

        } else if (type == 2) {
            if (!DeviceUtils2.isNullOrEmpty(rsp)) {
                try {
                    JSONObject jsonObject = new JSONObject(rsp);

                    AdDetail adDetail = new AdDetail();
                    adDetail.jsonToObject(jsonObject);

                    if (!DeviceUtils2.isNullOrEmpty(rsp)) {
                        Intent intent = new Intent();
                        intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adDetail);
                        intent.setClass(this, RewardDialogActivity.class);
                        startActivity(intent);
                    }
                    taskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(adDetail.adConfig.adType, adDetail.adConfig.adCode, null);
                        }
                    }, adDetail.adConfig.time * 1000);

                } catch (Exception e) {

                }
            }

        }
    }


    @Override
    public void onWebReady() {
        // Only the first call has an effect: it sets needReload and loads a URL on the UI thread.
        // Later calls are ignored.
        if (!needReload) {
            needReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void onWebConfigReceived(String webConfigJsonStr) {
        if (DeviceUtils2.isNullOrEmpty(webConfigJsonStr)) {
            return;
        }
        // The field is replaced on the calling thread, and the views are updated on the UI thread,
        // because applyWebConfig changes views.
        webConfig = new Gson().fromJson(webConfigJsonStr, PageUiConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyWebConfig(webConfig);
            }
        });
    }

    public void addRequestInterceptor(BridgeMarker interceptor) {
        // Duplicates, judged by equals, are skipped so that the same interceptor is not tried
        // twice. New entries are consulted after WebRequestBridge.
        if (!requestInterceptors.contains(interceptor)) {
            requestInterceptors.add(interceptor);
        }
    }

    @Override
    public void sendEventToWeb(boolean isSuccess, String adCode) {
        // The ad result, with its code and success flag, is passed to AdStatusUtil together with
        // this WebView. The same applies to sendEventWithData and the default and blank variants.
        AdStatusUtil.sendFlagged(webView, isSuccess, adCode);
    }

    @Override
    public void sendEventWithData(String adCode, String data) {
        AdStatusUtil.sendPair(webView, adCode, data);
    }


    /**
     * Stores the info so that a later result for request code 17 can run the usage check again.
     */
    public void setShareInfo(PkgTaskInfo info) {
        shareInfo = info;
        UsageAccessChecker.handleUsageCheck(info, this);
    }

    @Override
    public void report(String fn, int ts) {
        String str = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + fn + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + ts + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(str);
            }
        });

    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * The host is the activity itself, so no Fragment is offered to callers.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public void onRefreshRequested() {
        AdStatusUtil.sendBlank(webView);
    }

}
