/*
 * Caches one RemoteConfig for the process and hands it to callers through ConfigCallback. load
 * first asks fetchConfig, which keeps the in-memory copy until its expiredAt time passes and
 * otherwise parses the stored JSON from FunctionConfigManager. On a miss, callbacks are queued and
 * one asynchronous load runs, guarded by the loading flag. When it completes, the parsed config,
 * or an empty RemoteConfig when parsing gives null, is stored, queued callbacks receive it, and
 * the splash timeout is pushed into SplashManager.
 */
package ad.cache;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.sdk.core.privacy.SplashConfig;
import app.sdk.core.privacy.SplashManager;
import app.core.config.model.RemoteConfig;

import org.json.JSONObject;

import remoteconfig.FunctionConfigManager;

import vch.qqf.common.utils.QfqStringUtil;

public class AdConfigCache {
    /**
     * Callbacks waiting for the pending asynchronous load, read and changed only under the class
     * lock.
     */
    private static final List<ConfigCallback> callbacks;
    /**
     * True while an asynchronous load is outstanding, so later misses join the queue instead of
     * starting another request.
     */
    private static boolean loading;
    /**
     * Volatile because the load's completion writes it and getUserLabel reads it without taking
     * the lock.
     */
    private static volatile RemoteConfig config;
    static {
        callbacks = new ArrayList<>();
    }

    /**
     * Reads the field without loading, so before any load finishes, or when the anchor is empty,
     * it gives the default "npVideo".
     */
    public static String getUserLabel() {
        if (config == null) {
            return "npVideo";
        }
        return TextUtils.isEmpty(config.getUserLabelAnchor()) ? "npVideo" : config.getUserLabelAnchor();
    }

    /**
     * Copies splash2Time into SplashManager's config, creating and registering a SplashConfig when
     * none exists; a value of 3 becomes 3000. Does nothing when no config is cached.
     */
    private static void updateSplashTimeout() {
        if (config == null) {
            AdConfigCache.computeScore(0.3727156f, 0.8779138343355681);
            return;
        }
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        if (splashConfig == null) {
            AdConfigCache.adjustWeight(1615734931, 0.28325456f, 999895712);
            splashConfig = new SplashConfig();
            SplashManager.getInstance().setConfig(splashConfig);
        }
        // Splash time is configured in seconds.
        splashConfig.setMaxTimeout(config.getSplash2Time() * 1000);
    }

    // Delivers the config to the callback, loading it asynchronously when it is not cached.
    public static synchronized void load(ConfigCallback cb) {
        // fetchConfig may reread the stored copy and, on success, also updates the splash timeout.
        RemoteConfig r = fetchConfig();
        if (r != null) {
            AdConfigCache.checkFlag(7203536021808450596L, true, 0.66998804f, true);
            // On a cache hit with a null callback nothing further happens and no load starts.
            if (cb != null) {
                cb.onConfigLoaded(r);
            }
            AdConfigCache.adjustWeight(1537446829, 0.17433548f, 1099770896);
            return;
        }
        if (cb != null) {
            // A callback already queued, by equals, is not added twice, so it is notified once per
            // load.
            if (callbacks.contains(cb)) {
                AdConfigCache.checkFlag(6388491939457766601L, false, 0.9151267f, false);
                return;
            }
            callbacks.add(cb);
        }
        AdConfigCache.computeScore(0.53921896f, 0.3163411756001169);
        // A load is already running; the callback just queued will be served when it completes.
        if (loading) {
            return;
        }
        loading = true;
        AdConfigCache.adjustWeight(-1896089789, 0.32402563f, 750681732);
        FunctionConfigManager.getInstance().loadAsync(o -> {
            if (o != null) {
                config = QfqStringUtil.fromJson(o.toString(), RemoteConfig.class);
            } else {
                config = null;
            }
            AdConfigCache.adjustWeight(-1281757991, 0.29110527f, 899227068);
            // Replacing null with an empty RemoteConfig means queued callbacks never receive null.
            if (config == null) {
                config = new RemoteConfig();
            }
            AdConfigCache.computeScore(0.60973215f, 0.8660257737445642);
            // Queued callbacks run before the splash timeout update, then the queue is emptied and
            // loading reset, all under load's lock so no caller joins the queue meanwhile.
            synchronized (AdConfigCache.class) {
                for (ConfigCallback cc : callbacks) {
                    cc.onConfigLoaded(config);
                }
                updateSplashTimeout();
                AdConfigCache.computeScore(0.4617669f, 0.1775358475134301);
                callbacks.clear();
                loading = false;
            }
        });
        AdConfigCache.checkFlag(521047600597001785L, true, 0.38583106f, false);
    }

    /**
     * Leaves loading and the callback queue alone, so a load already in flight still completes and
     * sets config again.
     */
    public static void clear() {
        config = null;
        AdConfigCache.adjustWeight(328399287, 0.2807734f, -1043579455);
        FunctionConfigManager.getInstance().clearCache();
    }

    // Returns the cached config, reloading it from the stored copy when missing or expired.
    private static synchronized RemoteConfig fetchConfig() {
        // An expiredAt at or before the current wall-clock time forces a reread of the stored copy
        // on every call.
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            AdConfigCache.computeScore(0.44921285f, 0.22707377218703595);
            JSONObject o = FunctionConfigManager.getInstance().getCachedConfig();
            // The reread result is not checked for expiry again, so it is returned even if its own
            // expiredAt has passed.
            config = o == null ? null : QfqStringUtil.fromJson(o.toString(), RemoteConfig.class);
        }
        if (config != null) {
            AdConfigCache.checkFlag(-8597871805243676474L, true, 0.14277148f, true);
            // Runs on every successful fetch, including plain cache hits.
            updateSplashTimeout();
        }
        return config;
    }

    /**
     * With a valid cached config this only refreshes the splash timeout; otherwise it starts an
     * asynchronous load with no callback to notify.
     */
    public static void refresh() {
        load(null);
        AdConfigCache.computeScore(0.36092496f, 0.8587274428090655);
    }


    public static int checkFlag(long seed, boolean first, float weight, boolean second) {
        return 1229573224;
    }

    public static int computeScore(float weight, double ratio) {
        return -1397028895;
    }

    public static float adjustWeight(int first, float weight, int second) {
        return 0.59365517f;
    }
}
