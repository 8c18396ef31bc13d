package app.account;

import org.json.JSONObject;

import app.config3.ConfigService;
import app.config3.ConfigServiceUtils;

import app.util.NumberFormatUtil;

import remoteconfig.AbTestManager;
import remoteconfig.FunctionConfigManager;
import remoteconfig.WithdrawConfigManager;

/**
 * 配置管理器实现类，实现 {@link ConfigService} 接口。
 * <p>
 * <b>功能说明：</b>
 * 管理应用配置信息，从远程服务器获取配置并通过回调返回。
 * 作为配置管理的核心实现类，负责配置数据的获取和管理。
 * </p>
 * <p>
 * <b>主要功能：</b>
 * <ul>
 *   <li>配置获取：从远程服务器获取配置信息</li>
 *   <li>回调管理：通过回调返回获取到的配置</li>
 *   <li>标签处理：处理用户标签锚点等配置</li>
 *   <li>数据解析：解析配置数据并返回特定字段</li>
 * </ul>
 * </p>
 * <p>
 * <b>技术实现：</b>
 * <ul>
 *   <li>使用 {@link AbTestManager} 进行 A/B 测试配置管理</li>
 *   <li>使用 {@link WithdrawConfigManager} 进行提现配置管理</li>
 *   <li>使用 {@link FunctionConfigManager} 进行功能配置管理</li>
 * </ul>
 * </p>
 */
public class ConfigManagerImpl implements ConfigService {
    /**
     * 配置数据管理器，用于 A/B 测试配置管理
     */
    private AbTestManager configData;
    /**
     * 用户标签锚点
     */
    private String        labelAnchor;

    @Override
    public String getName() {
        return ConfigServiceUtils.getClassName(this);
    }

    /**
     * 获取配置数据管理器。
     * <p>
     * <b>功能说明：</b>
     * 延迟初始化配置数据管理器。
     * </p>
     *
     * @return AbTestManager 配置数据管理器
     */
    private AbTestManager getConfigData() {
        // Created on first use and reused on every later call.
        if (null == configData) {
            configData = new AbTestManager();
        }
        return configData;
    }

    /**
     * 解析标签锚点。
     * <p>
     * <b>功能说明：</b>
     * 从配置数据中解析用户标签锚点字段。
     * </p>
     *
     * @param object 配置 JSON 对象
     */
    private void parseLabelAnchor(JSONObject object) {
        // A null config clears labelAnchor to null. A config without the key gives "".
        labelAnchor = object != null ? object.optString("userLabelAnchor") : null;
    }

    /**
     * 注册配置回调。
     * <p>
     * <b>功能说明：</b>
     * 获取配置，在获取到配置信息时触发回调。
     * 委托给 {@link WithdrawConfigManager} 进行处理。
     * </p>
     *
     * @param callback 配置回调，当配置获取成功时触发
     */
    @Override
    public void registerCallback(ConfigCallback callback) {
        // Fetches the withdraw config. The fetch still runs when callback is null, which refresh
        // relies on.
        WithdrawConfigManager.getInstance().fetch(object -> {
            if (callback != null) callback.onResponse(object);
        });
    }

    /**
     * 获取配置信息（通过配置 ID）。
     * <p>
     * <b>功能说明：</b>
     * 根据配置 ID 获取配置信息，并通过回调返回结果。
     * 委托给 {@link AbTestManager} 进行处理。
     * </p>
     *
     * @param step             配置 ID
     * @param resultCallback 配置结果回调，成功时返回配置字符串
     */
    @Override
    public void fetchConfig(int step, ConfigStringCallback resultCallback) {
        getConfigData().fetchConfig(step, object -> {
            // The callback gets the "parameters" field. It gets "" when the config object is null
            // or lacks that field.
            if (resultCallback != null) resultCallback.onResponse(object != null ? object.optString("parameters") : "");
        });
    }

    /**
     * 获取功能配置。
     * <p>
     * <b>功能说明：</b>
     * 获取功能配置，在获取到配置信息时触发回调。
     * 委托给 {@link FunctionConfigManager} 进行处理。
     * </p>
     *
     * @param callback 配置回调，当配置获取成功时触发
     */
    @Override
    public void unregisterCallback(ConfigCallback callback) {
        // Fetches the function config and forwards it. Nothing is registered or removed here.
        FunctionConfigManager.getInstance().fetch(object -> {
            if (callback != null) callback.onResponse(object);
        });
    }

    /**
     * 刷新配置信息。
     * <p>
     * <b>功能说明：</b>
     * 刷新所有配置信息，并从功能配置中解析用户标签锚点。
     * 通过多次调用相关方法实现配置刷新。
     * </p>
     */
    @Override
    public void refresh() {
        // Starts three independent fetches. Only the function config result is kept locally, as
        // labelAnchor. The other two are sent with no callback.
        fetchConfig(0, null);
        registerCallback(null);
        unregisterCallback(object -> {
            parseLabelAnchor(object);
        });
    }

    /**
     * 获取配置信息（通过配置键）。
     * <p>
     * <b>功能说明：</b>
     * 根据配置键获取配置信息，并通过回调返回结果。
     * 首先将配置键解析为配置 ID，然后交给 {@link AbTestManager} 处理。
     * </p>
     *
     * @param key              配置键
     * @param resultCallback 配置结果回调，成功时返回配置字符串
     */
    @Override
    public void fetchConfigByKey(String key, ConfigStringCallback resultCallback) {
        // The key is first turned into an int ID by getMetaInt, then fetched the same way as
        // fetchConfig.
        getConfigData().fetchConfig(NumberFormatUtil.getMetaInt(key), object -> {
            if (resultCallback != null) resultCallback.onResponse(object != null ? object.optString("parameters") : "");
        });
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
