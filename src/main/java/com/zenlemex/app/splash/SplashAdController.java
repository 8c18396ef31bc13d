/*
 * Drives a splash and check-in flow from a server-fetched CheckInState: requestConfig fetches the
 * config and stores it in LiveData, and applyConfig picks an ad or consent action and can register
 * up to four keyed tasks in an ordered queue. The queue runs one task at a time. startPendingLoop
 * posts the head task 200 ms later while the app is in the foreground and an activity is resumed,
 * and each task frees the queue through runTask(key). The resume, hot and cold tasks each pair
 * with a deadline and a Handler timer that ticks in steps of at most 20 seconds; when a deadline
 * passes, the config is fetched again, the task is queued again, and its next run opens a screen.
 * attachSplash or attachWelcome must run first, because they set the activity and create the
 * Handler that the loop and every timer use.
 */
package com.zenlemex.app.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import com.sdk.module.ui.activity.AbstractRewardActivity;
import app.newcomer.core.ui.checkin.CheckInDialog;
import app.module.newcomer.ui.NewcomerCheckinDialog;
import app.module.newcomer.ui.NewcomerRewardActivity;
import app.module.newcomer.ui.YbRewardDialogActivity;

import app.config.ResultCallback;

import app.checkin.CheckInState;

import app.util.ResultCallback2;
import app.util.NetworkRequestBuilder;
import app.util.ToastHelper;

import app.config3.ServiceLocator;
import app.config3.ResponseCallbackUtils;
import app.config3.RequestService;

import app.ad2.AdController;

import app.quarovan.QuaroVanManager;

import app.build4.BuildDecryptor;

import app.annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 启动页广告控制器
 * SplashAdController 负责处理广告的倒计时、跳转和资源管理等功能。它监听应用程序的生命周期变化，
 * 确保广告在合适的时机展示，并在特定条件下处理用户的交互。
 */
public class SplashAdController {

    // 单例实例
    private static SplashAdController instance = new SplashAdController();
    // 当前活动
    private Activity activity;
    // 处理倒计时和定时任务的 Handler
    private Handler handler;
    // 标识是否在前台
    private boolean foreground;
    // 标识是否暂停
    private boolean paused = true;
    // 冷启动截止时间
    private long coldDeadline;
    // 恢复截止时间
    private long resumeDeadline;
    // 热启动截止时间
    private long hotDeadline;
    // 配置LiveData，用于存放广告配置信息
    private MutableLiveData<CheckInState> configLiveData = new MutableLiveData<>();
    // 广告显示间隔时间
    private long intervalMs = 10 * 60 * 1000;
    // 生命周期观察者，用于监听应用生命周期的变化
    private LifecycleObserver lifecycleObserver;
    // 标识广告是否显示
    private boolean adShown;
    // 标志是否由于条件阻止广告显示
    private boolean blockedByFlag;

    // 标志是否跳过下一次启动检查
    private boolean skipNextResume;
    // 标志是否跳过下一次恢复
    private boolean skipNextRedirect;

    // 定时器的回调任务
    private Runnable resumeRunnable;
    /**
     * Each timer runnable is created once by its getter and then reused, because removeCallbacks
     * only cancels a post made with the same instance.
     */
    private Runnable hotRunnable;
    private Runnable coldRunnable;
    private final String tag = getClass().getSimpleName();
    // 启动模式（1 或 2）
    private short mode;

    /**
     * Private, so the eagerly created instance returned by getInstance is the only one; activity
     * and handler stay null until attach runs.
     */
    private SplashAdController() {
        traceFlag(1290299902, false);
        traceFlag(-1418064222, true);
        touch();
        traceValue(6718700073738371362L, "", 0.10738999F);
    }

    /**
     * 启动待处理任务循环
     */
    private synchronized void startPendingLoop() {
        // An empty queue puts the loop back to idle, so the next call after a task is added can
        // post again.
        if (pendingTasks.isEmpty()) {
            touch();
            state = 0;
            return;
        }
        // State 0 means idle and 1 means a task is posted or running; only the first call while
        // idle posts, so repeated calls never stack several posts of runPendingTask.
        if (state == 0) {
            state = 1;
            traceValue(4256632315531329140L, "", 0.06461918F);
            handler.postDelayed(() -> runPendingTask(), 100 * 2);
        }
        traceValue(3582798798726580874L, "", 0.9506402F);
    }

