/*
 * Fetches the withdraw config through one shared ConfigFetcher. fetch, fetchConfig and load are
 * the same call, and fetchWithdrawShow reduces the result to one flag.
 */
package remoteconfig;

import app.callback.Callbacks;
import app.config3.ConfigService;

/**
 * 提现配置，来自 "Home/GetWithdrawConfig"。
 */
public class WithdrawConfigManager {
    public static final String PATH = "Home/GetWithdrawConfig";

    private static final WithdrawConfigManager INSTANCE = new WithdrawConfigManager();

    /**
     * MMKV key under which the config is kept across restarts until it expires.
     */
    private final ConfigFetcher fetcher = new ConfigFetcher(PATH, "KEY_WITHDRAW_CONFIG");

    private WithdrawConfigManager() {
    }

    public static WithdrawConfigManager getInstance() {
        return INSTANCE;
    }

    public void fetch(ConfigService.ConfigCallback callback) {
        fetcher.fetch(null, callback);
    }

    public void fetchConfig(ConfigService.ConfigCallback callback) {
        fetch(callback);
    }

    public void load(ConfigService.ConfigCallback callback) {
        fetch(callback);
    }

    /**
     * Whether withdrawal is shown: the config's "withdrawShow", true when the config or the key
     * is missing.
     */
    public void fetchWithdrawShow(Callbacks.ResultCallback<Boolean> callback) {
        fetch(config -> {
            if (callback != null) {
                // A failed fetch with nothing cached gives a null config, which counts as shown:
                // true.
                callback.onResult(config == null || config.optBoolean("withdrawShow", true));
            }
        });
    }
}
