/*
 * Starts the DPSdk content SDK once and reports the outcome to every waiting AppConfig caller.
 * initialize queues callers and, on the first call, requests SDK info from AppContextManager; on
 * success, solveVikStart builds a DPSdkConfig from that info, a stored font flag and optional
 * privacy settings, then calls DPSdk.init and DPSdk.start. handleInitResult either marks the
 * manager initialized and notifies the queue, or retries with growing delays before failing the
 * queue. Notifications are posted to the main looper, and each caller leaves the queue once
 * notified.
 */
package app.solvevik;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import sdkconfig.SdkConfig;

import appcontext.AppContextManager;

import appconfig.AppConfig;

import sdkinit.InitListener;

import app.init.AppInitializer2;

import logging.Logger;

import vch.qqf.common.bean.QfqSdkInfo;

public class SolveVikManager implements AppInitializer2 {

    /**
     * Created lazily by getInstance; the public constructor can still create separate instances
     * with their own state.
     */
    private static SolveVikManager instance;

    /**
     * Set from the first SDK info request until a final failure, so overlapping initialize calls
     * share one round.
     */
    private final AtomicBoolean initializing;
    /**
     * Set only after DPSdk.start reports success; after that, initialize answers immediately.
     */
    private final AtomicBoolean initialized;

    private Handler handler;

    /**
     * Failed start attempts in the current round; reset to zero on success or final failure.
     */
    private int retryCount;

    /**
     * Callers waiting on the current round; emptied as they are notified.
     */
    private List<AppConfig> pendingListeners;

    public SolveVikManager() {
        // Bound to the main looper, so retries and listener callbacks run on the main thread.
        handler = new Handler(Looper.getMainLooper());
        pendingListeners = new ArrayList<>();
        retryCount = 0;
        initializing = new AtomicBoolean(false);
        initialized = new AtomicBoolean(false);
    }