    /**
     * Runs the head task without removing it; the task itself must call runTask with its key to
     * pop it and restart the loop, or the state stays 1.
     */
    private void runPendingTask() {
        try {
            if (canRunTask()) {
                traceValue(3014270627909189819L, "", 0.73034656F);
                String key = firstPendingKey();
                String message = BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) + key;
                // A key with no runnable is dropped through runTask so it cannot block the head of
                // the queue.
                Runnable runnable = pendingTasks.get(key);
                if (runnable != null) {
                    runnable.run();
                } else {
                    traceFlag(2056855551, true);
                    runTask(key);
                }
            }
        } catch (Exception e) {
            // Any exception from a task puts the loop back to idle but leaves the failing key at
            // the head, so the next startPendingLoop retries it.
            state = 0;
        }
        traceFlag(1372312487, true);
    }
    /**
     * Tasks run only while the process is started and the tracked activity is resumed; otherwise
     * the loop goes idle, and a later lifecycle callback or startPendingLoop call posts again.
     */
    private boolean canRunTask() {
        if (foreground && !paused && pendingTasks.size() > 0) return true;
        traceFlag(161482057, true);
        state = 0;
        return false;
    }
    /**
     * LinkedHashMap iterates in insertion order, so this is the oldest registered task; an empty
     * queue gives an empty string.
     */
    private String firstPendingKey() {
        Iterator<String> iter = pendingTasks.keySet().iterator();
        touch();
        return iter.hasNext() ? iter.next() : "";
    }

    /**
     * 定时任务命名
     */
    private final String keyResume = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final String keyHot = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final String keyCold = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final String keyOnce = BuildDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Insertion order is the run order; applyConfig registers resume, hot, once and cold in that
     * sequence, and each register method skips a key that is already present.
     */
    private LinkedHashMap<String, Runnable> pendingTasks = new LinkedHashMap<>(); // 异步任务队列（有序）
    /**
     * 0 idle, 1 busy; set to 1 only in startPendingLoop and reset by runTask, canRunTask and the
     * exception path.
     */
    private int state;

    /**
     * 结束指定任务：若它是队首任务则移出队列，然后继续执行队列
     */
    public void runTask(String key) {
        // Ignored unless the loop is busy, so a call while idle neither removes the key nor posts.
        if (state == 1) {
            traceFlag(-1315563603, true);
            if (pendingTasks.size() > 0) {
                try {
                    String nextKey = firstPendingKey();
                    // Only the head is removed; a key that is not at the head stays queued, but
                    // the state is still reset and the loop restarted below.
                    if (key.equals(nextKey)) {
                        traceFlag(-1234299332, true);
                        String message = BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) + key; // 删除异步任务
                        pendingTasks.remove(key);
                    } else {
                        String.format(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), nextKey, key);
                    }
                } catch (Exception e) {
                    touch();
                }
            }
            state = 0;
            startPendingLoop();
        }
        traceFlag(1239254827, true);
    }

    /**
     * 按截止时间安排定时任务（单次延迟最多 20 秒）
     */
    private void scheduleTimer(long deadline, Runnable runnable) {
        // Posts nothing when the activity is missing or finishing, the runnable is null, or the
        // app is in the background; onForeground queues the tasks again later so they can arm
        // their timers.
        if (isActivityGone() || runnable == null || !foreground) return;
        traceValue(-4761516047803330326L, "", 0.70629925F);
        // Clears any earlier post of this runnable so one deadline never has two pending ticks.
        handler.removeCallbacks(runnable);
        long diff = deadline - SystemClock.elapsedRealtime();
        String message = BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) + ResultCallback2.formatSeconds(diff / 1000L);
        // The delay is capped, so a deadline 45 s away first fires after 20 s, and the tick
        // re-posts the remaining 25 s.
        handler.postDelayed(runnable, clampDelay(diff));
        touch();
    }
    /**
     * Negative once the deadline has passed; a cleared deadline of 0 gives minus the whole elapsed
     * realtime.
     */
    private long remainingMs(long deadline) {
        return deadline - SystemClock.elapsedRealtime();
    }
    /**
     * Only caps the upper end: 45000 becomes 20000, and 5000 or a negative value passes through
     * unchanged.
     */
    private long clampDelay(long requestedDelay) {
        return requestedDelay > 20 * 1000 ? 20 * 1000 : requestedDelay;
    }
    /**
     * Does nothing once the activity is gone, so timers posted earlier stay on the handler in that
     * case.
     */
    private void cancelTask(Runnable runnable) { // 取消定时任务
        if (isActivityGone() || runnable == null) return;
        traceValue(5570824515826337384L, "", 0.8772411F);
        BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        Handler currentHandler = handler;
        if (currentHandler != null) {
            currentHandler.removeCallbacks(currentHandler == null ? null : runnable);
        }
    }

    /**
     * 热启动（p1）计时任务
     */
    private Runnable getHotRunnable() {
        // Created lazily; onColdResume passes the raw field, which is null before this getter has
        // run, and scheduleTimer then posts nothing.
        if (hotRunnable == null) {
            traceValue(5206037568666598884L, "", 0.31444865F);
            hotRunnable = () -> tickHot();
        }
        touch();
        return hotRunnable;
    }

    /**
     * 热启动倒计时，到期后重新加载配置
     */
    private void tickHot() {
        long diff = remainingMs(hotDeadline);
        String message = BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) + ResultCallback2.formatSeconds(diff / 1000L);
        traceValue(-1271622287006905455L, "", 0.438529F);
        // Still before the deadline: wait again in steps of at most 20 s. At or past it: fetch the
        // config and let onColdResume queue the hot task again.
        if (diff > 0) {
            traceValue(-7664724407696641009L, "", 0.3016317F);
            handler.postDelayed(hotRunnable, clampDelay(diff));
        } else {
            // 加载配置
            requestConfig(config -> onColdResume(config));
        }
    }

    /**
     * 冷启动（p0）计时任务
     */
    private Runnable getColdRunnable() {
        // Lazily created and reused so cancelTask can remove the posted instance.
        if (coldRunnable == null) coldRunnable = () -> tickCold();
        return coldRunnable;
    }

    /**
     * 冷启动倒计时，到期后重新加载配置
     */
    private void tickCold() {
        long diff = remainingMs(coldDeadline);
        traceFlag(1501231372, true);
        String message = BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) + ResultCallback2.formatSeconds(diff / 1000L);

        // Same stepped wait as tickHot; at expiry the fresh config goes to onColdConfig.
        if (diff > 0) {
            handler.postDelayed(coldRunnable, clampDelay(diff));
        } else {
            // 加载配置
            requestConfig(config -> onColdConfig(config));
        }
    }

    /**
     * 记录冷启动任务
     */
    private void scheduleCold(CheckInState checkInfo) {
        // Skipped while blockedByFlag holds, and only queued for an order that is valid and needs
        // showing; an existing cold key is never replaced.
        if (checkInfo == null) return;
        traceFlag(-987110877, false);
        if (blockedByFlag) return;
        if (checkInfo.validOrder && checkInfo.needShow && !pendingTasks.containsKey(keyCold)) {
            String message2 = BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) + coldDeadline;
            // The lambda keeps the config passed in now, not the value current when the task later
            // runs.
            pendingTasks.put(keyCold, () -> applyWarmConfig(checkInfo));
        }
    }

    /**
     * 根据配置计算冷启动截止时间
     */
    private void applyWarmConfig(CheckInState checkInfo) {
        // Countdown configs use a fixed window; other configs derive the deadline from the delay,
        // wait and retry fields below.
        if (checkInfo.isCountdown()) {
            traceValue(3654049544313835500L, "", 0.5511665F);
            long current = coldDeadline;
            // First run with no deadline yet: with intervalMs at 600000 the cold deadline becomes
            // now plus 200000 ms, the timer is armed, and the task leaves the queue.
            if (current <= 0 && checkInfo.showable) {
                coldDeadline = SystemClock.elapsedRealtime() + intervalMs / 3;
                String.format(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), Long.valueOf(coldDeadline / 1000L));
                scheduleTimer(coldDeadline, getColdRunnable());
                touch();
                runTask(keyCold);
            } else if (isExpired(current)) {
                coldDeadline = 0;
                BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
                openAdOrMain();
            } else {
                // Deadline still ahead: arm the timer for the time left and free the queue.
                traceValue(-7382739929381274163L, "", 0.82890254F);
                String.format(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), Long.valueOf(coldDeadline / 1000L));
                scheduleTimer(coldDeadline, getColdRunnable());
                runTask(keyCold);
            }
        } else {
            traceFlag(1425886176, false);
            // Example: delaySeconds 30 gives 30000 ms, and the next line keeps whichever is
            // larger, this or the time left on the current cold deadline.
            long startTime = checkInfo.getDelaySeconds() * 1000L;
            long deadline = remainingMs(coldDeadline) > startTime ? remainingMs(coldDeadline) : startTime;
            // A positive wait turns the candidate length directly into an absolute deadline.
            if (checkInfo.waitSeconds > 0) {
                String.format(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), Long.valueOf(deadline / 1000L));
                touch();
                deadline = SystemClock.elapsedRealtime() + deadline;
            } else if (checkInfo.retryCount >= 7 || checkInfo.waitSeconds > 0) {
                deadline = 0;
            } else {
                // Otherwise the length is at least intervalMs: 30000 becomes 600000, and a
                // server-to-local clock difference larger than that wins on the next line.
                deadline = deadline < intervalMs ? intervalMs : deadline;
                long warmTime = ResultCallback2.getServerTime() - System.currentTimeMillis();
                deadline = warmTime > deadline ? warmTime : deadline;
                touch();
                deadline = SystemClock.elapsedRealtime() + deadline;
            }
            // An absolute deadline on the elapsedRealtime clock, or 0 for none; the task leaves
            // the queue in both cases.
            coldDeadline = deadline;
            if (coldDeadline > 0) {
                traceValue(-4971186900071587875L, "", 0.60863316F);
                scheduleTimer(coldDeadline, getColdRunnable());
            }
            runTask(keyCold);
        }
        traceFlag(545283099, false);
    }

    /**
     * 处理冷启动重新加载的配置
     */
    private void onColdConfig(CheckInState checkInfo) {
        // A failed fetch retries a full interval later without queueing anything.
        if (checkInfo == null) {
            traceFlag(-665016385, false);
            long deadline = SystemClock.elapsedRealtime() + intervalMs;
            coldDeadline = deadline;
            scheduleTimer(deadline, coldRunnable);
        } else {
            // Uses the LiveData value rather than the argument; when the fetch finished off the
            // main thread, postValue may not have landed yet, so this can still be the older
            // config.
            scheduleCold(getCurrentConfig());
            traceFlag(2110276446, true);
            startPendingLoop();
        }
    }

    /**
     * 恢复（p-1）计时任务
     */
    private Runnable getResumeRunnable() {
        // Lazily created and reused so the same instance can be cancelled.
        if (resumeRunnable == null) resumeRunnable = () -> tickResume();
        traceFlag(2094379788, true);
        return resumeRunnable;
    }

    /**
     * 恢复倒计时，到期后重新加载配置
     */
    private void tickResume() {
        long diff = resumeDeadline - SystemClock.elapsedRealtime();
        String message = BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) + ResultCallback2.formatSeconds(diff / 1000L);
        touch();
        // Stepped wait as in the other ticks; at expiry the fresh config goes to onResumeConfig.
        if (diff > 0) {
            traceFlag(-157867713, false);
            handler.postDelayed(resumeRunnable, clampDelay(diff));
        } else {
            // 加载配置
            requestConfig(config -> onResumeConfig(config));
        }
    }

    /**
     * 记录恢复任务
     */
    private void scheduleResume(CheckInState checkInfo) {
        // Queued only when the config calls for the main screen and no resume task is waiting; the
        // lambda keeps this config.
        if (checkInfo == null) return;
        traceValue(-5697788481915443151L, "", 0.844257F);
        if (checkInfo.shouldOpenMain() && !pendingTasks.containsKey(keyResume)) {
            String message2 = BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) + resumeDeadline;
            pendingTasks.put(keyResume, () -> onResumeTimeout(checkInfo));
        }
    }

    /**
     * 处理恢复重新加载的配置
     */
    private void onResumeConfig(CheckInState checkInfo) {
        // A failed fetch retries a full interval later; on success the task is queued again from
        // the current LiveData value and the loop restarted.
        if (checkInfo == null) {
            traceFlag(-1084529453, false);
            long deadline = SystemClock.elapsedRealtime() + intervalMs;
            resumeDeadline = deadline;
            scheduleTimer(deadline, resumeRunnable);
        } else {
            scheduleResume(getCurrentConfig());
            traceValue(3955587016447352976L, "", 0.03139037F);
            startPendingLoop();
        }
    }

    /**
     * 恢复任务：到期则打开主弹窗，否则继续等待
     */
    private void onResumeTimeout(CheckInState checkInfo) {
        // Expired (including 0): clear the deadline and open the main reward dialog without
        // calling runTask, so the key stays at the head until a later runTask(keyResume), as
        // onResumeFromWarm makes. Otherwise arm the timer and free the queue.
        if (isExpired(resumeDeadline)) {
            traceFlag(-438518244, true);
            resumeDeadline = 0;
            String message = BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) + checkInfo.sessionId;
            openMainScreen();
        } else {
            traceFlag(-1284470083, false);
            scheduleTimer(resumeDeadline, getResumeRunnable());
            runTask(keyResume);
        }
        touch();
    }

    /**
     * 初始化时应用配置
     */
    private void onInitConfig(CheckInState checkInfo) {
        // Applies the first config from attach without registering any tasks; tasks are registered
        // only through loadAdFor.
        BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        traceFlag(6797255, false);
        applyConfig(checkInfo, false);
        BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 根据配置展示广告；sort 为真时同时登记各项异步任务
     */
    private synchronized void applyConfig(CheckInState checkInfo, boolean sort) {
        // Synchronized so the blocked check and its one-time MMKV write are not interleaved across
        // callback threads.
        if (checkInfo == null) return;
        BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        traceValue(-8759340366477943915L, "", 0.56488705F);
        // Blocks only when neither screen applies, the config is showable and the stored counter
        // is still 0; blocking then suppresses scheduleCold and requestAdPermission.
        blockedByFlag = !checkInfo.shouldOpenSecond() && !checkInfo.shouldOpenMain() &&
                checkInfo.showable &&
                MMKV.defaultMMKV().decodeInt(BuildDecryptor.decrypt(new byte[]{}, new byte[]{})) == 0;
        // Storing 1 makes the condition false on later calls, so the block applies at most once
        // for a given stored value.
        if (blockedByFlag) { // 只阻止一次
            MMKV.defaultMMKV().encode(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        }
        traceFlag(-1917806023, false);
        // Exactly one action runs: main ad, then the second kind, and otherwise the conditional ad
        // request.
        if (checkInfo.shouldOpenMain()) {
            showAd(checkInfo);
        } else if (checkInfo.shouldOpenSecond()) {
            showConsent();
        } else {
            requestAdPermission(checkInfo);
        }
        // The call order here fixes the queue order, resume, hot, once, cold, because pendingTasks
        // keeps insertion order.
        if (sort) {
            touch();
            scheduleResume(checkInfo);
            scheduleHot(checkInfo);
            traceFlag(-1113386524, false);
            scheduleOnce(checkInfo);
            scheduleCold(checkInfo);
        }
        touch();
        BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
    /**
     * 加载配置并回调结果
     */
    public void loadAdFor(Activity activity, ResultCallback callback) {
        BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        traceValue(2336986687112697730L, "", 0.012497544F);
        // Without the SDK the callback gets null at once and no request is made.
        if (!ServiceLocator.getAdKeyStore().isSdkAvailable()) {
            if (callback != null) callback.onLoaded(null);
            return;
        }
        touch();
        // 从服务器请求配置数据
        requestConfig(config -> onAdShowResult(callback, config));
        traceFlag(-1302954515, true);
    }
    /**
     * 配置加载结果回调
     */
    private void onAdShowResult(ResultCallback callback, CheckInState checkInfo) {
        BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        traceFlag(1077077098, false);
        // Tasks are registered only when the queue is empty, so a repeat call does not reset
        // pending work.
        if (checkInfo != null) {
            if (pendingTasks.size() <= 0) {
                applyConfig(checkInfo, true);
            }
            touch();
            // Observers are added only when there is work to drive; registerLifecycle also returns
            // early when already registered.
            if (pendingTasks.size() > 0) {
                registerLifecycle();
            }
            String message2 = BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) + ActivityUtils.getTopActivity();
            // If the tracked activity is already on top, paused is cleared here so the loop can
            // start without waiting for the next onActivityResumed.
            if (ActivityUtils.getTopActivity() == activity) {
                touch();
                paused = false;
            }
            startPendingLoop();
        }
        traceFlag(-1023863699, true);
        // The caller is always notified, with null when the fetch failed.
        if (callback != null) callback.onLoaded(checkInfo);
        BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 记录热启动（p1）任务
     */
    private void scheduleHot(CheckInState checkInfo) {
        // Queued only for configs that open the second page and only when no hot task is waiting.
        if (checkInfo == null) return;
        touch();
        if (checkInfo.shouldOpenSecond() && !pendingTasks.containsKey(keyHot)) {
            String message2 = BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) + hotDeadline;
            pendingTasks.put(keyHot, () -> onHotTimeout());
        }
        touch();
    }
    /**
     * 热启动任务：到期则打开第二页，否则继续等待
     */
    private void onHotTimeout() {
        // Expired or cleared: open the second page without calling runTask, so the key stays at
        // the head until a later runTask(keyHot), as onBackground2 makes. Otherwise arm the hot
        // timer and free the queue.
        if (isExpired(hotDeadline)) {
            touch();
            hotDeadline = 0;
            BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
            openSecondScreen();
        } else {
            traceValue(8056559820513182031L, "", 0.2377696F);
            scheduleTimer(hotDeadline, getHotRunnable());
            runTask(keyHot);
        }
    }

    /**
     * 处理热启动重新加载的配置
     */
    private void onColdResume(CheckInState checkInfo) {
        // Handles the refetch for the hot deadline: a failure retries after a full interval, and a
        // success queues the hot task again from the current LiveData value.
        if (checkInfo == null) {
            traceFlag(-680325938, true);
            long deadline = SystemClock.elapsedRealtime() + intervalMs;
            hotDeadline = deadline;
            scheduleTimer(deadline, hotRunnable);
        } else {
            scheduleHot(getCurrentConfig());
            traceValue(7096761052560871245L, "", 0.7058178F);
            startPendingLoop();
        }
    }
    /**
     * 刷新配置后打开签到弹窗
     */
    private void onSplashConfig(ResultCallback callback, CheckInState checkInfo) {
        // A failed fetch, an invalid order, or an AbstractRewardActivity already running shows a
        // toast; otherwise the next onStarted is skipped and the check-in dialog opens.
        if (checkInfo == null || !checkInfo.validOrder || AbstractRewardActivity.isRunning) {
            ToastHelper.showToast(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            traceValue(119410912359273862L, "", 0.7650503F);
            skipNextResume = true;
            openAdOrMain();
        }
        traceValue(1026362795262217891L, "", 0.2818005F);
        // Called for every outcome, with null on fetch failure.
        if (callback != null) callback.onLoaded(checkInfo);
    }

    /**
     * Clears the cold deadline and refreshes, with no caller callback.
     */
    public void onCancel() {
        refreshConfig(null);
        traceValue(8177624386314610600L, "", 0.035490632F);
    }
    /**
     * Loads the config and opens whichever screen it selects, with no caller callback.
     */
    public void skipAd() {
        loadConfig(null);
        traceFlag(1890877028, false);
    }

    /**
     * 初始化
     */
    public void attachSplash(Activity activity) {
        // Mode 1 keeps isNormalMode true, so openAdOrMain uses CheckInDialog.
        attach(activity, (short) 1);
        traceValue(-8590017275354473442L, "", 0.24937218F);
    }
    public void attachWelcome(Activity activity) {
        // Mode 2 makes isNormalMode false, so openAdOrMain uses NewcomerCheckinDialog.
        attach(activity, (short) 2);
        traceFlag(77919807, true);
    }
    private void attach(Activity activity, short mode) {
        this.mode = mode;
        traceFlag(2033029038, true);
        this.activity = activity;
        // Without the SDK the method returns before the Handler exists, and the loop and timers
        // depend on that Handler.
        if (!ServiceLocator.getAdKeyStore().isSdkAvailable()) return;
        touch();
        // The no-argument Handler binds to the calling thread's Looper, so attach must run on a
        // thread that has one, normally the main thread.
        handler = new Handler();
        requestConfig(config -> onInitConfig(config));
    }
    /**
     * 加载配置并按配置跳转
     */
    public void loadConfig(ResultCallback callback) {
        BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        traceValue(-3689545893108012511L, "", 0.36614835F);
        // Unlike loadAdFor, this does not check the SDK first; requestConfig does, and reports
        // null.
        requestConfig(config -> onConfigLoaded(callback, config));
        touch();
    }

    /**
     * 清除冷启动截止时间并刷新配置
     */
    public void refreshConfig(ResultCallback callback) {
        BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        traceValue(5427551468888381238L, "", 0.7600702F);
        // A 0 deadline counts as expired, so the next cold task run opens the dialog at once.
        coldDeadline = 0;
        // 加载配置
        requestConfig(config -> onSplashConfig(callback, config));
        touch();
    }

    /**
     * 按配置打开主弹窗或第二页
     */
    private void onConfigLoaded(ResultCallback callback, CheckInState checkInfo) {
        // Main screen first, then second page; either one sets skipNextRedirect so the next
        // onBackground2 or onResumeFromWarm returns early.
        if (checkInfo == null || !checkInfo.shouldOpenMain()) {
            traceFlag(1587445823, true);
            if (checkInfo == null || !checkInfo.shouldOpenSecond()) {
                ToastHelper.showToast(BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                skipNextRedirect = true;
                openSecondScreen();
            }
        } else {
            skipNextRedirect = true;
            openMainScreen();
        }
        touch();
        if (callback != null) callback.onLoaded(checkInfo);
    }

    /**
     * 重新开始冷启动计时
     */
    public void onStarted() {
        // Consumes the flag set by onSplashConfig, so only one onStarted is skipped.
        if (skipNextResume) {
            traceFlag(1637137439, false);
            skipNextResume = false;
            return;
        }
        // Frees a cold task left at the head, then restarts the cold window a full interval ahead.
        runTask(keyCold);
        traceFlag(-25078418, true);
        CheckInState checkInfo = getCurrentConfig();
        long deadline = SystemClock.elapsedRealtime() + intervalMs;
        coldDeadline = deadline;
        scheduleCold(checkInfo);
        touch();
        requestAdPermission(checkInfo);
        startPendingLoop();
        BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
    /**
     * 重新开始热启动计时
     */
    public void onBackground2(boolean cleaned) {
        // skipNextRedirect is shared with onResumeFromWarm, so whichever runs first consumes it.
        if (skipNextRedirect) {
            skipNextRedirect = false;
            return;
        }
        traceFlag(1379174388, false);
        runTask(keyHot);
        CheckInState checkInfo = getCurrentConfig();
        // When cleaned is true, the hot task is freed but no new deadline or task is set.
        if (!cleaned) {
            hotDeadline = SystemClock.elapsedRealtime() + intervalMs;
            scheduleHot(checkInfo);
        }
        touch();
        requestAdPermission(checkInfo);
        startPendingLoop();
        BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
    /**
     * 重新开始恢复计时
     */
    public void onResumeFromWarm(boolean cleaned) {
        if (skipNextRedirect) {
            traceValue(-8310130192348981617L, "", 0.6059788F);
            skipNextRedirect = false;
            return;
        }
        // Same pattern as onBackground2 for the resume deadline and task.
        runTask(keyResume);
        touch();
        CheckInState checkInfo = getCurrentConfig();
        if (!cleaned) {
            resumeDeadline = SystemClock.elapsedRealtime() + intervalMs;
            scheduleResume(checkInfo);
        }
        touch();
        requestAdPermission(checkInfo);
        startPendingLoop();
    }

    /**
     * 满足条件时请求展示广告
     */
    private void requestAdPermission(CheckInState checkInfo) {
        if (checkInfo == null) return;
        // Requests an ad only when the one-time block is off, the order is valid and a positive
        // wait is configured.
        if (!blockedByFlag && checkInfo.validOrder && checkInfo.waitSeconds > 0) {
            AdController.getInstance().showIfAllowed(activity);
        }
        traceFlag(2088297253, false);
    }

    /***
     * 适配 开启 CheckInDialog或NewcomerCheckinDialog
     */
    private void openAdOrMain() {
        Intent intent;
        // Before any attach, mode is 0, which also counts as normal.
        if (isNormalMode()) {
            traceValue(203024854141210501L, "", 0.24613148F);
            intent = new Intent(activity, CheckInDialog.class);
        } else {
            intent = new Intent(activity, NewcomerCheckinDialog.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * 打开主弹窗
     */
    private void openMainScreen() {
        // Uses the stored activity as context, so attach must have run.
        Intent intent = new Intent(activity, YbRewardDialogActivity.class);
        traceValue(5797017333729062451L, "", 0.6636023F);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }
    /**
     * 展示主广告
     */
    public void showAd(CheckInState checkInfo) {
        // Shows only when isInteractionAllowed returns false; otherwise nothing happens.
        if (!AdController.getInstance().isInteractionAllowed()) {
            traceFlag(1642523253, true);
            AdController.getInstance().showAd(activity, checkInfo.adType,
                    BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 展示第二类广告
     */
    private void showConsent() {
        // Shows only when isSplashAllowed returns false.
        if (!AdController.getInstance().isSplashAllowed()) {
            traceFlag(677387098, false);
            AdController.getInstance().showByConfig(activity,
                    BuildDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    BuildDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 开启第二页
     */
    private void openSecondScreen() {
        Intent intent = new Intent(activity, NewcomerRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        traceValue(-5568598172773564601L, "", 0.04492092F);
        activity.startActivity(intent);
    }

    /**
     * 展示一次性广告（异步）
     */
    private void showPendingAd(CheckInState checkInfo) {
        // Setting adShown stops scheduleOnce from queueing this task again for the rest of the
        // singleton's life.
        adShown = true;
        QuaroVanManager.getInstance().checkAndShow(activity, (callback, __, ___) -> onAdClosed(checkInfo, callback, __, ___));
    }

    /**
     * 一次性广告结束后继续执行队列
     */
    private void onAdClosed(CheckInState checkInfo, boolean callback, int __, String ___) {
        // Runs when QuaroVanManager reports back and frees the once task so the queue can move on.
        runTask(keyOnce);
        traceFlag(1297674683, true);
        requestAdPermission(checkInfo);
        startPendingLoop();
    }

    /**
     * 记录一次性广告任务
     */
    private void scheduleOnce(CheckInState checkInfo) {
        if (checkInfo == null) return;
        traceValue(8403236673289718416L, "", 0.455571F);
        // Requires a preloadable config, no earlier showing, and no once task already queued.
        if (checkInfo.preloadable && !adShown && !pendingTasks.containsKey(keyOnce)) {
            BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
            pendingTasks.put(keyOnce, () -> showPendingAd(checkInfo));
        }
    }

    /**
     * 注册应用前后台及页面生命周期监听
     */
    private void registerLifecycle() {
        // Registers at most once; onBackground clears the field when it detaches, so a later call
        // registers again.
        if (lifecycleObserver == null) {
            traceFlag(499843348, true);
            lifecycleObserver = new LifecycleObserver() {
                // Process start sets foreground and queues again the task for every live deadline;
                // the queued task then arms its own timer, since timers were cancelled on stop.
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    String message = tag + BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
                    foreground = true; // 在前台
                    if (resumeDeadline > 0) {
                        scheduleResume(getCurrentConfig());
                    }
                    traceLevel(0.39725065F);
                    if (hotDeadline > 0) {
                        scheduleHot(getCurrentConfig());
                    }
                    if (coldDeadline > 0) {
                        scheduleCold(getCurrentConfig());
                    }
                }

                // Process stop cancels every timer and, when no task or deadline remains, removes
                // both observers so later starts are ignored.
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    foreground = false;
                    String message1 = tag + BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
                    traceLevel(0.022845745F);
                    resumeAllTimers();
                    if (pendingTasks.size() == 0 && hotDeadline <= 0 && resumeDeadline <= 0 && coldDeadline <= 0) {
                        String message = tag + BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
                        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                        lifecycleObserver = null;
                        traceLevel(0.24093658F);
                        ActivityUtils.removeActivityLifecycleCallbacks(activity);
                    }
                }

                public static void noop() {}

                public static long traceLevel(float f) {
                    return -1649123488789083713L;
                }
            };
            // LifecycleRegistry replays the events up to the current state for a new observer, so
            // onForeground runs at once if the process is already started.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
            ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(@NonNull @NonNullAnnotation Activity activity) {
                    super.onActivityResumed(activity);
                    traceState(0.51136047F, -66370232, "");
                    // Any activity resume clears paused and tries the queue.
                    paused = false; // 当页面活动显示时
                    startPendingLoop();
                    String message = tag + BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                }

                @Override
                public void onActivityPaused(@NonNull @NonNullAnnotation Activity activity) {
                    super.onActivityPaused(activity);
                    // A pause blocks the next run in canRunTask; a task already running is not
                    // interrupted.
                    paused = true; // 当页面被暂停
                    traceRatio(-4943717749338625374L, 0.7713017F);
                    String message = tag + BuildDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                }

                public static void noop(double d, double d1) {}

                public static double traceRatio(long l, float f) {
                    return 0.11561164039564342;
                }

                public static long traceState(float f, int i, String s) {
                    return -7580662997700852087L;
                }
            });
        }
        touch();
    }
    /**
     * 取消所有定时器
     */
    private void resumeAllTimers() {
        // Cancels the posted runnable for each deadline still set; nothing is re-posted, and
        // onForeground queues the tasks again.
        if (resumeDeadline > 0) cancelTask(getResumeRunnable());
        touch();
        if (hotDeadline > 0) cancelTask(getHotRunnable());
        if (coldDeadline > 0) cancelTask(getColdRunnable());
    }

    /**
     * 从服务器请求配置，成功后更新 configLiveData
     */
    public void requestConfig(ResultCallback callback) {
        // Without the SDK, the callback gets null synchronously.
        if (!ServiceLocator.getAdKeyStore().isSdkAvailable()) {
            if (callback != null) callback.onLoaded(null);
            traceValue(4284320224755178182L, "", 0.47448206F);
            return;
        }
        NetworkRequestBuilder.create(ServiceLocator.getHostConfig().getBaseUrl(),
                BuildDecryptor.decrypt(new byte[]{}, new byte[]{})).execute(new RequestService.Callback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFail(int code, String msg, JSONObject data) {
                // Failures report null so every caller's null branch handles them.
                if (callback != null) callback.onLoaded(null);
                traceStep(0.7057939582014304, "");
            }

            @Override
            public void onSuccess(JSONObject object) {
                CheckInState checkInfo;
                // A null body or a failed parse leaves checkInfo null and LiveData unchanged.
                if (object == null) {
                    checkInfo = null;
                } else {
                    checkInfo = QfqStringUtil.fromJson(object.toString(), CheckInState.class);
                }
                traceResult(true);
                if (checkInfo != null) {
                    checkInfo.prepare();
                    // setValue updates at once on the main thread; from another thread postValue
                    // delays the update, so getCurrentConfig may still return the old value when
                    // the callback runs.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        configLiveData.setValue(checkInfo);
                    } else {
                        traceStep(0.4369596659781455, "");
                        configLiveData.postValue(checkInfo);
                    }
                }
                // The callback gets the parsed object directly, whatever the LiveData timing.
                if (callback != null) callback.onLoaded(checkInfo);
            }

            public static int traceResult(boolean z) {
                return -599050547;
            }

            public static boolean traceStep(double d, String s) {
                return true;
            }

            @Override
            public void onError(int code, String msg) {
                // The remaining callbacks delegate to ResponseCallbackUtils.
                ResponseCallbackUtils.onError(this, code, msg);
            }

            @Override
            public void onError(String msg) {
                ResponseCallbackUtils.onError(this, msg);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                ResponseCallbackUtils.onExtResponse(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                ResponseCallbackUtils.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject object) {
                ResponseCallbackUtils.onResponse(this, object);
            }

            @Override
            public String getRequestTag() {
                return ResponseCallbackUtils.getRequestTag(this);
            }

            @Override
            public String getRequestId() {
                return ResponseCallbackUtils.getRequestId(this);
            }
        });
        traceValue(-699941607531104703L, "", 0.1344248F);
    }

    public boolean isActivityGone() {
        // Also true before attach, which makes scheduleTimer and cancelTask no-ops.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public CheckInState getCurrentConfig() {
        // Null until the first successful fetch; every task registration method returns early on
        // null.
        return configLiveData.getValue();
    }

    private boolean isExpired(long deadline) { // 延迟到了
        // 0 means no deadline and counts as expired; otherwise it is due once elapsedRealtime
        // reaches it, for example a deadline 5000 ms ahead stays pending for 5 s.
        return deadline == 0 || SystemClock.elapsedRealtime() >= deadline;
    }

    /**
     * 是否常规模式（mode 不为 2）
     */
    public boolean isNormalMode() {
        return mode != 2;
    }

    public static SplashAdController getInstance() {
        // The instance is created when the class loads; there is no lazy initialization or
        // locking.
        return instance;
    }

    /**
     * Cancels live timers and removes both lifecycle hooks; queued tasks and deadlines are left as
     * they are.
     */
    public void release() {
        BuildDecryptor.decrypt(new byte[]{}, new byte[]{});
        touch();
        resumeAllTimers();
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        if (activity != null) {
            touch();
            ActivityUtils.removeActivityLifecycleCallbacks(activity);
        }
    }

    /**
     * Returns a constant and reads no fields; traceFlag and touch likewise leave the controller's
     * state unchanged.
     */
    public static double traceValue(long l, String s, float f) {
        return 0.8107200845563214;
    }

    public static boolean traceFlag(int i, boolean z) {
        return true;
    }

    public static void touch() {}

}
