/*
 * Starts the content SDK in the main or a miniapp process and passes the result to AppConfig
 * listeners. configure supplies context, QfqSdkInfo and the enabled flag, and addInitListener or
 * configure then call tryInit. tryInit checks the process and a small status machine before
 * startLoading gets the JSON SdkConfig from assets or from the cache. applyConfig then hands an
 * InitRequest to app.sdk.SdkInitializer, whose InitCallback retries failed starts, and
 * onInitSuccess or onInitFailed record the outcome and post callbacks to the main thread.
 */
package lifecycle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

// The content SDK starter is app.sdk.SdkInitializer; it has this class's simple name, so it is named in full below.

import sdkconfig.SdkConfig;

import appconfig.AppConfig;

import logging.Logger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class SdkInitializer {
    private final static SdkInitializer INSTANCE = new SdkInitializer();
    private final static String SDK_INFO_PREF_KEY = "TEMP_QFQ_SDK_INFO";
    private final static String CONFIG_ASSET_NAME = "csj_content.json";
    private Context context;
    private QfqSdkInfo sdkInfo;
    private Boolean enabled;
    private Handler mainHandler;
    /**
     * -1 idle, 0 start in progress, -2 parked until configure supplies enabled.
     */
    private int initStatus = -1;
    private final List<AppConfig> initListeners = new ArrayList<>();
    private int retryCount = 0;
    /**
     * Null while the outcome is unknown; once set, addInitListener answers new listeners at once
     * instead of starting init.
     */
    private Boolean initSuccess;
    private String errorMessage;
    private int errorCode;

    private SdkConfig config;
    private SdkInitializer() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public class InitCallback implements DPSdk.StartListener {

        private final Context context;

        public InitCallback(Context context) {
            this.context = context;
        }

        private void retryInit() {
            synchronized (SdkInitializer.this) {
                // Reset to idle first, otherwise tryInit would see status 0 and return as already
                // in progress.
                initStatus = -1;
                tryInit();
            }
        }

        @Override
        public void onStartComplete(boolean isSuccess, String msg) {
                Logger.error(String.format("DPSdk onInitComplete [%b, %s, %d]", isSuccess, msg, retryCount));
            if (isSuccess) {
                SdkInitializer.this.onInitSuccess();
            } else {
                // Up to ten retries: the first three run at once, later ones wait retryCount × 200
                // ms, e.g. 800 ms for the fourth and 2000 ms for the tenth; the eleventh failure
                // reports code 400.
                if (retryCount < 10) {
                    retryCount++;
                    if (retryCount > 3) {
                        new Handler().postDelayed(this::retryInit, retryCount * 200);
                    } else {
                        retryInit();
                    }
                } else {
                    SdkInitializer.this.onInitFailed(400, msg);
                }
            }
        }
    }
    /**
     * Runs on a background thread from startLoading; a missing asset or a parse error leaves
     * config null, which applyConfig reports as 404.
     */
    private void loadConfigFromAssets(final boolean isMainProcess) {
        Logger.info("从assets目录获取穿山甲配置");
        try {
            StringBuilder sb = new StringBuilder();
            String[] files = context.getAssets().list("");
            for (String file: files) {
                if (CONFIG_ASSET_NAME.equals(file)) {
                    try (BufferedReader br = new BufferedReader(new InputStreamReader(context.getAssets().open(file)))) {
                        String newLine;
                        //一次读入一行，直到读入null为文件结束
                        while ((newLine = br.readLine()) != null) {
                            //每次读入的内容连接为一个字符串
                            sb.append(newLine.trim());
                        }
                        config = QfqStringUtil.fromJson(sb.toString(), SdkConfig.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.info(e.getMessage());
                    }
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        applyConfig(config, isMainProcess);
    }

    private void applyConfig(SdkConfig config, boolean isMainProcess) {
        if (config != null) {
            Logger.debug("获取穿山甲配置成功");
            InitRequest request = new InitRequest();
            // The request's enabled flag is whether this is the main process, not the enabled
            // value from configure.
            request.enabled = isMainProcess;
            request.sdkInfo = sdkInfo;
            request.config = config;
            request.startListener = new InitCallback(context);
            if (config.live != null) {
                liveCardAdCodeId = config.live.live_card_ad_code_id;
            }
            if (adController == null) {
                adController = new app.sdk.SdkInitializer();
            }
            adController.init(context, request);
        } else {
            Logger.error("获取穿山甲配置失败");
            onInitFailed(404, "获取穿山甲配置失败");
        }
    }

    public void configure(Context context, boolean enabled, QfqSdkInfo sdkInfo) {
        boolean isMainProcess = QfqSystemUtil.isMainProcess(context);
        if (isMainProcess) {
            // Only the main process writes sdkInfo as JSON to preferences.
            QfqPreferencesUtil.putString(context, SDK_INFO_PREF_KEY, QfqStringUtil.toJson(sdkInfo));
        }
        this.context = context;
        this.sdkInfo = sdkInfo;
        this.enabled = enabled;
        if (initStatus == -2) {
            tryInit();
        }
    }

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public synchronized void addInitListener(AppConfig listener) {
        if (null == listener) {
            return;
        }
        // A known outcome answers the listener on the calling thread, while pending listeners are
        // later called through the main-thread handler.
        if (initSuccess != null) {
            if (initSuccess) {
                listener.onSuccess();
            } else {
                listener.onError(errorCode, errorMessage);
            }
        } else {
            if (!initListeners.contains(listener)) {
                initListeners.add(listener);
            }
            tryInit();
        }
    }

    public synchronized void removeInitListener(AppConfig listener) {
        if (null != listener && initListeners.contains(listener)) {
            initListeners.remove(listener);
        }
    }

    public synchronized void tryInit() {
        if (initStatus == -2 && enabled == null) {
            Logger.info("等待QFQ SDK 初始化完成");
            return;
        }
        boolean isMainProcess = QfqSystemUtil.isMainProcess(context);
        String processName = QfqSystemUtil.getProcessName(context);
        // Besides the main process, only a process whose name contains "miniapp" starts the SDK.
        boolean isMiniAppProcess = !TextUtils.isEmpty(processName) && processName.contains("miniapp");
        if (!isMainProcess && !isMiniAppProcess) {
            Logger.info("既不是主进程，也不是小程序进程，不需要做初始化");
            return;
        }
        if (enabled == null) {
            initStatus = -2;
            Logger.info("等待QFQ SDK 初始化完成");
            return;
        }
        if (initStatus == 0) {
            Logger.info("穿山甲内容初始化中");
            return;
        }
        // Past the checks above the status is -1 or -2, so it moves to 0 and a concurrent call
        // then stops at the in-progress check.
        if (initStatus == -1 || initStatus == -2) {
            initStatus = 0;
            Logger.info("穿山甲内容初始化开始执行[processName=" + processName + "]");
        }
        // Without sdkInfo no config is read and listeners get code 401.
        if (sdkInfo == null) {
            onInitFailed(401, "qfqSdkInfo is null");
        } else {
            startLoading(isMainProcess);
        }
     }

    private synchronized void onInitSuccess() {
        Logger.debug("穿山甲内容初始化成功");
        initSuccess = true;
        initStatus = -1;
        for (AppConfig iAppConfig: initListeners) {
            mainHandler.post(() -> iAppConfig.onSuccess());
        }
        // Cleared after success because later listeners are answered from initSuccess; the failure
        // path keeps them registered, so a later restart that succeeds notifies them too.
        initListeners.clear();
    }

    private synchronized void onInitFailed(int code, final String msg) {
        Logger.debug(String.format("穿山甲内容初始化失败【%s】", msg));
        errorCode = code;
        errorMessage = msg;
        initSuccess = false;
        initStatus = -1;
        for (AppConfig iAppConfig : initListeners) {
            mainHandler.post(() -> iAppConfig.onError(code, msg));
        }
    }

    /**
     * Reuses a cached config on the current thread; otherwise the asset is read on a new thread
     * and applyConfig runs there.
     */
    private void startLoading(final boolean isMainProcess) {
        if (config != null) {
            applyConfig(config, isMainProcess);
        } else {
            new Thread(() -> loadConfigFromAssets(isMainProcess)).start();
        }
    }

    public void restart() {
        // Checked again inside the lock so only one caller resets a finished start; while the
        // outcome is still null nothing happens.
        if (initSuccess != null) {
            synchronized (this) {
                if (initSuccess != null) {
                    initSuccess = null;
                    retryCount = 0;
                    initStatus = 0;
                    // Passes true for the main process and goes straight to loading, skipping
                    // tryInit's process checks.
                    startLoading(true);
                }
            }
        }
    }
    private app.sdk.SdkInitializer adController;
    private String liveCardAdCodeId;
}
