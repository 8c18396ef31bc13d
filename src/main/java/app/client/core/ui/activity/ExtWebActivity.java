/*
 * Shows one web page in an in-app browser screen. onCreate reads a JSON page configuration and a
 * start address, from the saved state or else from the launching intent. It styles the status bar,
 * toolbar and buttons from that configuration, then loads the address into the AppWebView. A
 * WebViewClient drives the progress bar and the error view, records a request header value into
 * referer, and sends that value again when it loads matching links in the same view; other links
 * go to an external activity. Static accessors expose the views, context and referer of a given
 * instance.
 */
package app.client.core.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import util.StatusBarUtil;
import app.device2.AdPlatformUtil;

import app.settings.SettingsDecryptor;

import app.client.core.R;
import app.ad.sdk.core.ui.base.OrientationFixActivity;
import app.ad.model.PageUiConfig;
import app.ads.views.AppWebView;

/**
 * onCreate calls initViews before it applies the configuration, so applyPageConfig and every
 * listener can assume the view fields are already set.
 */
public class ExtWebActivity extends OrientationFixActivity {
    /**
     * Holds this activity itself; the error view and the refresh animation use it as their
     * Context.
     */
    private Context context = this;
    private AppWebView webView;
    private ProgressBar progressBar;
    private ImageView backButton;
    private ImageView closeButton;
    private ImageView refreshButton;
    private TextView titleView;
    private RelativeLayout toolbar;

    private String pageUrl;
    /**
     * Written in shouldInterceptRequest, which the WebView calls off the main thread, and read in
     * shouldOverrideUrlLoading on the main thread. It stays null until some request carries the
     * matching header.
     */
    private String referer;

    /**
     * Stays null when no configuration string was passed; applyPageConfig then leaves every layout
     * default in place.
     */
    private PageUiConfig pageConfig;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        // Set right after super.onCreate so it applies to this activity's opening transition.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);

        setContentView(R.layout.qfq_activity_ext_web);