    public static SolveVikManager getInstance() {
        if (instance == null) {
            synchronized (SolveVikManager.class) {
                if (instance == null) {
                    instance = new SolveVikManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void initialize(Application context, AppConfig infoAppConfig) {
        if (infoAppConfig == null) {
            return;
        }

        if (initialized.get()) {
            infoAppConfig.onSuccess();
            return;
        }

        if (!pendingListeners.contains(infoAppConfig)) {
            pendingListeners.add(infoAppConfig);
        }

        if (!initializing.get()) {
            initializing.set(true);

            AppContextManager.getInstance().requestSdkInfo(context, new InitListener() {
                @Override
                public void onSuccess(QfqSdkInfo qfqSdkInfo, SdkConfig sdkConfig) {
                    solveVikStart(context, qfqSdkInfo, sdkConfig);
                }

                @Override
                public void onError(int i, String s) {
                    // A failed info request fails every queued caller with its code and message,
                    // without retrying.
                    failPending(i, s);
                }
            });
        }
    }

    /**
     * Also rerun by each retry, so the config is rebuilt and DPSdk.init is called again on every
     * attempt.
     */
    private void solveVikStart(Application application, QfqSdkInfo qfqSdkInfo, SdkConfig sdkConfig) {
        JSONObject customConfig = qfqSdkInfo.getCustomConfig();
        // The font flag is read from local preferences and is false, giving the normal font, when
        // never written.
        SharedPreferences xl = application.getSharedPreferences("sp_solvevik", Context.MODE_PRIVATE);
        boolean isOpenXl = xl.getBoolean("sp_key_xl_font",false);
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder()
                .debug(qfqSdkInfo.isDebug())
                .liveConfig(buildLiveConfig(sdkConfig))
                .newUser(optFlag(customConfig, "newUser"))
                .fontStyle(isOpenXl ? DPSdkConfig.ArticleDetailListTextStyle.FONT_XL : DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL);
        builder.luckConfig(new DPSdkConfig.LuckConfig().application(application).enableLuck(false));

        // A missing customConfig or privacyConfig leaves the builder's privacy controller unset;
        // the fallback below covers that case.
        JSONObject privacyConfig = customConfig != null ? customConfig.optJSONObject("privacyConfig") : null;
        if (privacyConfig != null) {
            builder.privacyController(buildPrivacyController(privacyConfig, optFlag(customConfig, "isTeenagerMode")));
        }

        DPSdkConfig solveVikConfig = builder.build();

        // This flag is read from the top level of customConfig and is false when absent. A
        // privacyConfig object's own isTeenagerMode key, when present, takes its place.
        boolean isTeenagerMode = optFlag(customConfig, "isTeenagerMode");
        Logger.info("青少年模式:" + isTeenagerMode);

        // Without privacyConfig, a controller that overrides only isTeenagerMode is set on the
        // built config; its other answers keep the inherited defaults.
        if (privacyConfig == null) {
            solveVikConfig.setPrivacyController(new IDPPrivacyController() {
                @Override
                public boolean isTeenagerMode() {
                    return isTeenagerMode;
                }
            });
        }

        try {
            DPSdk.init(application, "csj_content.json", solveVikConfig);
            // The outcome arrives in this callback; the catch handles only exceptions thrown
            // synchronously by init or start, and treats them as a failed attempt.
            DPSdk.start((success, msg) -> onSdkStarted(application, qfqSdkInfo, sdkConfig, success, msg));
        } catch (Exception e) {
            handleInitResult(application, qfqSdkInfo, sdkConfig, false, e.getMessage());
        }
    }

    private void onSdkStarted(Application application, QfqSdkInfo qfqSdkInfo, SdkConfig sdkConfig, boolean success, String msg) {
        handleInitResult(application, qfqSdkInfo, sdkConfig, success, msg);
    }

    /**
     * Runs once per attempt, whether the attempt ended through the start callback or an exception.
     */
    private void handleInitResult(Application application, QfqSdkInfo qfqSdkInfo, SdkConfig sdkConfig, boolean success, String msg) {
        if (success) {
            initialized.set(true);
            retryCount = 0;
            // notifySucceeded returns false, so filter keeps nothing and the queue ends empty;
            // initializing stays true, and later calls return early on initialized instead.
            CollectionUtils.filter(pendingListeners, this::notifySucceeded);
        } else {
            //延迟 200ms × 重试次数 后重试,最多3次
            retryCount += 1;
            // Example: failures one to three schedule retries after 200, 400 and 600 ms; the
            // fourth failure calls failPending with code 400 and the last message.
            if (retryCount <= 3) {
                handler.postDelayed(() -> retryStart(application, qfqSdkInfo, sdkConfig), 200 * retryCount);
            } else {
                failPending(400, msg);
            }
        }

        Logger.debug(String.format("start result=%b, msg=%s", success, msg));
    }

    private void retryStart(Application application, QfqSdkInfo qfqSdkInfo, SdkConfig sdkConfig) {
        solveVikStart(application, qfqSdkInfo, sdkConfig);
    }

    /**
     * Clears initializing so a later initialize call can start a fresh round, then notifies and
     * removes every queued caller.
     */
    private void failPending(int code, String msg) {
        initializing.set(false);
        retryCount = 0;
        CollectionUtils.filter(pendingListeners, clb -> notifyFailed(code, msg, clb));
    }

    // 返回 false,使 filter 在通知后将其从列表中移除
    private boolean notifySucceeded(AppConfig config) {
        handler.post(config::onSuccess);
        return false;
    }

    private boolean notifyFailed(int code, String msg, AppConfig config) {
        // Posted rather than called directly, so the caller runs later on the main thread, after
        // filter has finished.
        handler.post(() -> {
            config.onError(code, msg);
        });
        return false;
    }

    /**
     * Uses the app_id from the SDK info's init section as the live module's general app ID.
     */
    private DPSdkConfig.LiveConfig buildLiveConfig(SdkConfig sdkConfig) {
        Logger.verbose("LiveConfig app_id:" + sdkConfig.init.app_id);
        return new DPSdkConfig.LiveConfig()
                .setGeneralAppId(sdkConfig.init.app_id);
    }

    /**
     * Each answer is read from privacyConfig when the SDK asks. Phone state and Android ID default
     * to true when the key is absent; teenager mode falls back to the top-level flag; the other
     * permissions fall back to the inherited defaults; the identifier strings fall back to null.
     */
    private IDPPrivacyController buildPrivacyController(JSONObject privacyConfig, boolean teenagerMode) {
        return new IDPPrivacyController() {
            @Override
            public boolean isCanUsePhoneState() {
                return optBoolean(privacyConfig, "isCanUsePhoneState", true);
            }

            @Override
            public boolean isCanUseGAID() {
                return optBoolean(privacyConfig, "isCanUseGAID", super.isCanUseGAID());
            }

            @Override
            public boolean isCanUseICCID() {
                return optBoolean(privacyConfig, "isCanUseICCID", super.isCanUseICCID());
            }

            @Override
            public boolean isCanUseMac() {
                return optBoolean(privacyConfig, "isCanUseMac", super.isCanUseMac());
            }

            @Override
            public boolean isCanUseOAID() {
                return optBoolean(privacyConfig, "isCanUseOAID", super.isCanUseOAID());
            }

            @Override
            public boolean isCanUseOperatorInfo() {
                return optBoolean(privacyConfig, "isCanUseOperatorInfo", super.isCanUseOperatorInfo());
            }

            @Override
            public boolean isCanUseSerialNumber() {
                return optBoolean(privacyConfig, "isCanUseSerialNumber", super.isCanUseSerialNumber());
            }

            @Override
            public boolean isCanUseAndroidId() {
                return optBoolean(privacyConfig, "isCanUseAndroidId", true);
            }

            @Override
            public boolean isTeenagerMode() {
                return optBoolean(privacyConfig, "isTeenagerMode", teenagerMode);
            }

            @Override
            public String getImei() {
                return optText(privacyConfig, "imei", null);
            }

            @Override
            public String getImsi() {
                return optText(privacyConfig, "imsi", null);
            }

            @Override
            public String getAndroidId() {
                return optText(privacyConfig, "androidId", null);
            }
        };
    }

    /**
     * A null object returns the fallback; otherwise JSONObject.optBoolean returns the fallback
     * when the key is missing or not readable as a boolean.
     */
    private boolean optBoolean(JSONObject json, String key, boolean fallback) {
        return json != null ? json.optBoolean(key, fallback) : fallback;
    }

    /**
     * A missing flag reads as false.
     */
    private boolean optFlag(JSONObject json, String key) {
        return optBoolean(json, key, false);
    }

    /**
     * A null object returns the fallback; otherwise JSONObject.optString returns the fallback only
     * when the key is absent.
     */
    private String optText(JSONObject json, String key, String fallback) {
        return json != null ? json.optString(key, fallback) : fallback;
    }
}
