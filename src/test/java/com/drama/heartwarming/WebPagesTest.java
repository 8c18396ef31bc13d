package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.sdk.AdSdkManager;
import app.ad.model.bean.DownloadTask;
import app.ad.model.AppConfig;
import app.device2.DeviceUtils2;
import app.pellavex.RewardAdBridge;
import app.speedup.webview.SpeedupWebFragment;
import app.webview2.AppConfigManager;
import backend.BackendStandIn;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import js.bridge.JsBridge;
import sdk.common.core.network.RequestBuilder;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * In-app web pages and their JavaScript bridges, with pages served by the backend stand-in.
 * Robolectric's WebView loads no page and runs no JavaScript: tests read the url it was told to
 * load, and call the bridge objects the app added to it as the page's script would.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.startAndPointApp();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
        System.clearProperty(RequestBuilder.BACKEND_URL_PROPERTY);
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void h5TabOpensItsUrlAndItsCloseButtonClosesIt() throws Exception {
        SignIn.finish();
        String url = BackendStandIn.url() + "h5/page?title=H5";
        SpeedupWebFragment page = openH5Tab(url);
        WebView webView = systemWebView(page);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // The WebView's page events, sent as the WebView would: loading shows, then hides.
        View loading = page.getView().findViewById(R.id.loadingIv);
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        assertEquals(View.VISIBLE, loading.getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.GONE, loading.getVisibility());
        // The close button closes the page's screen.
        page.getView().findViewById(R.id.close_iv).performClick();
        assertTrue(page.requireActivity().isFinishing());
    }

    @Test
    public void h5TabOpenedWithoutItsUrlLoadsTheLastPageShown() throws Exception {
        SignIn.finish();
        String url = BackendStandIn.url() + "h5/page?title=Last";
        openH5Tab(url);
        // A new tab page without applyConfig: its arguments give no url (the stop above), so it
        // starts from the url the last page cached.
        SpeedupWebFragment page = hostH5Tab(BackendStandIn.url() + "h5/page");
        assertEquals(url, shadowOf(systemWebView(page)).getLastLoadedUrl());
    }

    @Test
    public void h5TabWhoseViewIsGoneNoLongerHearsDownloadProgress() throws Exception {
        SignIn.finish();
        String url = BackendStandIn.url() + "h5/page";
        SpeedupWebFragment page = openH5Tab(url);
        WebView webView = systemWebView(page);
        page.getParentFragmentManager().beginTransaction().remove(page).commitNow();
        String lastShown = shadowOf(webView).getLastLoadedUrl();
        // Download progress as it is told to the page; its action and extra key are hidden
        // strings (read as "").
        Intent progress = new Intent("").putExtra("", new DownloadTask(url, "", "", "cb", 50));
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcastSync(progress);
        assertEquals(lastShown, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void rewardVideoFromPageAnswersThePage() throws Exception {
        startToSdkInit();
        SignIn.finish();
        WebView webView = systemWebView(openH5Tab(BackendStandIn.url() + "h5/page"));
        // The page's button calls DRQFQ.showRewardVideo('h5_reward', ''); no script runs here,
        // so the bridge object is called as the page would.
        RewardAdBridge bridge = (RewardAdBridge) shadowOf(webView).getJavascriptInterface("DRQFQ");
        bridge.showRewardVideo("h5_reward", "");
        // The app's config turns video ads off (MainApplication.createAppConfig
        // withCrashReporting(false) becomes the ad config's enabled flag), so no ad is loaded and
        // the page hears that none was shown.
        assertTrue(Waits.until(() -> "javascript:QFQ.onVideoAdClose(\"\",false)"
                .equals(shadowOf(webView).getLastLoadedUrl())));
        assertTrue(!DeviceUtils2.isEnabledFromConfig());
    }

    @Test
    public void pageReadsTheUserAndSyncsCoinsAndOpensARewardScreen() throws Exception {
        SignIn.finish();
        WebView webView = systemWebView(openH5Tab(BackendStandIn.url() + "h5/page"));
        // The nameless interface (its name is a hidden string) and DRQFQ, called as the page
        // would.
        JsBridge nameless = (JsBridge) shadowOf(webView).getJavascriptInterface("");
        assertEquals("10001", nameless.getToken());
        assertEquals("10001", nameless.getMemberId());
        nameless.synchronizeCoin(1234);
        assertEquals(1234, AdSdkManager.getInstance().getUserInfo().getExt().getCoin());

        RewardAdBridge bridge = (RewardAdBridge) shadowOf(webView).getJavascriptInterface("DRQFQ");
        bridge.openRewardPop("{\"coin\":100}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RewardPopActivityV2.class.getName(), started.getComponent().getClassName());
    }

    /**
     * The H5 tab as the home screen builds it: the tab config names the module id, the app's
     * module list makes the module, and its fragment is hosted in a FragmentActivity.
     */
    private static SpeedupWebFragment openH5Tab(String url) {
        SpeedupWebFragment page = hostH5Tab(url);
        IQfqModule module = AppConfigManager.getInstance().getModules().get(0);
        // The fragment reads its url and page config from its arguments under hidden keys
        // (WebViewFragment.readArguments, SettingsDecryptor.decrypt: README "Stops at hidden
        // strings"), so it starts without them. applyConfig is the app's own call that sets both
        // and loads the page (WebNavigator.reloadPage does it from the tab's module config).
        page.applyConfig(module.getConfig().getUrl(), QfqStringUtil.toJson(module.getConfig().getExt()));
        return page;
    }

    private static SpeedupWebFragment hostH5Tab(String url) {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig config = new Gson().fromJson("{\"bottomNavigationList\":{\"defaultIndex\":0,\"list\":[{"
                + "\"name\":\"QFQ_WEB\",\"title\":\"活动\",\"url\":\"" + url + "\","
                + "\"ext\":{\"buttonInfo\":{\"hasRefresh\":false}}}]}}", AppConfig.class);
        AppConfigManager.getInstance().setAppConfig(app, config);
        AppConfigManager.getInstance().init(app);
        IQfqModule module = AppConfigManager.getInstance().getModules().get(0);
        Fragment fragment = ((QfqFragmentModule) module).createFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return (SpeedupWebFragment) fragment;
    }

    private static WebView systemWebView(SpeedupWebFragment page) {
        // tbssdk's WebView without the X5 core wraps the system WebView.
        return (WebView) page.getWebView().getView();
    }

    /** The app as Android starts it, through the privacy agreement to the ad SDK's init. */
    private static void startToSdkInit() throws Exception {
        SignIn.startToSdkInit();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the start opened
        }
    }
}
