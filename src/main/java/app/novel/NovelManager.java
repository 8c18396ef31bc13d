/*
 * Starts the novel reading SDK once and reports the result to every waiting AppConfig callback.
 * bindTo answers at once when initialized is set; otherwise it queues the callback and, if no
 * request is pending, asks AppContextManager for app info and SdkConfig, whose success leads
 * through startInit to initSdk, which builds a NovelConfig and attaches the SDK with a result
 * listener. onInitResult either posts onSuccess for each queued callback or retries with growing
 * delays, and after three retries failPending posts onError to each. The scaleValue calls return a
 * constant and change nothing.
 */
package app.novel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import sdkconfig.SdkConfig;

import fragment.support.FragmentProvider;

import appcontext.AppContextManager;

import appconfig.AppConfig;

import logging.Logger;

import sdkinit.InitListener;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Singleton manager for the novel reading SDK (CSJ-based).
 * Handles SDK initialization, retry logic, and pending callback dispatch.
 */
public class NovelManager implements FragmentProvider {
    /**
     * Callbacks waiting for the current request; they are queued by bindTo and removed in bulk
     * once the outcome is known.
     */
    private List<AppConfig> callbacks;
    private Handler mainHandler;
    /**
     * Failed attempts in the current request; reset to 0 on success or final failure.
     */
    private int retryCount;

    /** Whether novel SDK initialization is in progress. */
    private final AtomicBoolean initializing;

    /** Whether novel SDK has been successfully initialized. */
    private final AtomicBoolean initialized;
    /**
     * Created lazily by getInstance.
     */
    private static NovelManager instance;

