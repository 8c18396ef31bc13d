/*
 * Fetches A/B test configs per experiment number, each through its own ConfigFetcher, so every
 * abCode has a separate cache and request queue. fetchAbTestData is the same call as fetchConfig.
 */
package remoteconfig;

import android.util.SparseArray;

import org.json.JSONException;
import org.json.JSONObject;

import app.config3.ConfigService;

/**
 * A/B 实验配置，按实验编号从 "Home/GetAbTestConfig"（参数 abCode）拉取；结果的 "parameters" 是该实验的参数。
 */
public class AbTestManager {
    public static final String PATH = "Home/GetAbTestConfig";

    /**
     * Entries are created lazily under the lock; for example, abCode 7 gets the cache key
     * KEY_AB_TEST_CONFIG_7.
     */
    private final SparseArray<ConfigFetcher> fetchers = new SparseArray<>();

    private synchronized ConfigFetcher fetcherFor(int abCode) {
        ConfigFetcher fetcher = fetchers.get(abCode);
        if (fetcher == null) {
            fetcher = new ConfigFetcher(PATH, "KEY_AB_TEST_CONFIG_" + abCode);
            fetchers.put(abCode, fetcher);
        }
        return fetcher;
    }

    public void fetchConfig(int abCode, ConfigService.ConfigCallback callback) {
        JSONObject params = new JSONObject();
        try {
            // If the put fails, the request still goes out without abCode.
            params.put("abCode", abCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        fetcherFor(abCode).fetch(params, callback);
    }

    public void fetchAbTestData(int abCode, ConfigService.ConfigCallback callback) {
        fetchConfig(abCode, callback);
    }
}
