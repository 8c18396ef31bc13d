/*
 * Fragment that shows the ringtone list H5 page in a WebView. It sends listed app and contact
 * schemes to the system and exposes a JS bridge only on pages from the list page's host. On view
 * creation it configures the WebView, starts the page load, installs a client that filters
 * navigations, and registers a config callback whose ad_config picks a fullscreen or reward video.
 * When hidden, it stops H5 playback; when shown, it shows a guide overlay once after a 700 ms
 * delay. Back presses first step back through WebView history, rechecking the bridge for the page
 * being returned to.
 */
package app.ringtone.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import app.ui.base.BaseLazyFragment;
import app.module.ringtone.AppResourcesRingtone;
import app.config3.ServiceLocator;
import jsbridge.ResultCallback2;

/**
 * 铃声列表 Fragment，内嵌 H5 铃声页面。
 */
public class RingtoneListFragment extends BaseLazyFragment {

    /**
     * Set in onCreateView and null before it, which is why onFragmentVisible and handleBackPress
     * check it.
     */
    private WebView webView;

    /** 标记锚点提示是否已经展示，防止重复触发。 */
    private boolean adShown;

    /** 注入 WebView 的 JS Bridge 对象。 */
    private ResultCallback2 jsBridge;

    /** 铃声列表 H5 页面 URL */
    private static final String RINGTONE_LIST_URL = "https://iring.diyring.cc/friend/YOUR_PARTNER_ID";

    public static RingtoneListFragment newInstance() {
        Bundle args = new Bundle();
        RingtoneListFragment fragment = new RingtoneListFragment();
        // The arguments bundle is empty; nothing is read from it.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResourcesRingtone.layout.pub_ringtone_4_fragment_ringtone_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        webView = (WebView) findViewById(AppResourcesRingtone.id.webview);
        WebSettings webSettings = webView.getSettings();

        // WebView 配置
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(100);
        // Lets the page start audio or video from script without a user tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // 注册 JS Bridge，供 H5 页面调用
        jsBridge = new ResultCallback2(this);
        // The bridge is attached before the first load without a host check; only later
        // navigations go through updateJsBridge.
        webView.addJavascriptInterface(jsBridge, "KuYinExt");
        // The load starts before the WebViewClient below is set.
        webView.loadUrl(RINGTONE_LIST_URL);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 第三方 App 协议交给系统打开，其余链接在当前 WebView 内加载
                try {
                    // A URL such as "tel:" plus a number matches a prefix and goes to the system
                    // via ACTION_VIEW, so the WebView never loads it.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")
                            || url.startsWith("mailto:") || url.startsWith("tel:")
                            || url.startsWith("dianping://") || url.startsWith("tbopen://")
                            || url.startsWith("openapp.jdmobile://") || url.startsWith("tmast://")
                            || url.startsWith("pinduoduo://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // If startActivity throws, for example because no app handles the scheme, the
                    // URL is still treated as handled and is not loaded.
                    e.printStackTrace();
                    return true;
                }
                // The bridge is added or removed before the load, so the new page sees the state
                // that matches its host.
                updateJsBridge(view, url);
                view.loadUrl(url);
                // Always true, because this method has already started the load itself.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        // 注册配置回调：按广告配置处理铃声设置视频
        ServiceLocator.getConfigService()
                .registerCallback(configResult -> showRingtoneSettingAd(configResult));
    }

    /**
     * JS Bridge 仅对铃声 H5 页面所在域名开放，其余页面移除。
     */
    private void updateJsBridge(WebView view, String url) {
        if (isRingtonePage(url)) {
            // Re-adding uses the same bridge instance created in onCreateView.
            view.addJavascriptInterface(jsBridge, "KuYinExt");
        } else {
            view.removeJavascriptInterface("KuYinExt");
        }
    }

    private static boolean isRingtonePage(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        String baseHost = Uri.parse(RINGTONE_LIST_URL).getHost();
        // Only https URLs qualify, and a URL with no host never does.
        if (!"https".equalsIgnoreCase(uri.getScheme()) || host == null || baseHost == null) {
            return false;
        }
        // For base host H: "H" and "m.H" pass, "xH" fails because the dot is required, and the
        // comparison ignores case.
        return host.equalsIgnoreCase(baseHost) || host.toLowerCase().endsWith("." + baseHost.toLowerCase());
    }

    /**
     * 根据服务端下发的广告配置，决定铃声设置流程的视频方式。
     * <p>
     * 配置路径：configResult.ad_config.ringWriteSettingPermission.onoff 为 true 时触发。
     * fullScreen == 1 时使用全屏视频，否则使用激励视频。
     */
    private void showRingtoneSettingAd(JSONObject configResult) {
        // optJSONObject returns null for a missing key, so a missing level anywhere leaves permCfg
        // null and nothing runs.
        JSONObject adConfig = configResult == null ? null : configResult.optJSONObject("ad_config");
        JSONObject permCfg = adConfig == null ? null : adConfig.optJSONObject("ringWriteSettingPermission");
        if (permCfg != null && permCfg.optBoolean("onoff")) {
            // Example: {"onoff":true,"fullScreen":1} resumes the fullscreen video; a fullScreen of
            // 0, or no fullScreen key (optInt gives 0), preloads the reward video instead.
            boolean fullScreen = permCfg != null && permCfg.optInt("fullScreen") == 1;
            if (fullScreen) {
                ServiceLocator.getVideoCache().resumeVideo(getActivity(), "dialer_settingringtone_fullscreen");
            } else {
                ServiceLocator.getVideoCache().preloadVideo(getActivity(), "dialer_settingringtone_reward");
            }
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // 不可见时停止 H5 播放，可见时延迟展示锚点提示
        if (webView != null) {
            if (!isVisibleToUser) {
                // Loading a javascript: URL calls the page's own stopPlay function without
                // navigating away.
                webView.loadUrl("javascript:KY.ine.stopPlay();");
            }
            if (isVisibleToUser) {
                // A task is posted on every visible transition; the flags in showAnchorAd keep it
                // from showing twice or after the fragment is hidden.
                handler2.postDelayed(() -> onVisibleDelayed(), 700);
            }
        }
    }

    /**
     * Fragment 可见后延迟执行：展示锚点提示。
     */
    private void onVisibleDelayed() {
        showAnchorAd();
    }

    /**
     * 在锚点 View 上展示提示，只展示一次。
     * <p>
     * 触发条件：Fragment 已添加、可见（visible == true）且尚未展示过（adShown == false）。
     */
    private void showAnchorAd() {
        // The visibility flag is checked again because the fragment may have been hidden or
        // detached during the 700 ms delay.
        if (!isAdded() || !visible || adShown) {
            return;
        }
        // The flag is set before showing, so later delayed tasks return early even if several were
        // queued.
        adShown = true;
        GuideOverlayView.show(getActivity(), findViewById(AppResourcesRingtone.id.v_anchor));
    }

    public boolean handleBackPress() {
        // 先尝试 WebView 历史返回
        if (webView != null && webView.canGoBack()) {
            WebBackForwardList history = webView.copyBackForwardList();
            // canGoBack guarantees the current index is at least 1, so index - 1 is valid; for
            // example, index 2 looks up item 1.
            WebHistoryItem previous = history.getItemAtIndex(history.getCurrentIndex() - 1);
            // History navigation does not pass through shouldOverrideUrlLoading, so the bridge is
            // updated here for the target URL before going back.
            updateJsBridge(webView, previous == null ? null : previous.getUrl());
            webView.goBack();
            // Returns false after stepping back inside the WebView and true only when there is no
            // WebView history to go back to.
            return false;
        }
        return true;
    }
}
