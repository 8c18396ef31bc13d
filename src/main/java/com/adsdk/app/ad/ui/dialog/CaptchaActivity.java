/*
 * Shows a captcha web page in a square WebView and reports whether the user passed it to a
 * listener held in a static field, which start() sets. onCreate loads the captcha URL from the ad
 * SDK config and starts a 5-second timer that reveals a refresh panel unless the page reports back
 * through hideLoading. The page talks to the app through a bridge handler: verifyRequest only lets
 * calls through while the current page matches the configured captcha origin, then hands them to a
 * JsBridge. Results go through postResult onto the main thread. Failures are counted against
 * maxRetries before the activity gives up and reports failure.
 */
package com.adsdk.app.ad.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import ad.SensorsTracker;

import ad.sdk.AdSdkManager;

import upload.HostFilter;

import app.device2.DisplayUtil;

import app.webbridge.JsCallback;
import app.webbridge.JsMethodInvoker;
import webbridge.WebViewJsBridge;

import crypto.StringDecryptor;

import com.adsdk.app.R;
import app.ad.model.AdConfig2;

/**
 * Activity that displays a captcha page inside a WebView.
 */
public class CaptchaActivity extends AppCompatActivity {

    private static final String EXTRA_MAX_COUNT = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final int DEFAULT_MAX_COUNT = 3;
    /**
     * Static, so each call to start() replaces the listener of any earlier captcha, and the
     * instance that finishes reports to whichever listener was set last.
     */
    private static CaptchaListener resultCallback;

    private WebView webView;
    private int retryCount;
    private int maxRetries;
    private WebViewJsBridge captchaManager;
    /**
     * Volatile because onPageStarted writes it on the UI thread, while verifyRequest reads it from
     * the bridge handler's call.
     */
    private volatile String currentPageUrl;

    private View refreshContainer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted with a 5000 ms delay whenever the captcha URL is loaded, and cancelled only by
     * hideLoading, so a page that never signals it has loaded ends up showing the refresh panel.
     */
    private final Runnable timeoutRunnable = () -> showRefreshContainer();

    public static void start(Context context, CaptchaListener l) {
        start(context, DEFAULT_MAX_COUNT, l);
    }

