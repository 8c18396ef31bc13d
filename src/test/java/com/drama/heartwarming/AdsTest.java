package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.io.ByteArrayOutputStream;

import ad.sdk.AdSdkManager;
import app.config3.ServiceLocator;
import app.redpacket.home.RedPacketHomeActivity;
import app.reward2.AdDialogBuilder;
import callback.AdCallbacks;
import app.sdk.core.privacy.DefaultSplashActivity;
import app.sdk.core.privacy.SplashManager;
import backend.BackendStandIn;
import com.bytedance.sdk.openadsdk.Placeholder;
import com.bytedance.sdk.openadsdk.PlaceholderAd;
import startup.SplashListener;

/** The app's ad layer, from the ad config through each ad type to its listeners, on the ad SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /** The network's code id of reward videos in the backend stand-in's ad config. */
    private static final String REWARD_CODE_ID = "951000004";
    private static RedPacketHomeActivity home;

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.startAndPointApp();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void splashAdShowsAndItsFinishReachesTheHome() throws Exception {
        ActivityController<DefaultSplashActivity> splash = startToSdkInit();
        adConfigFromBackend();
        Screens.showWindow(splash.get());
        final List<String> events = new ArrayList<>();
        SplashManager.getInstance().addListener(new SplashListener() {
            @Override
            public void onAdShow(String code, String adType, String adId) {
                events.add("show " + code);
            }

            @Override
            public void onSplashFinish(int status) {
                events.add("finish " + status);
            }
        });
        SignIn.finish();
        // The sign-in's success starts the splash ad of the code "splash": its placeholder view
        // fills the splash container and the show is told to the listeners.
        assertTrue(Waits.until(() -> events.contains("show splash")));
        assertTrue(Screens.find(splash.get().getWindow().getDecorView(), "Ad") != null);
        // When its show time is over the ad closes: the splash finishes (1: closed) and the home
        // is told.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PlaceholderAd.SHOW_MILLIS));
        assertEquals("finish 1", events.get(events.size() - 1));
        assertTrue(splash.get().isFinishing());
        assertTrue((Boolean) ReflectionHelpers.getField(home, "homeShown"));
    }

    @Test
    public void rewardVideoPaysOnceOnRewardAndNothingWhenClosedEarly() throws Exception {
        startToSdkInit();
        adConfigFromBackend();
        final List<String> results = new ArrayList<>();
        AdCallbacks.AdEventListener callback = new AdCallbacks.AdEventListener() {
            @Override
            public void onResponse(boolean success, String extra) {
                results.add(success ? "paid" : "unpaid");
            }
        };
        // Watched to the end: the reward is verified and the caller is paid once, on the close.
        ServiceLocator.getAdLoader().onAdShow2(new AdDialogBuilder(home, "drama_unlock_reward"), callback);
        assertTrue(Waits.until(() -> Screens.find(home.getWindow().getDecorView(), "关闭") != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PlaceholderAd.SHOW_MILLIS));
        assertEquals(Arrays.asList("paid"), results);
        assertTrue(Screens.find(home.getWindow().getDecorView(), "关闭") == null);

        // Closed before the video ends: no reward, the caller hears the ad ended unpaid.
        ServiceLocator.getAdLoader().onAdShow2(new AdDialogBuilder(home, "drama_unlock_reward"), callback);
        assertTrue(Waits.until(() -> Screens.find(home.getWindow().getDecorView(), "关闭") != null));
        Screens.click(home.getWindow().getDecorView(), "关闭");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PlaceholderAd.SHOW_MILLIS));
        assertEquals(Arrays.asList("paid", "unpaid"), results);
    }

    @Test
    public void waterfallFallsThroughToTheNextPlacementOnNoFill() throws Exception {
        startToSdkInit();
        adConfigFromBackend();
        final List<String> results = new ArrayList<>();
        AdCallbacks.AdEventListener callback = new AdCallbacks.AdEventListener() {
            @Override
            public void onVideoShow(String extra) {
                results.add("show");
            }

            @Override
            public void onResponse(boolean success, String extra) {
                results.add(success ? "paid " + extra : "unpaid");
            }
        };
        // The ad loaders' cache keys are a hidden format string (app/ads3/AdLoader), so every
        // placement shares one cache slot: an ad watched without preloading the next leaves it
        // empty whatever ran before.
        ServiceLocator.getAdLoader().onAdShow2(new AdDialogBuilder(home, "drama_unlock_reward").setShown(false), callback);
        assertTrue(Waits.until(() -> results.contains("show")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PlaceholderAd.SHOW_MILLIS));
        assertEquals(2, results.size());
        assertTrue(results.get(1).startsWith("paid"));
        results.clear();

        // The reward video of the first placement has no fill: the full-screen video of the
        // second one plays instead and pays.
        Placeholder.setNoFill(REWARD_CODE_ID, true);
        try {
            ServiceLocator.getAdLoader().onAdShow2(new AdDialogBuilder(home)
                    .setPrimarySecondary("round_redpacket_reward", "round_redpacket_full"), callback);
            assertTrue(Waits.until(() -> results.contains("show")));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PlaceholderAd.SHOW_MILLIS));
            assertEquals(Arrays.asList("show", "paid 951000005"), results);
        } finally {
            Placeholder.setNoFill(REWARD_CODE_ID, false);
        }
    }

    @Test
    public void fullScreenInterstitialPlaysToItsEnd() throws Exception {
        startToSdkInit();
        adConfigFromBackend();
        final List<String> results = new ArrayList<>();
        // As the home shows it after the splash (BaseSplashActivity.showAfterSplashAd).
        ServiceLocator.getAdLoader().onAdSkip(new AdDialogBuilder(home).setLabel("splash_fullscreen").setShown(false),
                new AdCallbacks.AdEventListener() {
                    @Override
                    public void onVideoShow(String extra) {
                        results.add("show");
                    }

                    @Override
                    public void onResponse(boolean success, String extra) {
                        results.add("end " + success);
                    }
                });
        assertTrue(Waits.until(() -> results.contains("show")));
        assertTrue(Screens.find(home.getWindow().getDecorView(), "关闭") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PlaceholderAd.SHOW_MILLIS));
        assertEquals(Arrays.asList("show", "end true"), results);
    }

    @Test
    public void bannerAndFeedAdsBindIntoTheirContainers() throws Exception {
        startToSdkInit();
        adConfigFromBackend();
        final List<String> events = new ArrayList<>();
        FrameLayout banner = new FrameLayout(home);
        FrameLayout feed = new FrameLayout(home);
        ViewGroup content = home.findViewById(android.R.id.content);
        content.addView(banner);
        content.addView(feed);
        Screens.showWindow(home);

        ServiceLocator.getAdLoader().loadAd(new AdDialogBuilder(home, banner).setLabel("drama_daysign_interaction"),
                new AdCallbacks.AdLoadListener() {
                    @Override
                    public void onAdLoaded() {
                        events.add("banner loaded");
                    }

                    @Override
                    public void onAdShow() {
                        events.add("banner show");
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onError(int code, String msg) {
                        events.add("banner error " + code + " " + msg);
                    }
                });
        ServiceLocator.getAdLoader().showAd(new AdDialogBuilder(home, feed).setLabel("newcomer_reward_feed"),
                new AdCallbacks.AdShowListener() {
                    @Override
                    public void onAdShow() {
                        events.add("feed show");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        events.add("feed error " + code + " " + msg);
                    }
                });
        assertTrue(events.toString(), Waits.until(() -> events.contains("banner show") && events.contains("feed show")));
        assertTrue(Screens.find(banner, "Ad") != null);
        assertTrue(Screens.find(feed, "Ad") != null);
    }

    /** The app as Android starts it, through the privacy agreement to the ad SDK's init. */
    static ActivityController<DefaultSplashActivity> startToSdkInit() throws Exception {
        SignIn.Started started = SignIn.startToSdkInit();
        home = started.home.get();
        return started.splash;
    }

    /**
     * The ad config's request (ad.sdk.AdSdkManager.loadAdConfig through app/http/HttpRequester)
     * stops at a hidden string (README "Stops at hidden strings"): this hands on what its callback
     * would, the config as the backend stand-in serves it.
     */
    static void adConfigFromBackend() throws Exception {
        try (InputStream in = new URL(BackendStandIn.url() + "ad/GetAdConfig").openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            AdSdkManager.getInstance().setAdConfigJson(new String(out.toByteArray(), StandardCharsets.UTF_8));
        }
    }
}
