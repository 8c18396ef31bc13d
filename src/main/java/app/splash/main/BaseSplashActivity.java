/*
 * Drives the app's launch screen and the main activity it turns into: once the tab pages report
 * ready, it starts a serial task queue, loads a splash ad, builds the main UI and answers
 * push-notification taps. The queue runs one Runnable at a time on the main-thread handler, and
 * the running task stays at the head until something calls scheduleQueueCheck, which drops it and
 * starts the next one. Ad callbacks, config fetches and subclass hooks all finish their step by
 * calling scheduleQueueCheck, so each queued step must end that way or the queue stalls. A
 * process-wide lifecycle observer tracks foreground state, and service starts requested in the
 * background are held until the app returns to the foreground.
 */
package app.splash.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.sdk.core.settings.PermissionActivity;
import app.sdk.core.HomeBaseActivity;
import com.sdk.core.splash.ui.SplashActivity;
import app.sdk.core.privacy.PrivacyActivity;
import app.sdk.core.privacy.SplashManager;
import mobile.client.core.login.LoginManager;
import obravio.iagfjp9.jaib3.model.ApiResponse;
import obravio.iagfjp9.jaib3.model.UserInfoData;
import obravio.iagfjp9.jaib3.model.UserInfo;
import obravio.iagfjp9.jaib3.model.InfoItem;

import org.json.JSONException;
import org.json.JSONObject;

import app.pub.main.ui.web.page.WebPageFragment;
import app.pub.main.AppResources;

import app.reward2.AdDialogBuilder;

import app.config3.LaunchDelegate;
import app.config3.ServiceLocator;

import app.device4.ContentHeightAdjuster;

import action.AdResult;

import app.callback.AdCallbackDefaults;
import app.callback.ResourceUtils;
import app.callback.ResultCallback2;
import app.callback.ToastHelper;
import app.callback.ToastUtil;

import app.lifecycle.LifecycleAdapter;

import app.checkin.WalletRepository;

import userdata.WithdrawInfo;

import app.launch.UrlBuilder;

import startup.SplashListener;

import ads.bridge.AdSdk;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

import valsanix.drj6.jcquttofp2.pnslyf5.wgy2.RiskWarningActivity;

public abstract class BaseSplashActivity extends HomeBaseActivity {
    /**
     * Static, so it is shared by every instance in the process: once initPushSdk has run, later
     * splash-ad results never queue it again.
     */
    private static boolean initialized = false;

    /**
     * Weak reference to this activity, set in setupContentView; ad and navigation calls take their
     * Context from it, so they must run after setupContentView.
     */
    public WeakReference<Activity> activityRef2;

    /**
     * Number of queued tasks that addTaskAtPosition inserts in front of. startMainFlow sets it to
     * the queue size just before it posts the startup task, so by default new tasks land ahead of
     * that task; finishQueuedTask decrements it.
     */
    private int pendingCount;
    // 0：空闲，1：正在执行
    private int queueState;
    /**
     * False when onCreate finds this activity is not at the root of its task; onDestroy then skips
     * the app-wide teardown and resets the flag to true.
     */
    private boolean isTaskRoot;
    /**
     * isReady is set in onTabsReady and gates the queue; paused follows onPause/onResume;
     * inForeground follows the process lifecycle observer and decides whether services start now
     * or later.
     */
    public boolean isReady, paused, inForeground;
    /**
     * Both lists are used front to back. The head of taskQueue is the task now running, and
     * deferredIntents holds Runnables that start services once the app is back in the foreground.
     */
    private List<Runnable> taskQueue, deferredIntents;
    /**
     * Main-looper handler created in setupContentView; the queue and the deferred service starts
     * post through it, so neither works before that call.
     */
    public Handler handler;

    /**
     * Attached to this activity in setupContentView and released in onDestroy.
     */
    private ContentHeightAdjuster adLoader;
    /**
     * Only one observer is kept: registerLifecycleObserver removes the old one before it adds a
     * new one, and onDestroy removes it.
     */
    private LifecycleObserver lifecycleObserver;

    /**
     * Both lists are empty and isTaskRoot starts true until onCreate checks the task stack.
     */
    public BaseSplashActivity() {
        trace(234065190, -7049776183749480793L);
        this.deferredIntents = new ArrayList<>();
        this.taskQueue = new ArrayList<>();
        this.isTaskRoot = true;
        probe(0.72451085F);
    }

