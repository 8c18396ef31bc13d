/*
 * Fluent builder over ConfigInfo: each setter stores one value and returns this, so calls can be
 * chained in any order, and a later call on the same setter overwrites the earlier value.
 */
package info;

import org.json.JSONObject;

import app.remoteconfig.ConfigInfo;

/**
 * 应用启动时由 TrackerConfig 构建的 SDK 信息（设备ID、用户ID、隐私状态等），链式设置。
 * 附加配置 extras 即 {@link #getData()} 返回的数据。
 */
public class SdkInfo extends ConfigInfo {

    private String deviceId;
    private String storedUserId;
    private String appName;
    private boolean registered;
    private boolean privacy;
    private String userId;

    public SdkInfo deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public SdkInfo storedUserId(String storedUserId) {
        this.storedUserId = storedUserId;
        return this;
    }

    public SdkInfo appName(String appName) {
        this.appName = appName;
        return this;
    }

    public SdkInfo registered(boolean registered) {
        this.registered = registered;
        return this;
    }

    public SdkInfo privacy(boolean privacy) {
        this.privacy = privacy;
        return this;
    }

    public SdkInfo extras(JSONObject extras) {
        // Writes the inherited data field rather than a field of its own, so each call replaces
        // whatever data held before; passing null clears it.
        this.data = extras;
        return this;
    }

    public SdkInfo userId(String userId) {
        this.userId = userId;
        return this;
    }
}
