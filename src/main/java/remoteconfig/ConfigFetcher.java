package remoteconfig;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.checkin.ApiUrls;
import app.config3.ConfigService;
import sdk.common.core.network.RequestBuilder;

/**
 * 远程配置的拉取与缓存：GET 请求一个配置接口，结果（响应的 model）按 "expiredAt" 缓存在内存和 MMKV 中。
 * While a request is running, further callers are queued and answered together when it ends; a
 * failed request answers them with the last held config (null if none).
 */
class ConfigFetcher {
    /**
     * Without a server expiry a fetched config is kept for 12 hours.
     */
    private static final long DEFAULT_TTL_MS = 12 * 60 * 60 * 1000L;

    private final String path;
    private final String cacheKey;
    private final List<ConfigService.ConfigCallback> callbacks = new ArrayList<>();
    private JSONObject config;
    private boolean loading;

    ConfigFetcher(String path, String cacheKey) {
        this.path = path;
        this.cacheKey = cacheKey;
    }

    private static boolean isValid(JSONObject object) {
        return object != null && object.length() > 0 && object.optLong("expiredAt") > System.currentTimeMillis();
    }

    /**
     * The held or stored config while it has not expired, otherwise null.
     */
    synchronized JSONObject getCached() {
        if (isValid(config)) {
            return config;
        }
        String stored = MMKV.defaultMMKV().decodeString(cacheKey);
        if (!TextUtils.isEmpty(stored)) {
            try {
                JSONObject object = new JSONObject(stored);
                if (isValid(object)) {
                    config = object;
                    return object;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    synchronized void clear() {
        config = null;
        MMKV.defaultMMKV().removeValueForKey(cacheKey);
    }

    private synchronized void store(JSONObject object) {
        try {
            if (object.optLong("expiredAt") <= 0) {
                object.put("expiredAt", System.currentTimeMillis() + DEFAULT_TTL_MS);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        config = object;
        MMKV.defaultMMKV().encode(cacheKey, object.toString());
    }

    /**
     * The data API base; null while the sign-in config that decides it is not there yet (the
     * request then goes to the app.backend.url host, or fails and answers the callbacks).
     */
    private static String baseUrl() {
        try {
            return ApiUrls.getDmV2Url();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Answers from the cache when it is valid, otherwise fetches; extra params go into the query.
     */
    void fetch(JSONObject params, ConfigService.ConfigCallback callback) {
        JSONObject cached = getCached();
        if (cached != null) {
            if (callback != null) callback.onResponse(cached);
            return;
        }
        synchronized (this) {
            if (callback != null && !callbacks.contains(callback)) {
                callbacks.add(callback);
            }
            if (loading) {
                return;
            }
            loading = true;
        }
        RequestBuilder.get(baseUrl(), path).setParams(params)
                .execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null && response.length() > 0) {
                            store(response);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        List<ConfigService.ConfigCallback> waiting;
                        JSONObject result;
                        synchronized (ConfigFetcher.this) {
                            waiting = new ArrayList<>(callbacks);
                            callbacks.clear();
                            loading = false;
                            result = config;
                        }
                        for (ConfigService.ConfigCallback item : waiting) {
                            item.onResponse(result);
                        }
                    }
                });
    }
}
