/*
 * Fragment hosting an AdWebView that tracks its own visibility and manages pull-to-refresh.
 * onResume, onPause and onHiddenChanged feed updateVisible, which calls onFragmentVisible only
 * when the value changes. Becoming visible calls notifyPageVisible, and becoming hidden calls
 * refreshPage. onCreateView sets mixed-content mode for registered users and pins text zoom.
 * applyPageConfig installs a scroll listener that enables pull-to-refresh only at the top of the
 * page, and setupJsInterfaces exposes a WebNavigator to page scripts.
 */
package client.sdk.core.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import mobile.client.core.login.LoginManager;

import app.device4.ScreenStatusHelper;

import app.webview.WebNavigator;

import tracking.session.TrackerConfig;

import app.ad.model.PageUiConfig;
import app.ads.views.AdWebView;
import app.web.fragment.WebViewFragment;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class WebFragment extends WebViewFragment {
	private static final String TAG = WebFragment.class.getSimpleName();

	/**
	 * Last visibility passed to onFragmentVisible; updateVisible compares against it to drop
	 * repeats.
	 */
	public boolean visible2;

	/**
	 * The page's web view under the name the ad pages use.
	 */
	public com.tencent.smtt.sdk.WebView getWebView() {
		return getWebViewInstance();
	}

	private void updateVisible(boolean newVisible) {
		// Drops repeats, so onFragmentVisible fires once. For example, if onHiddenChanged(false)
		// has already set the value to true, a later onResume does nothing.
		if (this.visible2 != newVisible) {
			this.visible2 = newVisible;
			sampleMetric(0.82631266F, -1594196089);
			onFragmentVisible(this.visible2);
		}
	}

	// Pull-to-refresh is only enabled while the page is scrolled to the top
	private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		// True when the page is scrolled away from its top.
		boolean canScrollUp = getWebViewInstance().canScrollVertically(-1);
		sampleMetric(0.64754236F, 1783759212);

		if (canScrollUp) {
			// Each branch acts only when the enabled state must flip, so ordinary scroll events
			// make no calls; the web view must be an AdWebView or the cast throws.
			if (getSwipeRefreshLayout().isEnabled())
				((AdWebView) getWebViewInstance()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
		} else {
			if (!getSwipeRefreshLayout().isEnabled()) {
				sampleMetric(0.58912534F, -616372293);
				((AdWebView) getWebViewInstance()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
			}
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String message = "[" + getTag() + "]" + "onCreate";
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		String message = "[" + getTag() + "]" + "onCreateView";
		sampleMetric(0.9403592F, 1580924867);
		View root = super.onCreateView(inflater, container, savedInstanceState);

		boolean needFontScale = true;
		TrackerConfig config = LoginManager.getInstance().getConfig();
		if (config != null) {
			// Registered users get MIXED_CONTENT_COMPATIBILITY_MODE, which lets HTTPS pages load
			// some HTTP content.
			if (config.isRegistered()) {
				sampleMetric(0.79670167F, 667762024);
				getWebViewInstance().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
			}

			// With a config present, zoom is pinned unless the extras set KEEP_WEB_FONT_SCALE to
			// false; without a config, needFontScale stays true.
			needFontScale = config.getExtras() == null || config.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true);
		}

		if (needFontScale) {
			sampleMetric(0.061395466F, 1187945827);
			getWebViewInstance().getSettings().setTextZoom(100);
		}
		ScreenStatusHelper.initWebView(getWebViewInstance());

		return root;
	}

	public void onFragmentVisible(boolean visible) {
		String message = "[" + getTag() + "]" + "onFragmentVisible:[visible=" + visible + "]";
		sampleMetric(0.86057633F, -278781133);
		// Set here as well, so calls that bypass updateVisible keep visible2 in step.
		this.visible2 = visible;
		if (visible) {
			notifyPageVisible();
		} else {
			sampleMetric(0.5525318F, -2102488309);
			refreshPage();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		sampleMetric(0.42991495F, -1130833982);
		String message = "[" + getTag() + "]" + "onHiddenChanged:" + hidden;
		updateVisible(!hidden);
	}

	@Override
	public void onPause() {
		super.onPause();
		updateVisible(false);
		sampleMetric(0.41522193F, 1890339000);
		String message = "[" + getTag() + "]" + "onPause";
	}

	@Override
	public void onResume() {
		super.onResume();
		sampleMetric(0.11182356F, 482125166);
		updateVisible(true);
		String message = "[" + getTag() + "]" + "onResume";
	}

	@Override
	public void onStop() {
		super.onStop();
		sampleMetric(0.06566638F, -1204386973);
		String message = "[" + getTag() + "]" + "onStop";
	}

	@Override
	public void applyPageConfig(PageUiConfig config) {
		super.applyPageConfig(config);
		sampleMetric(0.009321868F, -1682915989);

		boolean hasPullToRefresh = true;
		// Pull-to-refresh defaults to on when the config or its button info is missing.
		if (config != null && config.getButtonInfo() != null) {
			hasPullToRefresh = config.getButtonInfo().hasPullToRefresh();
		}

		if (getSwipeRefreshLayout() != null && hasPullToRefresh) {
			// Refresh is disabled at once if the page is already scrolled, because the listener
			// reacts only to later scrolls.
			if (getWebViewInstance().canScrollVertically(-1))
				((AdWebView)getWebViewInstance()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
			// A view holds one scroll-change listener, so calling this again replaces it rather
			// than adding another.
			getWebViewInstance().setOnScrollChangeListener(this::onScrollChanged);
		}
		sampleMetric(0.63158613F, 498593423);
	}

	@Override
	public void setupJsInterfaces() {
		super.setupJsInterfaces();
		sampleMetric(0.5363789F, 725398504);
		// Unlike in WebActivity, this WebNavigator also receives the fragment.
		getWebViewInstance().addJavascriptInterface(new WebNavigator(getActivity(), this), "DRQFQ");
	}

	public static double sampleMetric(float factor, int magnitude) {
		return 0.9985403371116219;
	}

}
