/*
 * Holds the launch parameters for the content SDKs and hands them to callers once they are known.
 * init stores the application context, the enabled flag and the SDK info, parses the asset config,
 * marks the manager ready and then serves listeners queued by requestSdkInfo before that point.
 * Every result reaches its listener through a post to the main looper, so callbacks run on the
 * main thread even when init or requestSdkInfo is called from elsewhere. The ready flag and the
 * queue are changed under this object's monitor, and listeners are served outside it.
 */
package appcontext;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import sdkconfig.SdkConfig;
import sdkinit.InitListener;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 内容 SDK（短剧、小说、直播）的启动参数：SDK 初始化成功后由 init(context, enabled, info) 交来 SDK 信息，
 * 内容 SDK 配置从 assets 中的 csj_content.json 读取（DPSdk.init 读的也是这个文件）。
 * 请求方在参数就绪前登记的回调会在就绪后收到结果；未启用、或没有配置文件时回调 onError。
 */
public class AppContextManager {

    public static final String CONFIG_ASSET = "csj_content.json";

    /**
     * Eagerly created singleton; the constructor is private, so getInstance is the only way in.
     */
    private static final AppContextManager INSTANCE = new AppContextManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Listeners that asked before init; emptied by init and never used again once ready is true.
     */
    private final List<InitListener> pending = new ArrayList<>();
    private Context context;
    private QfqSdkInfo sdkInfo;
    private SdkConfig sdkConfig;
    private boolean enabled;
    private boolean ready;

    private AppContextManager() {
    }

    public static AppContextManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean enabled, QfqSdkInfo qfqSdkInfo) {
        List<InitListener> waiting;
        synchronized (this) {
            // Keeps only the application context, so the singleton does not hold on to an
            // Activity.
            this.context = context == null ? null : context.getApplicationContext();
            this.enabled = enabled;
            this.sdkInfo = qfqSdkInfo;
            // A missing or unparsable asset leaves sdkConfig null, which deliver later reports as
            // error -2.
            this.sdkConfig = readConfig(this.context);
            this.ready = true;
            // Ready is set and the queue is snapshot under the same lock that requestSdkInfo
            // checks, so each listener is either in this batch or sees ready and is delivered
            // directly, never both and never neither.
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (InitListener listener : waiting) {
            deliver(listener);
        }
    }

    public void requestSdkInfo(Context context, InitListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (this) {
            // Before init, the listener is only queued; it is answered when init runs.
            if (!ready) {
                pending.add(listener);
                return;
            }
        }
        deliver(listener);
    }

    /**
     * Same behaviour as requestSdkInfo under another name.
     */
    public void init(Context context, InitListener listener) {
        requestSdkInfo(context, listener);
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    private void deliver(InitListener listener) {
        // Info and config are captured when the post is queued, so a later init does not change
        // what this listener receives.
        final QfqSdkInfo info = sdkInfo;
        final SdkConfig config = sdkConfig;
        mainHandler.post(() -> {
            // Error -1 is checked first: when the SDK is disabled or no info was given, a missing
            // config is never reported.
            if (!enabled || info == null) {
                listener.onError(-1, "content sdk disabled");
            } else if (config == null || config.init == null) {
                listener.onError(-2, "missing " + CONFIG_ASSET);
            } else {
                listener.onSuccess(info, config);
            }
        });
    }

    private static SdkConfig readConfig(Context context) {
        if (context == null) {
            return null;
        }
        // try-with-resources closes the asset stream; any exception, such as a missing asset or
        // malformed JSON, yields null.
        try (InputStream in = context.getAssets().open(CONFIG_ASSET)) {
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), SdkConfig.class);
        } catch (Exception e) {
            return null;
        }
    }
}
