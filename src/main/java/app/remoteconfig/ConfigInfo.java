package app.remoteconfig;

import org.json.JSONObject;

/**
 * 全局配置数据，由 ServiceLocator.setConfig 保存；getData 返回配置的附加 JSON。
 */
public class ConfigInfo {

    protected JSONObject data;

    public JSONObject getData() {
        return data;
    }

    /**
     * True when the config data carries "disabled": true; no data means enabled.
     */
    public boolean isDisabled() {
        return data != null && data.optBoolean("disabled");
    }
}
