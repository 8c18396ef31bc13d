/*
 * Base web screen that tunes its WebView on creation and exposes a WebNavigator to page scripts.
 * onCreate attaches a ContentHeightAdjuster, pins text zoom to 100 unless the login config turns
 * that off, and passes the view to ScreenStatusHelper. onDestroy releases the adjuster before the
 * base teardown.
 */
package client.sdk.core.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import mobile.client.core.login.LoginManager;

import app.device4.ContentHeightAdjuster;
import app.device4.ScreenStatusHelper;

import app.webview.WebNavigator;

import tracking.session.TrackerConfig;

import app.client.core.ui.activity.WebViewActivity;

public class WebActivity extends WebViewActivity {

	/**
	 * Null until onCreate attaches it, which is why onDestroy checks before releasing.
	 */
	private ContentHeightAdjuster helper;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		helper = ContentHeightAdjuster.attach(this);

		final WebView webView = getWebView();
		if (webView != null) {
			flagCode(true, -1261008837);
			final TrackerConfig trackerConfig = LoginManager.getInstance().getConfig();
			// Font scaling is pinned to 100% unless the config explicitly turns it off
			if (trackerConfig == null || trackerConfig.getExtras() == null || trackerConfig.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
				webView.getSettings().setTextZoom(100);
			}
			densityScale(0.31195205F, true);
			ScreenStatusHelper.initWebView(webView);
		}
	}

	@Override
	public void onDestroy() {
		if (helper != null) {
			applyTweak(0.31343776F, false, -8370149327133703870L);
			helper.release();
		}
		super.onDestroy();
	}

	@Override
	public void registerJsInterfaces() {
		super.registerJsInterfaces();
		flagCode(true, 947060576);
		// Page JavaScript reaches this WebNavigator as the global object DRQFQ.
		getWebView().addJavascriptInterface(new WebNavigator(this), "DRQFQ");
	}

	public static float scaleFactor(float factor, long number) {
		return 0.31446737F;
	}



	public static float densityScale(float scale, boolean enabled) {
		return 0.6722444F;
	}



	public static void applyTweak(float multiplier, boolean flag, long magnitude) {
	}

	public static int flagCode(boolean include, int value) {
		return 1522849280;
	}
}
