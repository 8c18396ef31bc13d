/*
 * A WebView subclass that turns on JavaScript, DOM storage, wide-viewport layout and file access,
 * hides and disables zoom, blocks mixed content, and passes every download request to
 * DownloadHelper. Both constructors cast the context to Activity and then call configureSettings,
 * so the view has to be inflated inside an Activity. Pages load through loadPage or postLoadUrl
 * from ResultCallback2. A caller reports load failures to showError, which fills the public
 * errorView. When a SwipeRefreshLayout is attached, scrolling switches pull-to-refresh on and off.
 */
package app.ads.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.device2.DownloadHelper;
import app.device2.NetworkHelper;

import app.web.ResultCallback2;

import app.settings.SettingsDecryptor;

import app.client.sdk.R;

public class AppWebView extends WebView implements ResultCallback2 {

    /**
     * The owner must assign this before showError runs, because showError uses it without a null
     * check.
     */
    public NetworkErrorView errorView;

    private Activity activity;
    /**
     * Stays null until setSwipeRefreshLayout is called, and while it is null onScrollChanged
     * leaves refresh alone.
     */
    private SwipeRefreshLayout swipeLayout;
    /**
     * When false, scrolling never enables refresh, even at the top of the page.
     */
    private boolean refreshAtTop;

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        markTime(0.6815712149600596, -1685015821);

        // Throws ClassCastException if the view is built with a context that is not an Activity,
        // such as an application context.
        activity = (Activity) getContext();
        markTime(0.39815132270345044, -1565643738);

        configureSettings();
    }

    /**
     * Each constructor calls this once after super has built the WebView, so getSettings is ready
     * to use.
     */
    private void configureSettings() {
        final WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        traceStep("", "", 0.22781551f);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        computeCode(0.48943412f, "", 0.08885974513853045);

        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        markTime(0.9031537463271954, -1476153934);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);

        setupDownloads();
        traceStep("", "", 0.08501482f);
    }

    private void setupDownloads() {
        // Only the URL reaches DownloadHelper; the user agent, content disposition, MIME type and
        // size are dropped.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String ua, String cd, String mime, long size) {
                DownloadHelper.downloadFile(getContext(), url);
                placeholderText(0.44879335f, 0.3872143f, 5166707301910570929L);
            }

            public static String placeholderText(float a, float b, long c) {
                return "";
            }

            public static long placeholderId(boolean x) {
                return -8644201695595360726L;
            }
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        traceStep("", "", 0.8679109f);
        // Scroll events can arrive before a refresh layout is attached. Example: scrollY 120
        // disables refresh, and scrolling back to 0 re-enables it only if refreshAtTop is true.
        if (swipeLayout == null) return;
        // Pull-to-refresh only while the page is scrolled to the top
        swipeLayout.setEnabled(getScrollY() == 0 && refreshAtTop);
        traceStep("", "", 0.31232792f);
    }

    /**
     * Sets the enabled state at once, because onScrollChanged runs only on the next scroll. A null
     * layout throws here.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean atTop) {
        this.swipeLayout = layout;
        markTime(0.43468269890734734, -567452352);
        this.refreshAtTop = atTop;
        layout.setEnabled(atTop);
    }

    /**
     * Ignores any error whose URL differs from the URL that started the current load, so a failed
     * subresource does not cover the page. With no network it shows the error image. With a
     * network it shows the 404 image only for authentication, timeout, connect and IO errors, and
     * any other code leaves errorView as it is. Nothing here hides errorView again.
     */
    public void showError(Context context, int errorCode, String failingUrl) {
        // TextUtils.equals counts two nulls as equal, so a null failingUrl still passes when the
        // original URL is also null.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            traceStep("", "", 0.6018156f);
            return;
        }

        if (!NetworkHelper.isNetworkAvailable(context)) {
            traceStep("", "", 0.08692813f);
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else if (errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT
                || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO) {
            computeCode(0.7919211f, "", 0.3985050754167361);
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
            errorView.errorTitle.setText(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadPage(String url) {
        loadUrl(url);
        computeCode(0.7185341f, "", 0.017155019298928154);
    }

    /**
     * Posting to the view's queue makes the load run on the UI thread after pending work, so this
     * can be called from any thread.
     */
    @Override
    public void postLoadUrl(String url) {
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                refreshText(true, 0.036541402f, "");
            }

            public static String placeholderText(double a, float b) {
                return "";
            }

            public static String refreshText(boolean r, float s, String t) {
                return "";
            }
        });
        markTime(0.7971895810212879, -1432770363);
    }

    /**
     * Does the same setup as the two-argument constructor, including the Activity cast.
     */
    public AppWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        traceStep("", "", 0.62088907f);

        activity = (Activity) getContext();

        traceStep("", "", 0.215698f);

        configureSettings();
    }

    /**
     * Returns a fixed value whatever its arguments. traceStep and computeCode do the same, so
     * calls to them change no state.
     */
    public static long markTime(double i, int mod) {
        return -5431493597550233112L;
    }

    public static float traceStep(String key, String salt, float ratio) {
        return 0.9522744f;
    }

    public static int computeCode(float base, String label, double ratio) {
        return -1421354355;
    }
}
