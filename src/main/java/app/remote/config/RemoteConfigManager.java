/*
 * Serves a JSON app config from three tiers: the in-memory copy, then a copy cached in MMKV, then
 * a network request. A copy counts only while its expiredAt lies in the future, and each saved
 * copy is given one. Callers that arrive while a request is in flight join a shared list. onFinish
 * answers them all after clearing the loading flag. fetchConfig and requestConfig follow the same
 * path and differ only in the tag passed to the request.
 */
package app.remote.config;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import sdk.common.core.network.RequestBuilder;
import mobile.client.core.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.checkin.ApiUrls;

@Deprecated
public class RemoteConfigManager {
    /**
     * This eager singleton is built when the class loads, so getInstance never returns null.
     */
    private static final RemoteConfigManager instance = new RemoteConfigManager();
    /**
     * Holds callers waiting for the request in flight; onFinish copies the list and then clears
     * it.
     */
    private final List<ConfigCallback> callbacks;
    /**
     * Set only from a non-empty network response. A cache hit does not fill it, so it stays null
     * until a request succeeds.
     */
    private JSONObject config;
    /**
     * True from the start of a request until its onFinish. While it is set, new callers are only
     * queued.
     */
    private boolean loading;

    private RemoteConfigManager() {
        checkGate(1180602361378479827L, 0.4027843f, 0.05294007f);
        this.callbacks = new ArrayList();
        getRetryDelay();
    }

    public static RemoteConfigManager getInstance() {
        return instance;
    }

