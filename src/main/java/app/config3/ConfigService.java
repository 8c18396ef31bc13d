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

    // The pages call the same fetches under these names: the JSON ones load the function
    // config (as unregisterCallback does), fetchLoginInfo the withdraw config (as
    // registerCallback does), and the int ones an A/B test's parameters (as fetchConfig does).

    default void fetchConfig(ConfigCallback callback) {
        unregisterCallback(callback);
    }

    default void subscribe(ConfigCallback callback) {
        unregisterCallback(callback);
    }

    default void fetchAdConfig(ConfigCallback callback) {
        unregisterCallback(callback);
    }

    default void requestFeed(ConfigCallback callback) {
        unregisterCallback(callback);
    }

    default void fetchLoginInfo(ConfigCallback callback) {
        registerCallback(callback);
    }

    default void queryValue(int abCode, ConfigStringCallback callback) {
        fetchConfig(abCode, callback);
    }

    default void getAbTestValue(int abCode, ConfigStringCallback callback) {
        fetchConfig(abCode, callback);
    }

    default void fetchAbTestValue(int abCode, ConfigStringCallback callback) {
        fetchConfig(abCode, callback);
    }

    default void fetch(int abCode, ConfigStringCallback callback) {
        fetchConfig(abCode, callback);
    }

    default void load(int abCode, ConfigStringCallback callback) {
        fetchConfig(abCode, callback);
    }
}
