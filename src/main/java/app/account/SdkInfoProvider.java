package app.account;

import ad.AdUtils;

import ad.sdk.AdSdkManager;

import app.config3.SdkInfoUtils;

import app.device2.AdPlacementManager;

import app.device4.AdConfigReader;

import mobile.client.core.login.LoginManager;

/**
 * 广告 SDK 信息提供者实现类，实现 {@link app.config3.SdkInfoProvider} 接口。
 * <p>
 * <b>功能说明：</b>
 * 提供广告 SDK 的版本信息、配置、状态等功能。
 * 作为广告 SDK 信息管理的核心实现类，负责获取 SDK 相关信息。
 * </p>
 * <p>
 * <b>主要功能：</b>
 * <ul>
 *   <li>SDK 信息：提供 SDK 版本、渠道、令牌等信息</li>
 *   <li>设备信息：提供设备 ID、应用版本等信息</li>
 *   <li>配置管理：管理 SDK 配置参数</li>
 *   <li>状态查询：查询 SDK 初始化状态、在线状态等</li>
 *   <li>参数编码：提供参数编码功能</li>
 * </ul>
 * </p>
 * <p>
 * <b>技术实现：</b>
 * <ul>
 *   <li>使用 {@link AdUtils} 作为底层实现</li>
 *   <li>使用 {@link LoginManager} 获取用户和设备信息</li>
 *   <li>使用 {@link AdSdkManager} 获取 SDK 管理器</li>
 *   <li>使用 {@link AdConfigReader} 获取配置信息</li>
 * </ul>
 * </p>
 */
public class SdkInfoProvider implements app.config3.SdkInfoProvider {
    @Override
    public String getName() {
        return SdkInfoUtils.getClassName(this);
    }

    /**
     * 获取 SDK 版本。
     * <p>
     * <b>功能说明：</b>
     * 返回 SDK 的渠道名称，作为 SDK 版本标识。
     * </p>
     *
     * @return String SDK 版本（渠道名称）
     */
    @Override
    public String getSdkVersion() {
        // The version reported here is the channel name from AdUtils.
        return AdUtils.getChannelName();
    }

    /**
     * 获取 SDK 令牌。
     * <p>
     * <b>功能说明：</b>
     * 返回 SDK 的签名。
     * </p>
     *
     * @return String SDK 令牌（签名）
     */
    @Override
    public String getToken() {
        return AdUtils.getSignature();
    }

    /**
     * 获取应用版本信息。
     * <p>
     * <b>功能说明：</b>
     * 返回设备信息。
     * </p>
     *
     * @return String 应用版本信息
     */
    @Override
    public String getAppVersion() {
        // The app version reported here is the device info string from AdUtils.
        return AdUtils.getDeviceInfo();
    }

    /**
     * 获取设备 ID。
     * <p>
     * <b>功能说明：</b>
     * 从 LoginManager 获取设备 ID。
     * </p>
     *
     * @return String 设备 ID
     */
    @Override
    public String getDeviceId() {
        // Reads LoginManager's config. getSecretKey takes its ID from AdUtils instead.
        return LoginManager.getInstance().getConfig().getDeviceId();
    }


    /**
     * 获取渠道名称。
     * <p>
     * <b>功能说明：</b>
     * 通过 AdPlacementManager 根据广告槽位 ID 获取对应的平台 ID。
     * </p>
     *
     * @param slotId 广告槽位 ID
     * @return String 渠道名称（平台 ID）
     */
    @Override
    public String getChannel(String slotId) {
        return AdPlacementManager.getPlatformId(slotId);
    }

    /**
     * 获取密钥。
     * <p>
     * <b>功能说明：</b>
     * 返回 {@link AdUtils#getDeviceId()} 的结果。
     * </p>
     *
     * @return String 密钥
     */
    @Override
    public String getSecretKey() {
        // Returns AdUtils' device ID, not the one from getDeviceId.
        return AdUtils.getDeviceId();
    }

    /**
     * 获取配置值。
     * <p>
     * <b>功能说明：</b>
     * 返回请求 JSON，包含配置参数信息。
     * </p>
     *
     * @return String 配置值（请求 JSON）
     */
    @Override
    public String getConfigValue(String configKey) {
        return AdUtils.buildRequestJson(configKey);
    }

    /**
     * 检查是否初始化。
     * <p>
     * <b>功能说明：</b>
     * 通过 AdConfigReader 检查视频广告是否已启用。
     * </p>
     *
     * @return boolean true 表示已初始化，false 表示未初始化
     */
    @Override
    public boolean isInitialized() {
        // Reports whether video ads are enabled in AdConfigReader, not any SDK start-up state.
        return AdConfigReader.isVideoEnabled();
    }

    /**
     * 检查是否在线。
     * <p>
     * <b>功能说明：</b>
     * 从 LoginManager 获取在线状态。
     * </p>
     *
     * @return boolean true 表示在线，false 表示离线
     */
    @Override
    public boolean isOnline() {
        return LoginManager.getInstance().getConfig().isOnline();
    }

    /**
     * 检查是否为调试模式。
     * <p>
     * <b>功能说明：</b>
     * 返回 SDK 的启用状态。
     * </p>
     *
     * @return boolean true 表示调试模式，false 表示正常模式
     */
    @Override
    public boolean isDebug() {
        // Mirrors AdUtils.isEnabled.
        return AdUtils.isEnabled();
    }

    /**
     * 获取初始化时间。
     * <p>
     * <b>功能说明：</b>
     * 从广告配置中获取注册时间。
     * </p>
     *
     * @return long 注册时间，如果配置为 null 则返回 0
     */
    @Override
    public long getInitTime() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            // Returns 0 when no ad config is loaded yet.
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        return 0L;
    }

    /**
     * 获取网络类型。
     * <p>
     * <b>功能说明：</b>
     * 返回 {@link AdUtils#getRegisterDays()} 的结果。
     * </p>
     *
     * @return int 网络类型
     */
    @Override
    public int getNetworkType() {
        // Returns whatever AdUtils.getRegisterDays yields.
        return AdUtils.getRegisterDays();
    }

    /**
     * 获取参数。
     * <p>
     * <b>功能说明：</b>
     * 对输入的字符串进行编码。
     * </p>
     *
     * @param input 输入字符串
     * @return String 编码后的字符串
     */
    @Override
    public String getParam(String input) {
        return AdUtils.encode(input);
    }

    /**
     * 获取重试限制。
     * <p>
     * <b>功能说明：</b>
     * 对输入的整数进行处理，返回重试限制值。
     * </p>
     *
     * @param input 输入整数
     * @return int 处理后的重试限制值
     */
    @Override
    public int getRetryLimit(int input) {
        return AdUtils.resolveInt(input);
    }

    @Override
    public String getVersion() {
        // Returns null, so callers must handle a missing version.
        return null;
    }
}
