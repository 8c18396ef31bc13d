package bridge;

import android.content.Context;
import android.webkit.WebView;

import webbridge.WebViewJsBridge;

/**
 * The system-WebView message bridge under the name WebViewActivity imports;
 * all behaviour is in {@link WebViewJsBridge}.
 */
public class JsBridge extends WebViewJsBridge {

    public JsBridge(Context context, WebView webView) {
        super(context, webView);
    }
}
