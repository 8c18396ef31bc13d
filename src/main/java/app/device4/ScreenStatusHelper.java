package app.device4;

import android.view.ViewGroup;
import android.view.WindowManager;

import app.config3.AdLoader;
import app.config3.ServiceLocator;

/**
 * 窗口显示状态工具。
 */
public final class ScreenStatusHelper {

    /**
     * 接收窗口是否处于沉浸（全屏）显示。
     */
    public interface StatusCallback {
        void onStatus(boolean immersive);
    }

    private ScreenStatusHelper() {
    }

    /**
     * Settings every in-app page needs: scripts, DOM storage, and pages that fit the screen.
     */
    public static void initWebView(android.webkit.WebView webView) {
        android.webkit.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    /**
     * The same settings for the X5 web view.
     */
    public static void initWebView(com.tencent.smtt.sdk.WebView webView) {
        com.tencent.smtt.sdk.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    /**
     * Reports whether the window attributes are full screen (FLAG_FULLSCREEN); the caller keeps
     * FLAG_SECURE only outside immersive mode.
     */
    public static void updateSecureFlag(WindowManager.LayoutParams attributes, StatusCallback callback) {
        if (attributes == null || callback == null) {
            return;
        }
        callback.onStatus((attributes.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    /**
     * Hands a container that now holds an ad view to the registered ad service
     * (AdLoader.bindView); does nothing while no ad service is registered.
     */
    public static void registerContainer(ViewGroup container) {
        AdLoader adLoader = ServiceLocator.getAdLoader();
        if (adLoader != null) {
            adLoader.bindView(container);
        }
    }
}