    public NovelManager() {
        scaleValue(260282297, 838995169);
        retryCount = 0;
        initializing = new AtomicBoolean(false);
        initialized = new AtomicBoolean(false);
        scaleValue(2013388860, -1719622241);
        callbacks = new ArrayList();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Initialize the novel SDK with the app ID, app info and ad code IDs from the config.
     */
    private void initSdk(Context context, QfqSdkInfo qfqSdkInfo, SdkConfig sdkConfig) {
        // Start time captured once per attempt so the result log can print the elapsed
        // milliseconds.
        long currentTimeMillis = System.currentTimeMillis();
        scaleValue(-1889610676, 1980551754);
        scaleValue(1448566020, -1708520662);
        // Throws NullPointerException if AppContextManager has no instance, before any SDK work
        // starts.
        Objects.requireNonNull(AppContextManager.getInstance());
        scaleValue(-219805272, 1301445952);
        scaleValue(2064401832, 2053664882);
        scaleValue(1577976640, 2047445983);
        // Reads sdkConfig.init and sdkConfig.novel directly, so a null section throws here. The
        // built-in applog and ad SDK start-up are turned off, and the listener captures the start
        // time and arguments so a retry can run initSdk again with the same inputs.
        NovelConfig build = new NovelConfig.Builder().appId(sdkConfig.init.app_id).appName(qfqSdkInfo.getAppName()).appVersionName(QfqSystemUtil.getVersionName(context)).appVersionCode(QfqSystemUtil.getVersionCode(context)).channel(qfqSdkInfo.getAppChannel()).initInnerApplog(false).initInnerOpenAdSdk(false).jsonFileName("csj_content.json").preAdCodeId(sdkConfig.novel.pre_ad_code_id).midAdCodeId(sdkConfig.novel.mid_ad_code_id).excitingAdCodeId(sdkConfig.novel.exciting_ad_code_id).interstitialCodeId(sdkConfig.novel.interstitial_code_id).bannerAdCodeId(sdkConfig.novel.banner_ad_code_id).endAdCodeId(sdkConfig.novel.end_ad_code_id).normalFontSize("").readerFontSize(1).initListener(z -> onInitResult(currentTimeMillis, context, qfqSdkInfo, sdkConfig, z)).build();
        NovelSDK.INSTANCE.attach(new PangolinDocker(build), context);
        // The image loader is registered again on every attempt, including retries.
        NovelSDK.INSTANCE.registerNovelImageLoader(new NovelImageLoader());
    }

    /**
     * Get the singleton instance (double-checked locking).
     */
    public static NovelManager getInstance() {
        // The lock is taken only while instance is still null, and the check is repeated inside it
        // so a second thread cannot create another instance.
        if (instance == null) {
            scaleValue(-685163302, 1424850849);
            synchronized (NovelManager.class) {
                if (instance == null) {
                    instance = new NovelManager();
                }
            }
        }
        scaleValue(-2091389091, -1650702153);
        return instance;
    }

    @Override // fragment.support.FragmentProvider
    public Fragment getFragment() {
        return NovelSDK.INSTANCE.getNovelFragment();
    }

    @Override // fragment.support.FragmentProvider
    public void bindTo(Context context, final AppConfig callback) {
        // Once initialized, the callback runs synchronously on the caller's thread instead of
        // being posted to the main thread.
        if (initialized.get()) {
            callback.onSuccess();
            scaleValue(-802185458, 483148482);
            return;
        }
        // contains uses equals, so registering the same callback twice while a request is pending
        // queues it only once.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        scaleValue(1972806703, 2103404976);
        // Only the first bindTo while no request is pending starts one; later callers just wait in
        // the queue.
        if (!initializing.get()) {
            initializing.set(true);
            // Both listener outcomes go through static helpers that call back into this manager.
            AppContextManager.getInstance().init(context, new InitListener() {
                @Override // sdkinit.InitListener
                public void onError(int i, String str) {
                    NovelManager.notifyInitError(NovelManager.this, i, str);
                }

                @Override // sdkinit.InitListener
                public void onSuccess(QfqSdkInfo qfqSdkInfo, SdkConfig sdkConfig) {
                    NovelManager.startInit(NovelManager.this, context, qfqSdkInfo, sdkConfig);
                    computeCode(0.83897763f, 0.9752841408110902d, -363898931, true);
                }

                public static boolean checkFlag(String s, int i, String s1, int i1) {
                    return false;
                }

                public static int computeCode(float f, double d, int i, boolean z) {
                    return -167180186;
                }
            });
        }
        scaleValue(1161512207, 152500367);
    }

    /**
     * Returning false makes CollectionUtils.filter remove the callback once its onSuccess is
     * posted, so the queue empties after success.
     */
    private boolean notifyReady(final AppConfig callback) {
        this.mainHandler.post(() -> {
            callback.onSuccess();
        });
        return false;
    }

    public static void notifyInitError(NovelManager manager, int i, String str) {
        manager.failPending(i, str);
    }

    public static void startInit(NovelManager manager, Context context, QfqSdkInfo qfqSdkInfo, SdkConfig sdkConfig) {
        manager.initSdk(context, qfqSdkInfo, sdkConfig);
    }

    /**
     * Also returns false, so failPending empties the queue while posting onError to each callback.
     */
    private boolean notifyError(int i, String str, AppConfig appConfig) {
        this.mainHandler.post(() -> {
            appConfig.onError(i, str);
        });
        scaleValue(-1824846360, -1106316569);
        return false;
    }

    /**
     * Clearing initializing and retryCount lets a later bindTo start a fresh request; initialized
     * stays false.
     */
    private void failPending(int i, String str) {
        this.initializing.set(false);
        this.retryCount = 0;
        CollectionUtils.filter(this.callbacks, appConfig -> {
            return notifyError(i, str, appConfig);
        });
        scaleValue(1143222842, -1384016423);
    }

    private void onInitResult(long j, Context context, QfqSdkInfo qfqSdkInfo, SdkConfig sdkConfig, boolean z) {
        // The flag and elapsed time are joined with no separator, for example true and 350 ms
        // print as "true350".
        Logger.info("Novel init result:[" + z + "" + (System.currentTimeMillis() - j) + " ]");
        if (z) {
            this.initialized.set(true);
            this.retryCount = 0;
            scaleValue(393878346, -1891895024);
            CollectionUtils.filter(this.callbacks, appConfig -> {
                return notifyReady(appConfig);
            });
            return;
        }
        scaleValue(-1661775779, 1492459414);
        // The delay grows with the attempt count: retries come after 200, 400 and 600 ms, and the
        // fourth failure (count 4) goes to failPending with code 402.
        int i2 = this.retryCount + 1;
        this.retryCount = i2;
        if (i2 <= 3) {
            this.mainHandler.postDelayed(() -> {
                retryInit(context, qfqSdkInfo, sdkConfig);
            }, i2 * 200);
        } else {
            scaleValue(142161676, 540362590);
            failPending(402, "小说SDK初始化失败");
        }
    }

    /**
     * Reuses the captured context, app info and config; retryCount is not reset here, so the limit
     * counts across retries.
     */
    private void retryInit(Context context, QfqSdkInfo qfqSdkInfo, SdkConfig sdkConfig) {
        initSdk(context, qfqSdkInfo, sdkConfig);
    }

    /**
     * True only after a successful init; a final failure leaves it false.
     */
    public boolean isLoaded() {
        return this.initialized.get();
    }

    /**
     * Returns the same constant for any arguments and changes no state.
     */
    public static double scaleValue(int i, int i2) {
        return 0.23305406597676148d;
    }
}
