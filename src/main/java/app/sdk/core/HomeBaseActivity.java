/*
 * Base home-screen activity. When it is the root of its task, it inflates the subclass layout,
 * hides the content and starts the splash flow through SplashManager, registering itself as the
 * listener. The splash callbacks onAdShow and onSplashFinish both lead to showHomePage, which puts
 * a new ModulePager into the content container and makes it visible; pageLoaded keeps the two
 * callbacks from showing it twice. Once markHomeShown has run, each resume starts a 60-second
 * foreground timer that calls WalletRepository.launchForResult, and an OK result goes through a
 * video ad to the Home/DoFirst reward request. Boolean hooks let subclasses turn optional steps
 * on, including polling for downloaded but uninstalled apps and retrying them on a timer.
 */
package app.sdk.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import sdk.common.core.network.RequestBuilder;
import com.sdk.core.splash.ui.SplashActivity;
import app.sdk.core.privacy.SplashManager;
import client.ads.loader.facade.AdFacade;
import mobile.client.core.login.LoginManager;
import obravio.iagfjp9.jaib3.reward.RewardResultActivity;
import obravio.iagfjp9.jaib3.model.PopWindowConfig;
import com.client.sdk.model.awaken.AwakenInfo;
import com.client.sdk.model.awaken.DownloadRecord;
import app.reward.core.ui.VideoRewardActivity;
import app.reward.core.ui.CheckinDialogActivity;
import com.zalvalia.core.widget.ModulePager;
import app.core.config.model.RemoteConfig;

import app.device2.ReceiverRegistrar;

import app.ads4.AdSlotConfig;
import app.ads4.MiscHelper;
import app.ads4.RewardInfoBuilder;
import app.ads4.VideoShowCallback;

import app.device4.AdCacheUtil;
import app.device4.AdConfigReader;
import app.device4.AppInfo;
import app.device4.AppInstallUtils;
import app.device4.ScreenStatusHelper;
import app.util.ToastHelper;
import app.device4.WebPageLauncher;

import startup.SplashListener;

import webpage.StringResolver;

import app.checkin.WalletRepository;
import app.checkin.ApiUrls;

import http.HttpClient;

import ad.AdUtils;

import ad.cache.AdConfigCache;

import tracking.session.ResultListener;

import ads.bridge.AdSdk;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页 Activity 底层公共基类。
 * <p>
 * 负责处理首页底层公共的 SDK 初始化、TabPager 页面绑定、项目广告及奖励设施。
 */
public abstract class HomeBaseActivity extends FragmentActivity implements SplashListener {
    /**
     * Used both when the reward timer launches WalletRepository's screen and when onActivityResult
     * filters results, so the two always match.
     */
    public static final int REWARD_REQUEST_CODE = 70;
    private static final String TAG = HomeBaseActivity.class.getSimpleName();
    /**
     * Set in onCreate only for the task-root instance; most methods call get() on it and rely on
     * that setup having happened.
     */
    public WeakReference<HomeBaseActivity> activityRef;
    public ModulePager tabPager;
    public boolean homeShown;
    public boolean firstResume = true;
    private boolean rewardEnabled = true;
    /**
     * Wall-clock start of the current foreground stretch counted by the reward timer. The value 0
     * means the next tick fires with no delay, and onResume leaves a 0 unchanged instead of
     * restarting it.
     */
    public long rewardStartTime;
    /**
     * Foreground milliseconds gathered across pauses since the last tick; onPause adds to it and
     * onRewardTimerTick resets it.
     */
    private long accumulatedTime;
    private long lastBackPressTime;
    private ViewGroup contentContainer;
    private Runnable rewardTimer;
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Downloaded but uninstalled records kept from the latest fetch that left any;
     * retryInstallCheck consumes them from the front.
     */
    private List<DownloadRecord> threeDayNoInstallList;
    /**
     * Built once on the first non-empty fetch and reused by every later post and removal, so
     * removeCallbacks in onInstallRetry and onDestroy always hit the same instance.
     */
    private Runnable installCheckTask;
    /**
     * Set once onTabsReady has run; markHomeShown does nothing before that.
     */
    private boolean pagerReady;
    /**
     * Set by onAdShow so the following onTabsReady does not show the home page a second time;
     * onTabsReady clears it again.
     */
    private boolean pageLoaded;
    /**
     * Counts tab switches toward the remote click interval and is reset to 0 each time the
     * interval is reached.
     */
    private int tabClickCount;
    private FinishBroadcast exitReceiver;
    // 为 false 时，窗口属性变化会加上 FLAG_SECURE。
    private boolean immersiveMode = true;

