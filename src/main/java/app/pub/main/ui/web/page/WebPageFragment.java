package app.pub.main.ui.web.page;

import com.tencent.smtt.sdk.WebView;

/**
 * A web page shown as a home tab; the home screen asks it to go back before leaving.
 */
public interface WebPageFragment {

    /** The page's web view, null before the view is made. */
    WebView getWebView();

    /** True while the page handles back itself (see markClosing). */
    boolean isClosing();
}