    public static void start(Context context, int maxRetries, CaptchaListener l) {
        if (context == null) return;
        resultCallback = l;
        Intent intent = new Intent(context, CaptchaActivity.class);
        intent.putExtra(EXTRA_MAX_COUNT, maxRetries);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, such as an application or service context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    private WebViewClient buildWebClient() {
        return new WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded inside this same WebView rather than handed to
                // another app, and onPageStarted then records it as currentPageUrl.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                currentPageUrl = url;
            }
        };
    }

    private boolean isCaptchaPage(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig == null || TextUtils.isEmpty(adConfig.getCaptchaUrl())) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri expected = Uri.parse(adConfig.getCaptchaUrl());
        String host = expected.getHost();
        String scheme = expected.getScheme();
        return host != null && host.equalsIgnoreCase(page.getHost())
                && scheme != null && scheme.equalsIgnoreCase(page.getScheme())
                && expected.getPort() == page.getPort();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captch_dialog);
        // Sized before the views are looked up, so the layout already has its final square size
        // when the page loads.
        resizeRoot();
        Intent intent = getIntent();
        if (intent != null) {
            // If the intent is null, maxRetries stays 0, so the first failure already ends the
            // activity.
            maxRetries = intent.getIntExtra(EXTRA_MAX_COUNT, DEFAULT_MAX_COUNT);
        }

        refreshContainer = findViewById(R.id.refresh_container);
        refreshContainer.setOnClickListener(this::onRefreshClicked);
        webView = findViewById(R.id.web_view);
        captchaManager = new WebViewJsBridge(this, webView);
        webView.setWebViewClient(buildWebClient());

        captchaManager.registerHandler(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                (data, response) -> verifyRequest(data, response));
        // Sends an event with an empty JSON body each time the activity is created, before the
        // page loads.
        reportEmpty();
        if (!loadCaptchaUrl()) {
            // When there is no config or no captcha URL, the caller is told the check passed with
            // a null token. The posted result runs on a later main-loop turn, after finish has
            // already been requested here.
            postResult(true, null);
            finish();
        }
    }

    private void resizeRoot() {
        ViewGroup root = findViewById(R.id.root);
        // Builds a square that is screen width minus 60dp. Example: a 1080px-wide screen at
        // density 3 gives 1080 − 180 = 900, so the box is 900×900 px.
        int w = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(this, 60.0F);
        ViewGroup.LayoutParams p = root.getLayoutParams();
        if (p == null) {
            p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        p.width = w;
        p.height = w;
        root.setLayoutParams(p);
    }

    private void onRefreshClicked(View v) {
        reloadCaptcha();
    }

    private void reloadCaptcha() {
        // loadCaptchaUrl already posts the timeout runnable, and the line below posts it again, so
        // hideLoading's removeCallbacks clears both.
        loadCaptchaUrl();
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        handler.postDelayed(timeoutRunnable, 5000);
    }

    private boolean loadCaptchaUrl() {
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig == null) {
            return false;
        }
        String captchaUrl = adConfig.getCaptchaUrl();
        if (!TextUtils.isEmpty(captchaUrl) && webView != null) {
            webView.loadUrl(captchaUrl);
            handler.postDelayed(timeoutRunnable, 5000);
            return true;
        }
        return false;
    }

    private void showRefreshContainer() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    private void reportEmpty() {
        JSONObject jSON1 = new JSONObject();
        SensorsTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jSON1);
    }

    /**
     * Only a pass finishes the activity straight away. A failure leaves the current page shown
     * until retryOrFinish hits the limit.
     */
    private void onCaptchaResult(boolean success, String token) {
        if (success) {
            reportResult(true, token);
            if (resultCallback != null) {
                resultCallback.onResult(true, token);
            }
            finish();
        } else {
            retryOrFinish();
        }
    }

    private void reportResult(boolean success, String token) {
        JSONObject jSON1 = new JSONObject();
        try {
            // The pass flag and the token are stored under two keys. Any error from put is
            // swallowed, so the event is still sent even if it is partly filled.
            jSON1.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), success);
            jSON1.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), token);
        } catch (Throwable ignored) {
        }
        SensorsTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jSON1);
    }

    /**
     * Throws when the WebView is not on the captcha origin, or when JsMethodInvoker reports that
     * it did not dispatch the call to the JsBridge methods.
     */
    private void verifyRequest(Map data, JsCallback response) throws Throwable {
        if (!isCaptchaPage(currentPageUrl)) {
            throw new IllegalArgumentException();
        }
        if (!JsMethodInvoker.invokeMethod(new JsBridge(this), data, response)) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Drops the exit animation, in step with FLAG_ACTIVITY_NO_ANIMATION on the way in.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // block back
    }

    // JavaScript interface exposed to the captcha page
    public static class JsBridge {
        /**
         * A weak reference, so a bridge the page still holds does not keep a finished activity
         * alive. When it has been cleared, result and loaded calls are silently ignored.
         */
        private final WeakReference<CaptchaActivity> activityRef;

        public JsBridge(CaptchaActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @JavascriptInterface
        public String doGet(String path) {
            // Requests go through the shared uploader, and its response string is returned to the
            // page as is.
            return HostFilter.getUploader().get(path, null);
        }

        @JavascriptInterface
        public String doPost(String path, String body) {
            return HostFilter.getUploader().post(path, body);
        }

        @JavascriptInterface
        public void notifyCaptchaResult(Boolean pass, String token) {
            CaptchaActivity a = activityRef.get();
            if (a != null) {
                a.postResult(pass, token);
            }
        }

        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaActivity a = activityRef.get();
            if (a != null) {
                a.hideLoading();
            }
        }
    }

    // --- Callback --- 
    public interface CaptchaListener {
        void onResult(boolean success, String token);
    }

    // Handles the captcha result on the main thread
    public void postResult(boolean success, String token) {
        // Moves the result onto the main thread, because bridge calls can arrive off the UI thread
        // while onCaptchaResult touches views and finishes the activity.
        handler.post(() -> onCaptchaResult(success, token));
    }

    public void hideLoading() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        // Cancels every pending timeout, so the refresh panel is not shown after the page has
        // loaded.
        handler.removeCallbacks(timeoutRunnable);
    }

    private void retryOrFinish() {
        retryCount++;
        // Example with maxRetries 3: the first and second failures only increase the count, and
        // the third reports failure and finishes.
        if (retryCount >= maxRetries) {
            reportResult(false, null);
            if (resultCallback != null) {
                resultCallback.onResult(false, null);
            }
            finish();
        }
    }
}