        // 沉浸式设置
        StatusBarUtil.setColor(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
        // 初始化 View
        initViews();

        String config = null;
        // A non-null bundle means the activity is being recreated, so both values come from what
        // onSaveInstanceState stored rather than from the intent.
        if (bundle != null) {
            config = bundle.getString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            pageUrl = bundle.getString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            config = getIntent().getStringExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            pageUrl = getIntent().getStringExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // Parsing is skipped for a missing or empty string. Gson.fromJson throws on malformed JSON
        // here, outside the try block in applyPageConfig.
        if (!AdPlatformUtil.isNullOrEmpty(config)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(config, PageUiConfig.class);
        }

        //配置页面
        applyPageConfig(pageConfig);

        // Loading starts only after the views and clients are wired, so the first onPageStarted
        // already finds the progress bar and the error view.
        webView.loadUrl(pageUrl);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept for onCreate, which reads the config and the address back after a recreation.
        outState.putString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), getIntent().getStringExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
        // Stores the originally requested address, not the page the user has navigated to, so a
        // recreated activity reloads the start page.
        outState.putString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), pageUrl);
    }

    private void initViews() {
        //webView
        webView = findViewById(R.id.tbsWebview);
        //backImageView
        backButton = findViewById(R.id.back_iv);
        //関閉返回
        closeButton = findViewById(R.id.close_iv);
        //标题
        titleView = findViewById(R.id.title_tv);
        //进度条
        progressBar = findViewById(R.id.tbsProgress);
        //刷新
        refreshButton = findViewById(R.id.refresh_iv);
        //toolbar
        toolbar = findViewById(R.id.toolbar_rl);

        //错误页
        webView.errorView = findViewById(R.id.netErrorView);
        // The error view from the layout is attached to AppWebView before any load so that
        // showError has something to display; its reload button reloads the current page.
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        refreshButton.setOnClickListener(createRefreshListener());

        backButton.setOnClickListener(createBackListener());

        closeButton.setOnClickListener(createCloseListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                // Each new page start hides the error view, so a successful reload after a failure
                // clears it.
                webView.errorView.setVisibility(View.GONE);

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(final WebView view, WebResourceRequest request, final WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures show the error page; a failed image or script inside a
                // page leaves the page visible.
                if (request.isForMainFrame()) {
                    webView.showError(context, error.getErrorCode(), request.getUrl().toString());
                }
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // 获取请求头, 备用
                Map<String, String> headers = request.getRequestHeaders();
                // Checked on every request the page makes, so referer ends up holding the value
                // from the most recent request that carried this header.
                if (headers.containsKey(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                // Passes the address to the URL-only overload, so the response is whatever that
                // overload returns.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links starting with either prefix load in this same WebView with an
                // extra-headers map. The map carries the stored referer only when one was
                // captured; otherwise it is empty.
                if (url.startsWith(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))|| url.startsWith(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> map = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        map.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, map);
                    } else {
                        view.loadUrl(url, map);
                    }
                    return true;
                } else {
                    // Any other link goes to an activity built from this action and the parsed
                    // address, started in its own task. When nothing resolves, the method still
                    // returns true, so the WebView does not load the link itself.
                    Intent intent = new Intent(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        ExtWebActivity.this.startActivity(intent);
                        return true;
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showError(context, errorCode, failingUrl);
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // The value runs from 0 to 100 as the WebView reports it; onPageFinished hides the
                // bar afterwards.
                progressBar.setProgress(i);
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // A reported page title replaces any title that applyPageConfig set from the
                // configuration.
                titleView.setText(s);
            }
        });
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }


    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation;
                // The rotation plays on the tapped icon as feedback only; the reload below starts
                // at once and does not wait for the animation.
                animation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back steps through the WebView history first. Only at the first page does it
                // finish the activity with the bottom exit animation, whereas the close button
                // only calls finish.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();

                    exitWithBottomAnimation();
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
    }

    public void applyPageConfig(PageUiConfig config) {
        try {
            //应用配置
            if (config != null) {
                // Every section of the configuration is optional; a null section leaves that part
                // of the layout unchanged.
                if (config.getStatusbar() != null) {
                    if (!AdPlatformUtil.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                        // Color.parseColor accepts "#FF0000" but throws IllegalArgumentException
                        // for "FF0000". The catch below then skips the remaining styling without
                        // closing the activity.
                        StatusBarUtil.setColor(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                    }
                }

                if (config.getToolbar() != null) {
                    // An empty toolbar colour falls back to the same SDK background colour used
                    // for the status bar in onCreate.
                    if (AdPlatformUtil.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbar.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }

                    // The title view is shown only when the configuration supplies a non-empty
                    // title.
                    if (!AdPlatformUtil.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }

                if (config.getButtonInfo() != null) {
                    // Hidden buttons use INVISIBLE, so they keep their space and the toolbar
                    // layout does not shift.
                    if (config.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each accessor returns the instance's field as it stands, so the views are null until
     * onCreate has run initViews.
     */
    public static TextView getTitleView(ExtWebActivity act) {
        return act.titleView;
    }

    public static ProgressBar getProgressBar(ExtWebActivity act) {
        return act.progressBar;
    }

    public static Context getContext(ExtWebActivity act) {
        return act.context;
    }

    public static String getReferer(ExtWebActivity act) {
        return act.referer;
    }

    /**
     * Returns the value just stored. It holds only until shouldInterceptRequest sees the next
     * request carrying the header.
     */
    public static String setReferer(ExtWebActivity act, String referer) {
        act.referer = referer;
        return act.referer;
    }

    /**
     * Delegates entirely to exitWithBottomAnimation, unlike the back button, which calls finish
     * first.
     */
    public static void finishPage(ExtWebActivity act) {
        act.exitWithBottomAnimation();
    }

    public static AppWebView getWebView(ExtWebActivity act) {
        return act.webView;
    }
}
