package app.config3;

import org.json.JSONObject;

/**
 * 配置拉取服务接口。
 */
public interface ConfigService extends VersionedModule {
    interface ConfigCallback {
        void onResponse(JSONObject json);
    }

    interface ConfigStringCallback {
        void onResponse(String result);
    }

    /**
     * Registered callbacks receive a JSONObject, while the fetch methods answer through
     * ConfigStringCallback with a string.
     */
    void unregisterCallback(ConfigCallback callback);

    void fetchConfig(int accountType, ConfigStringCallback callback);

    void registerCallback(ConfigCallback callback);

    void fetchConfigByKey(String configKey, ConfigStringCallback callback);

    @Override
    String getName();

    void refresh();
}