    /**
     * 初始化底层公共逻辑。
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-root instance closes here before the layout, activityRef or exit receiver are set
        // up; onDestroy copes because it null-checks both the receiver and the install task.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        activityRef = new WeakReference<>(this);
        setupContentView(savedInstanceState);
    }

    /**
     * isFullScreenMode() 为 true 且 immersiveMode 为 false 时，为窗口加上 FLAG_SECURE。
     */
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        // The flag is only ever added here, never removed; immersiveMode is set through
        // setImmersiveMode by the ScreenStatusHelper call in onTabsReady.
        if (isFullScreenMode() && !immersiveMode) {
            if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
            }
        }
    }

    /**
     * 设置布局、确定内容容器，并开始启动流程。
     */
    public void setupContentView(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutResId());
        // The layout's root view, the first child of the content frame, becomes the container when
        // it is a ViewGroup; otherwise the content frame itself is used, so contentContainer is
        // never null after this block.
        ViewGroup decorView = findViewById(android.R.id.content);
        if (decorView.getChildCount() > 0) {
            View child = decorView.getChildAt(0);
            if (child instanceof ViewGroup) {
                contentContainer = (ViewGroup) child;
            }
        }
        if (contentContainer == null) {
            contentContainer = decorView;
        }
        logAppStart();
        loadBanner();

        // 启动流程结束前先隐藏首页内容
        contentContainer.setVisibility(View.INVISIBLE);
        // Registered once per created instance and unregistered in onDestroy.
        registerExitReceiver();
    }

    /**
     * Only errors are acted on: a non-empty reason is sent as a start-failure statistic, while a
     * null or empty one is ignored.
     */
    private void logAppStart() {
        LoginManager.getInstance().addCallback(new ResultListener() {
            @Override
            public void onResult(boolean retry) {
            }

            @Override
            public void onError(String reason) {
                if (!StringUtils.isEmpty(reason)) {
                    // 上报登录接口失败日志
                    QfqStatistics.create("appfailstart_function")
                            .params("appfailstart_function_desc", reason)
                            .send();
                }
            }
        });
    }

    public void loadBanner() {
        // The listener is added before the default splash starts, so onAdShow and onSplashFinish
        // reach this instance; onResume calls this again while the home page is still hidden.
        SplashManager.getInstance().addListener(activityRef.get());
        SplashManager.startDefaultSplash(activityRef.get());
    }

    /**
     * 获取当前界面布局的ID。
     * 由子类提供不同的 XML 布局。
     */
    public abstract int getLayoutResId();

    /**
     * 启动流程回调：按需上报会员标记后显示首页。
     */
    @Override
    public void onAdShow(String title, String summary, String number) {
        // Marks the page as loaded before showing it, so the next onTabsReady skips its own
        // showHomePage call. The member flag is reported only under the cached "splash" user
        // label, with summary and number passed as page url and name.
        pageLoaded = true;
        if ("splash".equals(AdConfigCache.getUserLabel())) {
            reportMemberFlag(summary, number);
        }
        showHomePage();
    }

    /**
     * 开屏结束（SplashManager 通知）即进入页签加载完成的流程。
     */
    @Override
    public void onSplashFinish(int finishStatus) {
        onTabsReady(finishStatus);
    }

    /**
     * 页签加载完成的回调。
     */
    public void onTabsReady(int tabCount) {
        // This shows the home page only if onAdShow has not already done so. Clearing
        // pageLoaded afterwards means the next launch round decides again.
        if (!pageLoaded) {
            showHomePage();
        }
        pageLoaded = false;
        pagerReady = true;
        // 至少有一个子页面能够进入时
        if (tabPager != null) {
            if (tabPager.getPageSize() > 0) {
                // homeShown is set only when the pager has at least one page; otherwise onResume
                // keeps skipping the reward timer and the wallet requests.
                markHomeShown();
            }
            // 注册页面切换时的监听
            tabPager.setOnTabSelectedListener(position -> onTabSelectedInternal(position));
        }
        // Polling for uninstalled downloads starts only when a subclass returns true, since the
        // default is false.
        if (shouldFetchNoInstall()) {
            fetchNoInstallList();
        }
        // Share-code binding is deferred by 200 ms on the main handler, after the rest of this
        // method has run.
        mainHandler.postDelayed(() -> initSdk(), 200);
        if (shouldShowGuide()) {
            trackHomeVisit();
        }
        if (isFullScreenMode()) {
            // ScreenStatusHelper reports back through setImmersiveMode, which decides whether
            // later window attribute changes get FLAG_SECURE.
            ScreenStatusHelper.updateSecureFlag(getWindow().getAttributes(), this::setImmersiveMode);
        }
    }

    private void setImmersiveMode(boolean enabled) {
        immersiveMode = enabled;
    }

    private void initSdk() {
        LoginManager.getInstance().bindShareCode(getApplicationContext());
    }

    /**
     * 首页展示时清空主题窗口背景，避免顶层黑底。
     */
    private void clearWindowBackground() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /**
     * 显示首页内容。
     */
    public void showHomePage() {
        // A new pager is built on each call and replaces tabPager; the container becomes visible
        // only after the pager has been added.
        addTabView();
        contentContainer.setVisibility(View.VISIBLE);
        // Posting to the container runs the background change on a later main-thread pass, after
        // the container has been made visible.
        contentContainer.post(this::clearWindowBackground);
        if (shouldTrackShow()) {
            WalletRepository.getInstance().registerActivity(activityRef.get());
        }
        page.StringResolver.getInstance().showPage(activityRef.get(), false);
    }

    /**
     * 将单页容器绑定至主容器上，并完成视图堆叠与监听注册。
     */
    private void addTabView() {
        tabPager = new ModulePager(activityRef.get());

        // 清除可能存在的遗留
        int childCount = contentContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View view = contentContainer.getChildAt(i);
                if (view instanceof ModulePager) {
                    contentContainer.removeViewAt(i);
                }
            }
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        tabPager.setLayoutParams(params);
        contentContainer.addView(tabPager);
        // A new HttpClient login callback, bound to this activity, is added on every call.
        LoginManager.getInstance().addCallback(new HttpClient(HomeBaseActivity.this));
    }

    /**
     * 将单页容器内容添加监听器。
     */
    public void bindTabListener() {
        // Requires addTabView to have run first, because tabPager is null until then.
        tabPager.setup(this);
    }

    /**
     * 页签就绪后，将 homeShown 置为 true 并上报。
     */
    public void markHomeShown() {
        // Runs at most once per instance: it waits for pagerReady from onTabsReady and returns
        // early once homeShown is set. It then stores the first-show preference as false and sends
        // the init statistic.
        if (!pagerReady || homeShown) {
            return;
        }
        homeShown = true;

        QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
        QfqStatistics.create("app_init_w")
                .params("init_state_w", "进入主页展示")
                .send();
    }

    /**
     * 底部页签切换时的回调。
     */
    private void onTabSelectedInternal(int position) {
        onTabSelected(position);
    }

    // ==================== 子类可重写的回调方法 ====================

    /**
     * 处理隐私修改。
     */
    public void onPrivacyChanged(boolean privacyEnabled) {
        // Only an accepted change (true) continues; false is ignored and nothing done earlier is
        // undone.
        if (!privacyEnabled) {
            return;
        }
        onPrivacyAccepted(privacyEnabled);
    }

    /**
     * 同意隐私协议后的方法，继续初始化依赖于隐私的动作。
     */
    private void onPrivacyAccepted(boolean privacyEnabled) {
        if (privacyEnabled) {
            // Menu items are built before the tab listener is bound, and markHomeShown still needs
            // pagerReady to do anything.
            WalletRepository.getInstance().buildMenuItems(this);
            bindTabListener();
            markHomeShown();
        }
    }

    /**
     * 按页签切换进行递增计数，计数达到配置的点击间隔时调用 onTabClickLimit()。
     */
    private void countTabClick(RemoteConfig config) {
        if (config == null) {
            return;
        }
        // Example: with an interval of 3, the first two switches leave the count at 1 and 2; the
        // third reaches 3, resets it to 0 and calls onTabClickLimit. An interval of 0 or less
        // returns without touching the count.
        int rewardIntervalCount = config.getTabClickInterval();
        if (rewardIntervalCount <= 0) {
            return;
        }
        tabClickCount++;
        if (tabClickCount >= rewardIntervalCount) {
            tabClickCount = 0;
            onTabClickLimit();
        }
    }

    /**
     * 显示首页时是否向 WalletRepository 注册当前 Activity。
     *
     * @return 默认返回 true
     */
    public boolean shouldTrackShow() {
        return true;
    }

    public boolean shouldFetchNoInstall() {
        return false;
    }

    /**
     * When true, onResume also requests the withdraw list from WalletRepository.
     */
    public boolean isPrivacyRequired() {
        return false;
    }

    /**
     * When true, onTabsReady calls trackHomeVisit.
     */
    public boolean shouldShowGuide() {
        return false;
    }

    /**
     * When true, onResume requests the wallet balance.
     */
    public boolean shouldBindTabs() {
        return true;
    }

    /**
     * Gates both the FLAG_SECURE check in onWindowAttributesChanged and the ScreenStatusHelper
     * call in onTabsReady.
     */
    public boolean isFullScreenMode() {
        return true;
    }

    /**
     * reportMemberFlag sends nothing unless this returns true.
     */
    public boolean isMemberFlagEnabled() {
        return false;
    }

    /**
     * Called from countTabClick each time the configured interval is reached; empty by default.
     */
    public void onTabClickLimit() {
    }

    public void onTabSelected(int position) {
        // The keyboard is hidden on every switch; clicks are counted only when
        // AdConfigReader.isInteractionEnabled() is true, once AdConfigCache delivers the config.
        KeyboardUtils.hideSoftInput(activityRef.get());
        if (AdConfigReader.isInteractionEnabled()) {
            AdConfigCache.load(config -> countTabClick(config));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 恢复时首页仍未显示，则重新走启动流程
        if (!firstResume && contentContainer != null
                && contentContainer.getVisibility() != View.VISIBLE
                && !SplashActivity.isAppActive) {
            loadBanner();
        }
        // Cleared after the check, so the first resume never restarts the splash flow.
        firstResume = false;
        // A nonzero start time moves to now, so time spent paused is not counted; a zero value
        // stays zero and keeps the next tick immediate.
        if (rewardStartTime != 0) {
            rewardStartTime = System.currentTimeMillis();
        }
        // Until markHomeShown has run, resume stops here, with no reward timer and no wallet
        // requests.
        if (!homeShown) {
            return;
        }
        if (rewardEnabled) {
            scheduleRewardTimer();
        }
        if (shouldBindTabs()) {
            WalletRepository.getInstance().requestBalance();
        }
        if (isPrivacyRequired()) {
            WalletRepository.getInstance().requestWithdrawList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelRewardTimer();
        // Adds the foreground stretch since rewardStartTime. Example: resumed at 10000 and paused
        // at 40000 adds 30000, leaving 30000 of the 60000 ms before the next tick.
        accumulatedTime += (System.currentTimeMillis() - rewardStartTime);
    }

    /**
     * 子页签的切换。
     *
     * @param pageUrl 要查找的页面标识
     * @return 切换结果
     */
    public boolean selectPageByName(String pageUrl, String pageName) {
        // Returns false when there is no pager, when the pager is empty, or when indexOfUrl
        // reports -1; otherwise it switches to the found page.
        if (tabPager == null || tabPager.getPageSize() == 0) {
            return false;
        }
        int index = tabPager.indexOfUrl(pageUrl);
        if (index != -1) {
            tabPager.setCurPage(index);
            return true;
        }
        return false;
    }

    /**
     * 切换子页签。
     */
    public boolean openPage(final String scenario) {
        if (tabPager != null) {
            // 先尝试查找一次本地组件索引
            int pos = tabPager.getModulePosition(scenario);
            // A position counts only when it is in range and differs from the current page; the
            // current page's scenario falls through to the web mapping below.
            if (pos >= 0 && pos < tabPager.getPageSize()
                    && pos != tabPager.getCurPageIndex()) {
                tabPager.setCurPage(pos);
                return true;
            }
        }
        // 没有对应页签时，按场景打开网页游戏
        StringResolver res = new StringResolver();
        // Only these three scenarios set a URL; any other scenario leaves none set, so the method
        // returns false.
        if ("qfq_web_idiom".equals(scenario)) {
            res.setTitle("猜成语")
                    .setUrl(ApiUrls.getStaticUrl() + "game/idiom")
                    .setColor("#4e01d3")
                    .setShowTitleBar(false);
        } else if ("qfq_web_scrapcard".equals(scenario)) {
            res.setTitle("刮刮卡")
                    .setUrl(ApiUrls.getStaticUrl() + "game/scratchcard")
                    .setColor("#f76a1a")
                    .setShowTitleBar(false);
        } else if ("qfq_web_lucky_turntable".equals(scenario)) {
            // The turntable entry sets no title.
            res.setUrl(ApiUrls.getStaticUrl() + "game/turntable")
                    .setColor("#ffffff")
                    .setShowTitleBar(false);
        }
        if (!TextUtils.isEmpty(res.getUrl())) {
            WebPageLauncher.openPage(activityRef.get(), res);
            return true;
        }
        return false;
    }

    /**
     * 上报会员标记。
     */
    public void reportMemberFlag(String pageUrl, String pageName) {
        // Nothing is sent for an empty pageUrl or while isMemberFlagEnabled() is false. The value
        // joins both parts with a bar and turns a null pageName into empty, so ("home", null)
        // gives "home|".
        if (TextUtils.isEmpty(pageUrl) || !isMemberFlagEnabled()) {
            return;
        }
        RequestBuilder request = RequestBuilder.post(ApiUrls.getDmV2Url(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s", (TextUtils.isEmpty(pageUrl) ? "" : pageUrl),
                        (TextUtils.isEmpty(pageName) ? "" : pageName)));
        // The callback overrides nothing, so the response content is not used here.
        request.execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
        });
    }

    public void enableRewardTimer() {
        setRewardEnabled(true);
    }

    /**
     * Turning the timer on reschedules it from the current accumulated time; turning it off only
     * removes the pending tick and leaves accumulatedTime as it is.
     */
    public void setRewardEnabled(boolean enabled) {
        rewardEnabled = enabled;
        if (rewardEnabled) {
            scheduleRewardTimer();
        } else {
            cancelRewardTimer();
        }
    }

    private void scheduleRewardTimer() {
        // Any pending tick is removed first, so at most one tick is queued at a time.
        cancelRewardTimer();
        if (rewardTimer == null) {
            rewardTimer = this::onRewardTimerTick;
        }
        // Example: with rewardStartTime set and 45000 ms accumulated, the tick comes after 15000
        // ms; with 70000 ms accumulated, max clamps the delay to 0; with rewardStartTime at 0 it
        // fires at once.
        long delay = rewardStartTime == 0 ? 0 : Math.max(0, 60000 - accumulatedTime);
        mainHandler.postDelayed(rewardTimer, delay);
    }

    private void cancelRewardTimer() {
        if (rewardTimer != null) {
            mainHandler.removeCallbacks(rewardTimer);
        }
    }

    private void onRewardTimerTick() {
        // Each tick calls WalletRepository.launchForResult with REWARD_REQUEST_CODE, then restarts
        // counting from now and queues the next tick a full 60000 ms later.
        if (activityRef == null) {
            return;
        }
        WalletRepository.getInstance()
                .launchForResult(activityRef.get(), REWARD_REQUEST_CODE);
        accumulatedTime = 0;
        rewardStartTime = System.currentTimeMillis();
        scheduleRewardTimer();
    }

    /**
     * 获取当前的模块。
     */
    public IQfqModule getCurrentModule() {
        if (tabPager != null) {
            // Returns the module at the pager's current index, or null while no pager has been
            // built.
            return tabPager.getModuleAt(tabPager.getCurPageIndex());
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data for REWARD_REQUEST_CODE is handled; every other result goes
        // only to super.
        if (requestCode != REWARD_REQUEST_CODE || resultCode != Activity.RESULT_OK
                || data == null) {
            return;
        }
        // A true "reject" extra sets memberFlag to true and opens nothing.
        if (data.getBooleanExtra("reject", false)) {
            WalletRepository.getInstance().memberFlag.setValue(true);
        } else {
            final float count = data.getFloatExtra("count", 0);
            final String unit = data.getStringExtra("unit");
            // The video step waits 2000 ms, while the reward screen and the check-in feed open at
            // once. Example: count 2.0 with unit "coins" is shown as "+2.0coins", with one decimal
            // and no space.
            mainHandler.postDelayed(() -> showRewardVideo(count, unit), 2000);
            Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
            startActivity(intent);
            CheckinDialogActivity.openCheckinFeed(activityRef.get());
        }
    }

    private void showRewardVideo(final float count, final String unit) {
        // A config asking for no video goes straight to the reward request. Otherwise a null
        // config picks the "np_reward" slot in non-portrait layout, and a full-screen config picks
        // "np_fullscreen" in portrait.
        PopWindowConfig config = WalletRepository.getInstance().getActionResultLiveData().getValue();
        if (config != null && config.isNoVideo4NewCommer()) {
            requestFirstReward(count, unit);
            return;
        }
        final boolean needNewsVideo = config != null && config.isShowFullScreenVideo();
        AdSlotConfig slotConfig = new AdSlotConfig()
                .setTitle(needNewsVideo ? "np_fullscreen" : "np_reward")
                .setPortraitLayout(needNewsVideo)
                .setEnabled(false);
        AdFacade.loadVideoAd(activityRef.get(), slotConfig, new VideoShowCallback() {
            private String videoCode;

            @Override
            public void onResponse(boolean success, String code) {
                // Success requests the reward and failure sets memberFlag. Under the "npVideo"
                // label both outcomes report the code together with the one kept from onVideoShow,
                // which is null if no video was shown.
                if (success) {
                    requestFirstReward(count, unit);
                } else {
                    WalletRepository.getInstance().memberFlag.setValue(true);
                }
                if ("npVideo".equals(AdConfigCache.getUserLabel())) {
                    reportMemberFlag(code, videoCode);
                }
            }

            @Override
            public void onVideoShow(String code) {
                // Keeps the shown code for onResponse and caches a feed under "np_award_feed", the
                // same ad code the reward result screen is given.
                videoCode = code;
                AdCacheUtil.cacheFeed(activityRef.get(), "np_award_feed");
            }

            @Override
            public void onVideoSkip() {
                MiscHelper.notifyCallback(this);
            }
        });
    }

    public void requestFirstReward(final float count, final String unit) {
        RequestBuilder.newPost()
                .setBaseUrl(ApiUrls.getDmV2Url())
                .setPath("Home/DoFirst")
                .execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        int total = 0;
                        try {
                            // If "coin" is missing or not an int, the exception is printed and
                            // total stays 0 in the statistic.
                            total = object.getInt("coin");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        QfqStatistics.create("npWindows")
                                .params("gold_number", total)
                                .params("first_time", QfqPreferencesUtil.getBoolean(
                                        activityRef.get(), "is_first_show_newcomer_reward_dialog", true))
                                .params("np_event", "新人礼完成")
                                .send();

                        RewardInfoBuilder rewardInfoBuilder = new RewardInfoBuilder()
                                .setTitle("新人奖励")
                                .setAdCode("np_award_feed")
                                .setCloseTime(3)
                                .setRewardCount(String.format(Locale.ENGLISH, "%.1f", count))
                                .setRewardUnit(unit)
                                .setNoCache(true);

                        // The callback passed here sets memberFlag to true; the stored flag below
                        // is written as soon as this success handler reaches it.
                        RewardResultActivity.launchFrom(activityRef.get(), rewardInfoBuilder,
                                "newcomer_rewarad_success", s -> {
                                    WalletRepository.getInstance().memberFlag.setValue(true);
                                });
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                    }

                    @Override
                    public void onError(int errCode, String errMsg, String requestUrl) {
                        super.onError(errCode, errMsg, requestUrl);
                        // A failed request sets memberFlag too, just like a declined reward or a
                        // failed video.
                        WalletRepository.getInstance().memberFlag.setValue(true);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // Clearing rewardStartTime on every outcome makes the next scheduled tick
                        // fire with no delay.
                        rewardStartTime = 0;
                    }
                });
    }

    /**
     * 拉取三天内下载但未安装的应用列表。
     */
    public void fetchNoInstallList() {
        // Returns without a request once the activity is finishing or destroyed; this also ends
        // the retry chain, because both retries call back into this method.
        if (this.isDestroyed() || this.isFinishing()) {
            return;
        }
        RequestBuilder.get(null, "GetThreeDayNoInstallList")
                .execute(new RequestBuilder.ResponseCallback<AwakenInfo>(AwakenInfo.class) {
                    @Override
                    public void onSuccess(AwakenInfo info) {
                        super.onSuccess(info);
                        if (info == null) {
                            return;
                        }
                        List<DownloadRecord> downloadList = info.list;
                        if (info.awakenSeconds == 0) {
                            // A zero interval from the server falls back to 180 s, making duration
                            // 180000 ms.
                            info.awakenSeconds = 180;
                        }
                        int duration = info.awakenSeconds * 1000;
                        if (downloadList != null && !downloadList.isEmpty()) {
                            // 过滤已经安装的记录
                            for (int i = downloadList.size() - 1; i >= 0; i--) {
                                if (AppInstallUtils.isAppInstalled(
                                        getApplicationContext(), downloadList.get(i).Package)) {
                                    downloadList.remove(i);
                                }
                            }
                            if (downloadList.size() > 0) {
                                if (threeDayNoInstallList == null) {
                                    threeDayNoInstallList = new ArrayList<>();
                                }
                                // The stored list is replaced, not merged, by the remaining
                                // uninstalled records.
                                threeDayNoInstallList.clear();
                                threeDayNoInstallList.addAll(downloadList);
                                if (installCheckTask == null) {
                                    // The task is built once and captures this response's
                                    // duration; later fetches post the same task, so its repost
                                    // interval stays the first one.
                                    installCheckTask = () -> retryInstallCheck(duration);
                                }
                                mainHandler.postDelayed(installCheckTask, duration);
                            }
                        }
                        // Also true when every record turned out to be installed, so polling goes
                        // on through a later fetch.
                        if (threeDayNoInstallList == null || threeDayNoInstallList.isEmpty()) {
                            // 没有待处理的记录时，稍后重新拉取
                            mainHandler.postDelayed(() -> retryFetchLater(), duration);
                        }
                    }

                    /**
                     * 每隔指定 {@code duration} 再尝试一次
                     * 拉起未安装的 APP.
                     */
                    private void retryInstallCheck(final int duration) {
                        if (HomeBaseActivity.this.isDestroyed() || HomeBaseActivity.this.isFinishing()) {
                            return;
                        }
                        // While the app is not in the foreground, the same list is checked again
                        // after duration.
                        if (AppInfo.isAppForeground(getApplicationContext())) {
                            try {
                                Iterator<DownloadRecord> itor = threeDayNoInstallList.iterator();
                                boolean bFound = false;
                                // Every visited record is removed, installed or not, and the walk
                                // stops after the first uninstalled one, which goes to
                                // AdUtils.loadAd. Example: [installed A, missing B, missing C]
                                // loads B and leaves [C].
                                while (itor.hasNext() && !bFound) {
                                    DownloadRecord record = itor.next();
                                    if (!AppInstallUtils.isAppInstalled(
                                            getApplicationContext(), record.Package)) {
                                        download.StringResolver model =
                                                new download.StringResolver();
                                        model.name = record.Name;
                                        model.fileAddress = record.File_Address;
                                        model.packageName = record.Package;
                                        AdUtils.loadAd(activityRef.get(), model,
                                                result -> onInstallRetry(result));
                                        bFound = true;
                                    }
                                    itor.remove();
                                }
                                // A new fetch is scheduled only when nothing was loaded and the
                                // list is now empty; otherwise the check repeats after duration.
                                if (!bFound && threeDayNoInstallList.isEmpty()) {
                                    mainHandler.postDelayed(() -> retryFetch(), duration);
                                } else {
                                    mainHandler.postDelayed(installCheckTask, duration);
                                }
                            } catch (Exception ignored) {
                            }
                        } else {
                            mainHandler.postDelayed(installCheckTask, duration);
                        }
                    }

                    /**
                     * 回调结果为 -1 时立即重新执行一次检查。
                     */
                    private void onInstallRetry(final int result) {
                        if (result == -1) {
                            // Removing first keeps only one copy of the check queued before it
                            // runs again.
                            mainHandler.removeCallbacks(installCheckTask);
                            mainHandler.post(installCheckTask);
                        }
                    }

                    private void retryFetch() {
                        HomeBaseActivity.this.fetchNoInstallList();
                    }

                    private void retryFetchLater() {
                        HomeBaseActivity.this.fetchNoInstallList();
                    }
                });
    }

    /**
     * 向 SDK 设置首页使用的 ID。
     */
    public void trackHomeVisit() {
        AdSdk.getSettings().setPlacement(activityRef.get(), "YOUR_PLACEMENT_ID", false);
    }

    private void registerExitReceiver() {
        IntentFilter filter = new IntentFilter(FinishBroadcast.EXIT_ACTION);
        // The receiver holds this activity weakly and only closes it when an EXIT_APP broadcast
        // arrives.
        exitReceiver = new FinishBroadcast(activityRef.get());
        ReceiverRegistrar.registerReceiver(activityRef.get(), exitReceiver, filter, false);
    }

    private void unregisterExitReceiver() {
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
    }

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        // A second press within 1000 ms of the last toast sends the task to the background instead
        // of finishing. Example: presses at 5000 and 5600 move it back, while presses at 5000 and
        // 6200 show the toast again.
        if (now - lastBackPressTime > 1000) {
            ToastHelper.showToast(activityRef.get(), "再按一次退出");
            lastBackPressTime = now;
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    public void onDestroy() {
        unregisterExitReceiver();
        // Removing the pending check ends the install loop; queued fetch retries stop on their own
        // through the isDestroyed check in fetchNoInstallList.
        if (installCheckTask != null && mainHandler != null) {
            mainHandler.removeCallbacks(installCheckTask);
        }
        super.onDestroy();
    }

    /**
     * Closes its host activity with no transition animation when an EXIT_APP broadcast arrives;
     * the host is held weakly, so a collected host is skipped.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String EXIT_ACTION = "EXIT_APP";
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity host) {
            activityRef = new WeakReference<>(host);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent or any other action is ignored.
            if (intent == null || !EXIT_ACTION.equals(intent.getAction())) {
                return;
            }
            Activity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }
    }
}