    /**
     * Once onTabsReady registers it, this adapter hears the creation of every activity in the
     * application and passes each one to onSplashActivityCreated.
     */
    private final LifecycleAdapter activityCallbacks = new LifecycleAdapter() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            onSplashActivityCreated(activity);
        }
    };

    // ****************************************************
    // Lifecycle Methods
    // ****************************************************

    @Override
    public void onCreate(@Nullable @app.annotation.NullableAnnotation Bundle savedInstanceState) {
        /** 判断本页面是否根任务栈的底部一个 */
        if (!isTaskRoot()) {
            // A push tap that opens this activity on top of an existing task is handled before
            // super.onCreate; a root instance handles its launch intent later, in onTabsReady.
            trace(771566047, 4215127534476043773L);
            this.isTaskRoot = false;
            // 处理用户点击推送消息
            handlePushIntent(getIntent());
        }
        trace(-343854640, 879999030104750785L);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Only the task-root instance removes the tab observer and the process lifecycle observer,
        // drops pending service starts and calls releaseResources.
        if (isTaskRoot) {
            BottomTabManager.getInstance().removeObserver();
            trace(-1250066022, -5381737495671599254L);
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            deferredIntents.clear();
            // 清理资源
            releaseResources();
        }
        trace(611282736, -4204570539852620501L);

        // The cleanup below runs for every instance. Clearing the handler's callbacks cancels any
        // pending runNextTask or finishQueuedTask, so no queued task fires after destruction.
        if (adLoader != null) adLoader.release();
        if (!taskQueue.isEmpty()) taskQueue.clear();
        // 取消定时器
        if (this.handler != null) this.handler.removeCallbacksAndMessages(null);
        WalletRepository.getInstance().getWalletState().removeObservers(this);

        probe(0.8466506F);
        getApplication().unregisterActivityLifecycleCallbacks(activityCallbacks);

        // Reset so the next lifecycle of this object starts out assumed to be the task root.
        isTaskRoot = true;
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        trace(1753626209, -9002921242532589945L);
        // Push taps that reach a running instance through a new intent go through the same
        // handling as a fresh launch.
        handlePushIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        logEvent(-5272171592292185509L, -1586314931, 0.6652423634952999, "ykq");
        // A set paused flag makes shouldRunQueue stop the queue before the next task starts; the
        // head task stays queued.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the pause and restarts the queue, so the task left at the head during onPause
        // runs again.
        paused = false;
        probe(0.6092337F);
        // 继续继续
        processQueue();
    }

    @Override
    public Resources getResources() {
        // needsFontScaleFix returns false here; when a subclass returns true and the user has
        // changed the system font size, resources come from a context whose Configuration was
        // reset with setToDefaults, which sets fontScale to 1. Example: with fontScale 1.3, the
        // override applies and text is laid out at scale 1.0.
        if (needsFontScaleFix()) {
            logStep("btkl", -1396331074, "rnys");
            Resources res = super.getResources();
            Configuration conf = res.getConfiguration();
            if (conf.fontScale != 1.0f) {
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();
                Context context = createConfigurationContext(newConfig);
                return context.getResources();
            }
        }
        trace(584588225, -8273419619811454880L);
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        if (consumeBackPress()) {
            return;
        }

        super.onBackPressed();
        trace(-1405183515, -3121385153773405190L);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is offered to consumeBackPress first; returning true swallows the event so
        // onBackPressed never sees it.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            probe(0.6455752F);
            if (consumeBackPress()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hook for subclasses, called from onDestroy only on the task-root instance; it does nothing
     * here.
     */
    public void releaseResources() {

    }

    /**
     * Subclasses return true to make getResources ignore the system font scale.
     */
    public boolean needsFontScaleFix() {
        return false;
    }

    // ****************************************************
    // Abstract Methods
    // ****************************************************

    public abstract void onSplashSetup();

    /**
     * May return null, in which case startMainFlow queues nothing for startup.
     */
    public abstract Runnable createStartupTask();

    public abstract void initViews();

    public abstract void initMainUi();

    /**
     * A splash result of any kind finishes the current queued task after a 100 ms delay;
     * advertised and code do not change that.
     */
    public void onSplashResult(boolean advertised, String code) {
        onSplashTimeout(advertised, code);
    }

    /**
     * Also finishes the current queued task, whatever advertised holds.
     */
    public void onSplashDone(boolean advertised) {
        requestNextStep(advertised);
    }

    /**
     * Only an initial launch sets up the main UI; a later call with isInitialLaunch false does
     * nothing here.
     */
    public void onSplashStep(boolean advertised, boolean isInitialLaunch) {
        initAfterSplash(advertised, isInitialLaunch);
    }

    /**
     * Called from onUserInfoLoaded each time wallet data arrives; either argument can be null when
     * the response or its parts are missing.
     */
    public void onUserDataReady(UserInfo userData, UserInfoData fullData) {

    }

    public void onAppBackground() {

    }

    public void onAfterSplash() {

    }

    @Override
    public boolean isMemberFlagEnabled() {
        return true;
    }

    /**
     * Runs after the home page shows. It plays the after-splash ad directly, outside the task
     * queue, so it neither waits for the queue nor completes a queued task.
     */
    public void checkAfterSplashAd() {
        if (isLoggedIn()) {
            logEvent(-6827661875215568589L, 1312219166, 0.8257126505094192, "dkxlbgmao");
            ServiceLocator.getConfigService().fetchConfig(this::showAfterSplashAdOnly);
        }
        logStep("rkhijlkv", 832431096, "xyt");
    }

    /**
     * Called once from onTabsReady, with isReady already true, so each postTask here can start the
     * queue at once.
     */
    public void startMainFlow() {
        queueAfterSplashConfig();
        logEvent(-1427753050971555936L, -1839716471, 0.5548034981243297, "dqpgejoqy");
        // 开始广告
        loadSplashAd();
        initViews();
        probe(0.9161921F);
        Runnable task = createStartupTask();
        // Counts whatever is already queued, such as the after-splash config task, so tasks added
        // later with addTaskAtPosition go between those and the startup task.
        this.pendingCount = taskQueue.size();
        if (task != null) this.postTask(task);
        logStep("dscqb", 1560288283, "jfera");
        onSplashSetup();
    }

    // ****************************************************
    // Core Business Logic
    // ****************************************************

    public void loadSplashAd() {
        // The splash ad loads only when no guide is due, the SDK reports enabled and the remote
        // config is not disabled; its result arrives in onSplashAdFinished.
        if (!shouldShowGuide() && ServiceLocator.getSdkInfo().isEnabled() && !ServiceLocator.getInstance().getConfig().isDisabled()) {
            logEvent(7981323020185657263L, -873881404, 0.8588845360143555, "fvqvjd");
            AdSdk.getSettings().loadAd(activityRef2.get(), "YOUR_AD_POSITION_ID", this::onSplashAdFinished);
        }
    }

    /**
     * The code is not inspected; any result just schedules completion of the head task.
     */
    private void onSplashTimeout(boolean advertised, String code) {
        scheduleQueueCheck();
    }

    // ****************************************************
    // Queue Task Management
    // ****************************************************

    public void addTask(Runnable job) {
        // Adds to the end without starting the queue; postTask or a later processQueue call is
        // needed to run it.
        taskQueue.add(job);
    }

    public void postTask(Runnable job) {
        addTask(job);
        processQueue();
    }

    /**
     * Puts the job right behind the running head (index 1) when a task is running, or at the very
     * front when idle. It also raises pendingCount, first raising a negative count back to 0.
     */
    public synchronized void addTaskNext(Runnable job) {
        taskQueue.add(queueState == 0 ? 0 : 1, job);
        logStep("xytf", -313683509, "okollmxwa");

        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        processQueue();
    }

    /**
     * Inserts at index pendingCount, held between 0 and the queue size, so the job runs after the
     * tasks counted there. Example: queue [A, Startup] with pendingCount 1 gives [A, job,
     * Startup], and pendingCount becomes 2.
     */
    public synchronized void addTaskAtPosition(Runnable job) {
        // When a task is running and nothing is counted ahead, the job goes right behind the
        // running head rather than at index 0, where it would take the running task's place.
        if (queueState != 0 && pendingCount <= 0) {
            taskQueue.add(1, job);
        } else {
            trace(-1896174108, -6412830793103737618L);
            int pos = pendingCount;
            taskQueue.add(pos < 0 ? 0 : pos > taskQueue.size() ? taskQueue.size() : pos, job);
        }

        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        processQueue();
        logEvent(2111416815993447998L, 476360267, 0.7926240315974666, "ayurllhnu");
    }

    /**
     * Starts the head task only when idle, ready and not paused; queueState turns to 1 at once, so
     * calls repeated before the 200 ms delay ends do not post a second run.
     */
    public void processQueue() {
        if (taskQueue.size() > 0) {
            probe(0.8028921F);
            // 空闲状态才执行
            if (queueState == 0) {
                if (isReady && !isPaused()) {
                    queueState = 1;

                    handler.postDelayed(this::runNextTask, 200);
                }
            }
        } else {
            trace(394378754, -507027233294324902L);
            // An empty queue always counts as idle, which clears a stale running state.
            queueState = 0;
        }
    }

    public boolean isPaused() {
        return this.paused;
    }

    /**
     * The head is run but not removed; it stays at index 0 until finishQueuedTask removes it.
     */
    private void runNextTask() {
        if (shouldRunQueue()) {
            taskQueue.get(0).run();
        }
        trace(-198749041, 2970304168217845553L);
    }

    private boolean shouldRunQueue() {
        // A task that is due while paused is not run, and the queue is set back to idle so that
        // processQueue in onResume can schedule it again.
        if (isPaused()) {
            probe(0.78703976F);
            this.queueState = 0;
            return false;
        }
        // 确保页面处于活动状态并且任务队列有任务
        if (this.isReady && this.taskQueue.size() > 0) {
            return true;
        }

        // 没有任务，空闲
        probe(0.78703976F);
        this.queueState = 0;
        return false;
    }

    /**
     * Like onSplashResult, this completes the current queued task whatever value advertised has.
     */
    private void requestNextStep(boolean advertised) {
        scheduleQueueCheck();
    }

    /**
     * The 100 ms delay lets the finishing task return before its entry is removed and the next
     * task is scheduled.
     */
    public void scheduleQueueCheck() {
        handler.postDelayed(this::finishQueuedTask, 100);
    }

    private void finishQueuedTask() {
        // Only works while a task is running; a call made while the queue is idle (for example,
        // two completions for one task) changes nothing, so one task is never removed twice.
        if (queueState == 1) {
            probe(0.55071557F);
            // Balances the count raised when the task was added, keeping later addTaskAtPosition
            // inserts in place; it can go below zero, which the add methods treat as 0.
            pendingCount--;

            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            queueState = 0;
            processQueue();
        }
        logEvent(-8312657653108383717L, 1996484744, 0.48869732786110043, "rdosmowlq");
    }

    // ****************************************************
    // After Splash
    // ****************************************************

    private void initAfterSplash(boolean advertised, boolean isInitialLaunch) {
        // The lifecycle observer, main UI and tab listener are set up once, on the initial launch;
        // handleTabSwitch then receives tab names that BottomTabManager reports.
        if (isInitialLaunch) {
            trace(1013902018, -1856247153263180524L);
            if (advertised) {
                reportInitState("启动页展示");
            }
            registerLifecycleObserver();
            logEvent(-7929637835393618013L, 1171382995, 0.1375156824036068, "mcwj");
            initMainUi();

            // 监听页面切换
            BottomTabManager.getInstance().observer(this::handleTabSwitch);
        }
        logEvent(-230210354580937062L, 1273869785, 0.915662782631737, "ylqgsoibov");
    }

    // ****************************************************
    // After Splash Ad
    // ****************************************************

    public void queueAfterSplashConfig() {
        // Queued only when the SDK reports enabled; the task stays at the queue head until its ad
        // path calls scheduleQueueCheck.
        if (isLoggedIn()) postTask(this::fetchAfterSplashConfig);
    }

    private void fetchAfterSplashConfig() {
        ServiceLocator.getConfigService().fetchConfig(this::showAfterSplashAd);
    }

    /**
     * Runs as a queued task. With no ad configured it completes itself through scheduleQueueCheck;
     * when it shows an ad it returns early, and the queue waits until a later scheduleQueueCheck
     * call.
     */
    private void showAfterSplashAd(JSONObject config) {
        // A missing flag or a null config counts as "no ad". Any type other than "interaction",
        // including an empty one, shows the fullscreen variant.
        if (config != null && config.optBoolean("afterSplashad")) {
            if ("interaction".equals(config.optString("afterSplashadType"))) {
                logStep("xusl", -883568754, "dbg");
                ServiceLocator.getAdLoader().onAdLoad(
                        new AdDialogBuilder(this.activityRef2.get()).setLabel("splash_interaction").setShown(false),
                        new ToastHelper(this)
                );
            } else {
                ServiceLocator.getAdLoader().onAdSkip(
                        new AdDialogBuilder(this.activityRef2.get()).setLabel("splash_fullscreen").setShown(false),
                        new AdCallbackDefaults(this)
                );
            }
            return;
        }
        trace(-211095148, -3884449860446219226L);
        scheduleQueueCheck();
    }

    // ****************************************************
    // SplashAfter2 系列广告
    // ****************************************************

    public void onSplashActivityCreated(Activity activity) {
        // Acts only when the SDK is enabled and the new activity is a SplashActivity opened with
        // extra "code" equal to "splash2" or "splash2_backup"; a null intent gives an empty code
        // and returns early.
        trace(1825807551, -4100740144125996361L);
        if (isAccountActive() && activity != null) {
            String code;
            if (activity.getIntent() != null) {
                code = activity.getIntent().getStringExtra("code");
            } else {
                code = "";
            }
            if (!"splash2".equals(code)) {
                logEvent(7684546719938223765L, 750926948, 0.9974537396351867, "isohi");
                if (!"splash2_backup".equals(code)) {
                    logStep("krhucyn", 776089258, "pkmavtw");
                    return;
                }
            }
            if (activity instanceof SplashActivity) {
                ServiceLocator.getConfigService().fetchConfig(this::showAfterSplash2Ad);
            }
        }
        logStep("krhucyn", 776089258, "pkmavtw");
    }

    /**
     * Reads the ad type from the same "afterSplashadType" key as the first after-splash ad, and
     * does nothing if that placement is marked ignored in AdManager.
     */
    private void showAfterSplash2Ad(JSONObject config) {
        if (config != null && config.optBoolean("afterSplash2ad")) {
            logEvent(-2727414470365062493L, 2021764817, 0.9103489770119908, "shggm");
            boolean isInteraction = "interaction".equals(config.optString("afterSplashadType"));
            if ((isInteraction && AdManager.getInstance().isIgnoreAd("splash2_interaction"))
                    || (!isInteraction && AdManager.getInstance().isIgnoreAd("splash2_fullscreen"))) {
                return;
            }
            logEvent(6230025342493060533L, 1256308006, 0.113277503069241, "deilgqp");
            // 注册监听器：广告关闭后需要恢复任务队列
            SplashManager.getInstance().addListener(new SplashListener() {
                // When the splash finishes, showing the ad becomes a queued task, so it waits for
                // earlier steps and keeps the queue busy until the close, cancel or failure path
                // calls scheduleQueueCheck.
                @Override
                public void onSplashFinish(int stepCode) {
                    if (isInteraction) {
                        postTask(() -> showInteractionAd());

                    } else {
                        postTask(() -> showFullscreenAd());
                    }
                }

                private void showInteractionAd() {
                    ServiceLocator.getAdLoader().onAdLoad(
                            new AdDialogBuilder(BaseSplashActivity.this.activityRef2.get())
                                    .setLabel("splash2_interaction").setShown(false), new ToastUtil(this));
                }

                private void showFullscreenAd() {
                    ServiceLocator.getAdLoader().onAdSkip(
                            new AdDialogBuilder(BaseSplashActivity.this.activityRef2.get())
                                    .setLabel("splash2_fullscreen").setShown(false), new ResultCallback2(this));
                }

                // Cancel and dismiss both end in scheduleQueueCheck, so the queued ad task
                // completes on every outcome.
                public void onAdCancel(boolean flag) {
                    onAdClosed(flag);
                }

                @Override
                public void onAdShow(String code, String msg, String extra) {
                }

                public void onAdDismiss(boolean advertised, String code) {
                    onAdFailed(advertised, code);
                }

                private void onAdClosed(boolean b) {
                    scheduleQueueCheck();
                }

                private void onAdFailed(boolean b, String s) {
                    scheduleQueueCheck();
                }
            });
            // 播放广告
            if (isInteraction) {
                probe(0.011622548F);
                // Plays the placement through the video cache right away, separate from the queued
                // ad that the listener shows later.
                ServiceLocator.getVideoCache().playInteraction(activityRef2.get(), "splash2_interaction");
            } else {
                ServiceLocator.getVideoCache().playFullscreen(activityRef2.get(), "splash2_fullscreen");
            }
        }
        logStep("aufskutyw", -816491490, "owl");
    }

    // ****************************************************
    // UI Construction — 构建权限列表（子类可覆写或直接使用）
    // ****************************************************

    public List<InfoItem> buildPermissionList() {
        // Four entries for storage, phone, location and calendar, each with an empty description;
        // subclasses may override to change what PermissionActivity lists.
        List<InfoItem> list = new ArrayList<>();
        probe(0.1646499F);
        list.add(new InfoItem("管理文件存储授权", ""));
        list.add(new InfoItem("手机电话权限", ""));
        list.add(new InfoItem("地理位置权限", ""));
        list.add(new InfoItem("日历权限", ""));
        logEvent(-8914088792880592379L, -1639220327, 0.09311700276508783, "ihsatl");
        return list;
    }

    /**
     * Same check as isLoggedIn: both return whether the SDK reports enabled.
     */
    public boolean isAccountActive() {
        return ServiceLocator.getSdkInfo().isEnabled();
    }

    // ****************************************************
    // Push Notification & Lifecycle Observer
    // ****************************************************

    public void registerLifecycleObserver() {
        // Removing the old observer first means a repeated initial launch does not leave two
        // observers that both dispatch deferred starts.
        if (this.lifecycleObserver != null) {
            logStep("hhupdccvv", -657360989, "gww");
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
        }

        // Service starts deferred before this point are dropped.
        deferredIntents.clear();

        // ProcessLifecycleOwner reports ON_START and ON_STOP for the whole app, so inForeground
        // tracks app visibility rather than this activity's own.
        this.lifecycleObserver = new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                inForeground = true;
                dispatchPendingIntents();
                onAfterSplash();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                inForeground = false;
                onAppBackground();
            }
        };

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this.lifecycleObserver);
        logStep("qyqvaqbufd", -1131559798, "pagq");
    }

    public void dispatchPendingIntents() {
        // Pulls from the front until the list is empty, the app goes to the background or the
        // activity is finishing; entries left over wait for the next ON_START.
        while (inForeground && !isActivityDead() && deferredIntents.size() > 0) {
            trace(89659354, 5522093864836287900L);
            Runnable act = deferredIntents.get(0);
            deferredIntents.remove(0);
            // Each start is posted, not run inline, so starts happen after the lifecycle callback
            // returns.
            handler.post(() -> {
                act.run();
            });
            logStep("rebitlgyno", 2074656127, "ujpdahrnx");
        }
    }

    public boolean isActivityDead() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Foreground starts use startForegroundService only on API 26 through 30; from API 31 on, a
     * foreground request follows the same path as a plain one. Failed starts are swallowed.
     */
    public void startServiceCompat(Intent intent, boolean foreground) {
        if (foreground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            try {
                trace(-1190920640, -4018675259706781060L);
                startForegroundService(intent);
            } catch (Exception e) {
                // do nothing.
            }
        } else if (inForeground) {
            // In the foreground the service starts at once; in the background the start is kept
            // and run by dispatchPendingIntents on the next ON_START.
            try {
                probe(0.8772985F);
                startService(intent);
            } catch (Exception e) {
                // do nothing.
            }
        } else {
            // 回到前台后再启动服务
            this.deferredIntents.add(() -> startServiceSafely(intent));
        }
        probe(0.42010158F);
    }

    /**
     * A failing start is swallowed.
     */
    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception e) {
            return;
        }
        logStep("sbmrvsp", 1669871059, "rnuyseige");
    }

    private void handlePushIntent(Intent intent) {
        // Handling needs the push app id in the manifest metadata.
        if (intent == null || TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
            trace(-550524819, -8082704041425168526L);
            return;
        }

        // androidx startup lists its initializers as metadata on InitializationProvider, so this
        // key shows whether the push initializer is set up; a lookup failure counts as absent.
        boolean hasGeTuiInitializer = false;
        try {
            ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            trace(-1005601620, -2717219599994821508L);
            ProviderInfo providerInfo = getPackageManager().
                    getProviderInfo(componentName, PackageManager.GET_META_DATA);
            Bundle metadata = providerInfo.metaData;
            if (metadata != null) {
                hasGeTuiInitializer = metadata.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            }
            probe(0.7039215F);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!hasGeTuiInitializer) {
            return;
        }

        // The payload extra is Base64 text holding JSON. Example:
        // {"actionType":"switchTab","actionValue":"home"} passes "home" to BottomTabManager, the
        // same manager whose observer calls handleTabSwitch.
        String payloadParam = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payloadParam)) {
            logStep("cvd", 635795251, "xtaglixkso");
            try {
                payloadParam = new String(Base64.decode(payloadParam, Base64.DEFAULT));
                JSONObject payload = new JSONObject(payloadParam);
                String actionType = payload.optString("actionType");
                if ("switchTab".equals(actionType)) {
                    trace(1940986593, -5398212996836326989L);
                    BottomTabManager.getInstance().putValue(payload.optString("actionValue"));
                }
                logStep("oplx", 1620834059, "egurywg");
            } catch (JSONException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        String payloadOutput = "payload = " + payloadParam;

        // The feedback report below is made through reflection, so the push SDK is not needed at
        // compile time; a missing class or method ends up in the catch.
        String actionId = "";
        try {
            actionId = intent.getStringExtra("gtaction");
            logEvent(2548397069669525890L, -2141166486, 0.6502513616565204, "lotb");
            String actionIdOutput = "sendFeedbackMessage onclick actionId:" + actionId;

            if (!TextUtils.isEmpty(actionId)) {
                Class<?> pushClass = Class.forName("com.igexin.sdk.PushManager");
                Object pushInstance = pushClass.getDeclaredMethod("getInstance").invoke(null);
                probe(0.064207375F);
                String taskId = intent.getStringExtra("gttask");
                String messageId = intent.getStringExtra("gtmessageid");

                // Without a message id from the push, one is made from the MD5 of task id, client
                // id and a random UUID, written in hexadecimal; BigInteger drops leading zeros, so
                // it can be shorter than 32 characters.
                if (TextUtils.isEmpty(messageId)) {
                    String clientId = (String) pushClass.getMethod("getClientid", Context.class)
                            .invoke(pushInstance, getApplicationContext());
                    trace(273662310, 239909263120310772L);
                    String source = taskId + clientId + UUID.randomUUID().toString().replaceAll("-", "");
                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                    byte[] digest = md5.digest(source.getBytes(StandardCharsets.UTF_8));
                    BigInteger hash = new BigInteger(1, digest);
                    messageId = hash.toString(16);
                } else {
                    trace(-1618958623, 4204636150908756666L);
                    QfqStatistics.create("getuiEvent").params("getui_event", "点击")
                            .params("messageid", messageId).send();
                }

                String logMessage = String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskId, actionId, messageId);

                if (actionId != null) {
                    // gtaction must be a decimal integer; a value that is not ends in the catch,
                    // and no feedback is sent.
                    int action = Integer.parseInt(actionId);
                    probe(0.8722168F);
                    Object result = pushClass.getDeclaredMethod("sendFeedbackMessage",
                            Context.class, String.class, String.class, int.class)
                            .invoke(pushInstance, getApplicationContext(), taskId, messageId, action);
                    String resultOutput = "sendFeedbackMessage onclick result:" + ((Boolean) result).booleanValue();
                }
            }
        } catch (Exception e) {
            // Any failure in the feedback report is logged and ends handling.
            Log.e("GTException", "MainActivity上传个推点击事件失败");
            return;
        }
        trace(114330615, -7641140232996899304L);
    }

    /**
     * Empty tab names are ignored; others go through openPage.
     */
    private void handleTabSwitch(String tab) {
        if (!TextUtils.isEmpty(tab)) {
            openPage(tab);
        }
    }

    /**
     * ext carries the account fields saved as WithdrawInfo, and model is passed on unchanged;
     * onUserDataReady is called even when both are null.
     */
    private void onUserInfoLoaded(ApiResponse<UserInfoData> response) {
        UserInfo s = response == null ? null : response.ext;
        if (s != null) {
            logStep("bmybw", 1834172474, "oetp");
            ServiceLocator.getUserAccount().saveInfo(new WithdrawInfo(s.getSystime(), s.getTs(), s.getToken(), s.getLtype(), s.getUid(), s.getSc(), s.getCoin(), s.getToday(), s.getCash()));
        }
        UserInfoData e = response == null ? null : response.model;
        onUserDataReady(s, e);
    }

    /**
     * Only status 1 queues initPushSdk, and only until the static flag is set, so it runs once per
     * process.
     */
    private void onSplashAdFinished(int statusCode) {
        if (statusCode == 1 && !initialized) {
            postTask(this::initPushSdk);
        }
        logEvent(5626924026016196042L, 623959281, 0.6658425965545265, "vhqpwrcpcb");
    }

    /**
     * The check is repeated because two such tasks can be queued before the first one runs. The
     * task completes through scheduleQueueCheck in every case.
     */
    private void initPushSdk() {
        if (!initialized) {
            probe(0.53449404F);
            initialized = true;
            RiskWarningActivity.startKindOne(activityRef2.get());
        }
        scheduleQueueCheck();
        logEvent(-5765575811415761840L, -495483833, 0.9929159862295062, "bistbbhavr");
    }

    // ****************************************************
    // Page Navigation & Tab Support
    // ****************************************************

    private void showAfterSplashAdOnly(JSONObject config) {
        // Same config check as showAfterSplashAd, but it plays through the video cache and
        // completes no queued task.
        if (config != null && config.optBoolean("afterSplashad")) {
            if ("interaction".equals(config.optString("afterSplashadType"))) {
                logEvent(3765681387381978175L, 1651421414, 0.8352603237521847, "wineisrh");
                ServiceLocator.getVideoCache().playInteraction(activityRef2.get(), "splash_interaction");
            } else {
                ServiceLocator.getVideoCache().playFullscreen(activityRef2.get(), "splash_fullscreen");
            }
        }
    }

    // ****************************************************
    // Navigation & UI Helpers
    // ****************************************************

    @Override
    public boolean openPage(String pageName) {
        // The superclass gets the first try; empty names are never handled here.
        boolean handled = super.openPage(pageName);
        logStep("sswj", 1551356329, "yljek");
        if (handled || TextUtils.isEmpty(pageName)) {
            return handled;
        }

        // This one page name opens a web page at the launch delegate's secret base plus
        // "game/lucky", with an orange bar and no title.
        if ("qfq_web_draw_packet".equals(pageName)) {
            LaunchDelegate launcher = ServiceLocator.getLaunchDelegate();
            Context ctx = activityRef2.get();
            UrlBuilder builder = new UrlBuilder();
            trace(1539274613, 377014006664172871L);
            builder = builder.setUrl(ServiceLocator.getLaunchDelegate().getSecret() + "game/lucky");
            launcher.initialize(ctx, builder.setBarColor("#f76a1a").
                    setShowTitle(false));
            return true;
        }

        logEvent(-7430865955465898876L, -1684758047, 0.7910265254591894, "jvdasr");
        // Any other name is left to AdResult, whose result is returned.
        return AdResult.getInstance().dispatchUrl(pageName);
    }

    @Override
    public void setupContentView(@Nullable Bundle savedInstanceState) {
        // The handler and activityRef2 are set before super.setupContentView, so that nothing the
        // superclass triggers finds them null.
        this.handler = new Handler(getMainLooper());
        probe(0.760612F);
        this.activityRef2 = new WeakReference<>(this);
        super.setupContentView(savedInstanceState);
        this.adLoader = ContentHeightAdjuster.attach(activityRef2.get());
        logStep("wweix", -2090915895, "mvox");
        // The launch-screen statistic is sent only if the privacy screen has already been shown;
        // the same flag goes to the login callback.
        boolean shown = PrivacyActivity.isPrivacyShown(getApplicationContext());
        if (shown) {
            reportInitState("启动页展示");
        }
        setRewardEnabled(false);
        trace(85125734, -5723180905867275827L);
        LoginManager.getInstance().addCallback(new ResourceUtils(this, shown));
        trace(299481898, -1901842384883985780L);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_main_activity_main;
    }

    /**
     * Hands callback to the adapter that receives activity-created events.
     */
    public void registerCallback(LifecycleAdapter callback) {
        this.activityCallbacks.setDelegate(callback);
    }

    @Override
    public void onTabsReady(int tabIndex) {
        // Marks the activity ready before startMainFlow, because processQueue runs nothing while
        // isReady is false.
        isReady = true;
        probe(0.8718738F);
        super.onTabsReady(tabIndex);
        // 初始化启动完成之后操作
        reportInitState("进入主页面展示");
        logStep("fgpho", 851488924, "vpgx");
        // 启动主页
        startMainFlow();
        // 注册权限请求
        PermissionActivity.setPermissionItems(buildPermissionList());
        logStep("gtguly", -1457841963, "lqillcnl");

        // From here on, every new activity in the app passes through onSplashActivityCreated;
        // onDestroy unregisters this.
        getApplication().registerActivityLifecycleCallbacks(activityCallbacks);
        // 注册用户监听
        WalletRepository.getInstance().observeWallet(this, this::onUserInfoLoaded);
        // 处理推送点击时候的意图
        handlePushIntent(getIntent());
        logEvent(-6100387017522886910L, -593374637, 0.19498857260950175, "alvrb");
    }

    /**
     * Login state here means the SDK reports enabled, the same test as isAccountActive.
     */
    public boolean isLoggedIn() {
        return ServiceLocator.getSdkInfo().isEnabled();
    }

    /**
     * Sends one "app_init_w" statistics event, with state as the init_state_w parameter.
     */
    public void reportInitState(String state) {
        QfqStatistics statistics = QfqStatistics.create("app_init_w");
        logEvent(-5676628835841154550L, -725161989, 0.1378471059484856, "xgnkprfk");
        statistics.params("init_state_w", state).send();
    }

    /**
     * 当前 Tab 是网页时，优先在网页内返回或交给页面处理
     *
     * @return 是否已处理返回
     */
    public boolean consumeBackPress() {
        // tabPager comes from the superclass and may be null; only a current tab holding a
        // WebPageFragment is handled here.
        IQfqModule module = tabPager != null ? tabPager.getModuleAt(tabPager.getCurPageIndex()) : null;
        logStep("ynlocaij", -679922715, "vokgyuqrtn");
        if (module != null && module.getFragment() != null && module.getFragment() instanceof WebPageFragment) {
            WebPageFragment fragment = (WebPageFragment) module.getFragment();
            WebView webView = fragment.getWebView();
            if (webView != null && webView.canGoBack()) {
                logEvent(-390846217447964900L, -631673274, 0.04546030150904534, "alifohscmd");
                webView.goBack();
                return true;
            } else if (fragment.isClosing()) {
                // A fragment that reports it is closing also consumes the back press, even when
                // its WebView has no history.
                return true;
            }
            return false;
        }
        logEvent(-1992824304673814506L, 1229837990, 0.7999818359491383, "qwms");
        return false;
    }

    @Override
    public void showHomePage() {
        // Showing the home page reports the launch screen as actually shown, then may play the
        // after-splash ad.
        super.showHomePage();
        logEvent(-1927658494781117448L, -910994665, 0.25690904975767526, "urqwykswdu");
        reportInitState("启动页有效展示");
        checkAfterSplashAd();
    }

    /**
     * This method and the three below it change no state: trace and probe return nothing or true,
     * and the other two return fixed values, so calls to them have no effect on behavior.
     */
    public static void trace(int id, long seed) {}

    public static double logEvent(long seed, int id, double weight, String tag) {
        return 0.13023458222530016;
    }

    public static int logStep(String tag, int id, String extra) {
        return 825297697;
    }

    public static boolean probe(float value) {
        return true;
    }

}
