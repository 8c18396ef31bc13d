/*
 * One shared ConfigFetcher serves this config to all callers. fetch, fetchConfig, loadAsync and
 * load are the same call with no extra params, answered from the cache while it is valid and from
 * the network otherwise.
 */
package remoteconfig;

import org.json.JSONObject;

import app.config3.ConfigService;

/**
 * 功能配置（开关、间隔等，见 app.core.config.model.RemoteConfig），来自 "Home/GetAppJsonConfig"。
 */
public class FunctionConfigManager {
    public static final String PATH = "Home/GetAppJsonConfig";

    private static final FunctionConfigManager INSTANCE = new FunctionConfigManager();

    /**
     * Key for the cached copy in MMKV; clearCache removes it and the in-memory copy, so the next
     * fetch goes to the network.
     */
    private final ConfigFetcher fetcher = new ConfigFetcher(PATH, "KEY_FUNCTION_CONFIG");

    private FunctionConfigManager() {
    }

    public static FunctionConfigManager getInstance() {
        return INSTANCE;
    }

    public void fetch(ConfigService.ConfigCallback callback) {
        fetcher.fetch(null, callback);
    }

    public void fetchConfig(ConfigService.ConfigCallback callback) {
        fetch(callback);
    }

    public void loadAsync(ConfigService.ConfigCallback callback) {
        fetch(callback);
    }

    public void load(ConfigService.ConfigCallback callback) {
        fetch(callback);
    }

    /**
     * The config while it has not expired, otherwise null; never starts a request.
     */
    public JSONObject getCachedConfig() {
        return fetcher.getCached();
    }

    public void clearCache() {
        fetcher.clear();
    }
}