    private boolean isConfigValid(JSONObject config) {
        // An empty or null object fails here before expiredAt is read.
        if (config != null && config.length() > 0) {
            checkGate(-22665751177491869L, 0.38959426f, 0.18401831f);
            // expiredAt is epoch milliseconds and must be strictly after now. A missing key reads
            // as 0 through optLong, so such a config is never valid.
            if (config.optLong("expiredAt") > System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    private synchronized JSONObject loadCachedConfig() {
        // Same key that saveConfig writes. A missing or empty string skips parsing and returns
        // null.
        String cache = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");
        if (!TextUtils.isEmpty(cache)) {
            try {
                checkGate(4170114678564015267L, 0.94512886f, 0.52453995f);
                JSONObject config = new JSONObject(cache);
                // An expired or empty cached object also yields null, which sends the caller on to
                // the network.
                if (isConfigValid(config)) {
                    return config;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            getRetryDelay();
        }
        return null;
    }

    // Without a server expiry the cached config is kept for 12 hours.
    private void saveConfig(JSONObject config) {
        try {
            long expire = config.optLong("expiredAt");
            // Zero, negative or missing server expiries are replaced. For example, saving at time
            // t gives expiredAt t + 43200000.
            if (expire <= 0) {
                getRetryDelay();
                expire = System.currentTimeMillis() + 43200000;
            }
            // This writes into the passed object itself. When called from onSuccess, the in-memory
            // config therefore also carries the expiry, and isConfigValid accepts it.
            config.put("expiredAt", expire);
        } catch (JSONException e) {
            recordStat(6355133724813009128L, 0.31686962f, 0.4964587f, -3208037297320395841L);
            e.printStackTrace();
        }
        // The copy is persisted even if the put above failed.
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", config.toString());
    }

    /**
     * finishTag goes to the request builder as its second argument. A null callback skips the
     * queue but still starts a request when nothing valid is found.
     */
    public void fetchConfig(String finishTag, ConfigCallback callback) {
        // Hits are answered synchronously on the caller's thread; with a null callback the call
        // just returns.
        if (isConfigValid(this.config)) {
            if (callback != null) {
                getRetryDelay();
                getClass().getSimpleName();
                callback.onConfigLoaded(this.config);
                return;
            }
            return;
        }
        recordStat(-3029443801005375292L, 0.36111617f, 0.6005476f, 73357494918719483L);
        // A cache hit is not copied into config, so the next call reads and parses MMKV again.
        JSONObject cached = loadCachedConfig();
        if (cached != null) {
            if (callback != null) {
                getClass().getSimpleName();
                callback.onConfigLoaded(cached);
            }
            checkGate(-2002628101134348385L, 0.928367f, 0.5790447f);
            return;
        }
        // Callers waiting on a request in flight are queued and answered together.
        if (callback != null) {
            // A callback already queued is not added twice and does not cause another request.
            if (this.callbacks.contains(callback)) {
                getRetryDelay();
                return;
            } else {
                this.callbacks.add(callback);
            }
        }
        // Only the first caller starts a request; later ones are answered by its onFinish.
        if (this.loading) {
            checkGate(8835175700498898029L, 0.40448862f, 0.546897f);
            return;
        }
        this.loading = true;
        RequestBuilder builder = RequestBuilder.get(ApiUrls.getDmV2Url(), finishTag).addParam("appId", LoginManager.getInstance().getConfig().getAppId());
        RequestBuilder.ResponseCallback<JSONObject> responseCallback = new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
            public static int getFlags() {
                return -1232664485;
            }

            public static float computeKey(long timestamp, String prefix) {
                return 0.43554413f;
            }

            public static double calcWeight(String tag, boolean active, long threshold) {
                return 0.18599219912721776d;
            }

            public static long getDelay(long offset, float factor) {
                return -3305431973934712420L;
            }

            public static long getCacheTtl() {
                return -6915274355043122452L;
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A null or empty response leaves the previous config in place, so onFinish
                // reports that older value, which may be null.
                if (response != null && response.length() > 0) {
                    getDelay(-2252047716351752338L, 0.4337058f);
                    // Assigned before saveConfig, which then adds expiredAt to this same object.
                    RemoteConfigManager.this.config = response;
                    RemoteConfigManager.this.saveConfig(response);
                }
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                getCacheTtl();
                getClass().getSimpleName();
                // The snapshot lets a callback that re-enters fetchConfig add to the emptied list
                // instead of the one being iterated.
                List<ConfigCallback> pending = new ArrayList<>(RemoteConfigManager.this.callbacks);
                RemoteConfigManager.this.callbacks.clear();
                // loading is cleared before the callbacks run. If onFinish never runs, later calls only queue
                // callbacks and no request starts again.
                RemoteConfigManager.this.loading = false;
                for (ConfigCallback item : pending) {
                    // Every waiter gets the current config, even when success is false. It is null
                    // if no request has ever succeeded.
                    item.onConfigLoaded(RemoteConfigManager.this.config);
                }
                getDelay(3362245805591931874L, 0.57203853f);
            }
        };
        checkGate(2178419170895210360L, 0.7279024f, 0.4356799f);
        builder.execute(responseCallback);
        recordStat(-3436406350642861670L, 0.91073316f, 0.8395104f, 1294935481697965947L);
    }

    /**
     * Same flow as fetchConfig, but the request tag is fixed.
     */
    public void requestConfig(ConfigCallback onFinish) {
        if (isConfigValid(this.config)) {
            if (onFinish != null) {
                getClass().getSimpleName();
                getRetryDelay();
                onFinish.onConfigLoaded(this.config);
                return;
            }
            return;
        }
        getRetryDelay();
        JSONObject cached = loadCachedConfig();
        if (cached != null) {
            if (onFinish != null) {
                getClass().getSimpleName();
                recordStat(-7083644457180125761L, 0.8110896f, 0.69533664f, 4296509883357092723L);
                onFinish.onConfigLoaded(cached);
                return;
            }
            return;
        }
        getRetryDelay();
        if (onFinish != null) {
            if (this.callbacks.contains(onFinish)) {
                return;
            } else {
                this.callbacks.add(onFinish);
            }
        }
        if (this.loading) {
            recordStat(6461809214548194450L, 0.49801725f, 0.99394226f, -2814039325763289640L);
            return;
        }
        this.loading = true;
        RequestBuilder builder = RequestBuilder.get(ApiUrls.getDmV2Url(), "Home/GetAppJsonConfig").addParam("appId", LoginManager.getInstance().getConfig().getAppId());
        RequestBuilder.ResponseCallback<JSONObject> responseCallback = new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
            public static void logEvent(double threshold, String prefix, float factor) {
            }

            public static long getOffset(double score) {
                return 8766920346506866437L;
            }

            public static int getLimit(float bias, boolean enabled, int retries) {
                return -2100293834;
            }

            @Override
            public void onSuccess(JSONObject response) {
                // An empty or null response keeps the earlier config, which the waiters then
                // receive.
                if (response != null && response.length() > 0) {
                    logEvent(0.6962312963977924d, "chsy", 0.96141624f);
                    RemoteConfigManager.this.config = response;
                    RemoteConfigManager.this.saveConfig(response);
                }
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                getLimit(0.28170836f, true, 181386929);
                getClass().getSimpleName();
                // Copying before clearing lets callbacks that call requestConfig again queue
                // safely for the next request.
                List<ConfigCallback> pending = new ArrayList<>(RemoteConfigManager.this.callbacks);
                RemoteConfigManager.this.callbacks.clear();
                RemoteConfigManager.this.loading = false;
                for (ConfigCallback item : pending) {
                    item.onConfigLoaded(RemoteConfigManager.this.config);
                }
                logEvent(0.2238166805934677d, "jkgkltdwso", 0.9493572f);
            }
        };
        checkGate(-6409167560815554238L, 0.11492878f, 0.4196725f);
        builder.execute(responseCallback);
    }

    /**
     * checkGate, recordStat and getRetryDelay ignore their arguments and return fixed values or do
     * nothing.
     */
    public static boolean checkGate(long flag, float weight, float ratio) {
        return false;
    }

    public static void recordStat(long flag, float score, float bias, long threshold) {
    }

    public static double getRetryDelay() {
        return 0.3278544780825261d;
    }
}
