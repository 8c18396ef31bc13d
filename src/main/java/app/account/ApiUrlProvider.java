package app.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import ad.AdUtils;

import app.config3.LaunchDelegate;
import app.config3.LaunchDelegateUtils;

import app.device2.ConfigStore;
import app.device2.DeviceInfoReporter;

import app.device4.ActivityUtils2;
import app.device4.WebPageLauncher;

import platform.framework.host.BaseApplication;
import mobile.client.core.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.launch.UrlBuilder;
import webpage.PageUrlBuilder;

/**
 * API URL 提供者实现类，实现 {@link LaunchDelegate} 接口。
 * <p>
 * <b>功能说明：</b>
 * 管理应用的 URL 构建、页面导航等功能。
 * 作为应用启动管理的核心实现类，负责 URL 构建和页面跳转。
 * </p>
 * <p>
 * <b>主要功能：</b>
 * <ul>
 *   <li>URL 构建：根据环境和配置构建各种 API URL</li>
 *   <li>页面导航：处理 WebView 和页面导航</li>
 *   <li>环境管理：管理测试环境和生产环境</li>
 *   <li>配置管理：从 ConfigStore 读取配置信息</li>
 *   <li>查询参数构建：构建带设备信息的查询参数</li>
 * </ul>
 * </p>
 * <p>
 * <b>技术实现：</b>
 * <ul>
 *   <li>使用 {@link LoginManager} 检查配置状态</li>
 *   <li>使用 {@link ConfigStore} 读取配置信息</li>
 *   <li>使用 {@link DeviceInfoReporter} 构建设备信息</li>
 * </ul>
 * </p>
 *
 */
public class ApiUrlProvider implements LaunchDelegate {
    /**
     * 页面类，用于 WebView 页面跳转
     */
    private Class pageClass;

    @Override
    public String getName() {
        return LaunchDelegateUtils.getClassName(this);
    }

    /**
     * 打开页面。
     * <p>
     * <b>功能说明：</b>
     * 未指定目标页面类时使用已设置的页面类；有页面类时启动该页面，否则交给 {@link AdUtils} 处理。
     * </p>
     *
     * @param context 应用上下文
     * @param builder URL 构建器，用于构建页面 URL
     */
    @Override
    public void initialize(Context context, UrlBuilder builder) {
        // A builder without a target class takes pageClass. That can still be null if setPageClass
        // was never called, and then the URL goes to AdUtils instead.
        if (null == builder.getTargetClass()) {
            builder.setTargetClass(pageClass);
        }
        if (null != builder.getTargetClass()) {
            Bundle bundle = new Bundle();
            // The target page reads the URL and the builder's string form under these two extra
            // keys.
            bundle.putString("ext_webView_from_url", builder.getUrl());
            bundle.putString("ext_webView_pageconfig", builder.toString());
            Intent intent = new Intent(context, builder.getTargetClass());
            intent.putExtras(bundle);
            ActivityUtils2.startActivity(context, intent);
        } else {
            // This path casts context to Activity, so an application context here throws
            // ClassCastException.
            AdUtils.showAd(0, builder.getUrl(), builder.toString(), (Activity) context);
        }
    }

    /**
     * 构建查询字符串。
     * <p>
     * <b>功能说明：</b>
     * 构建包含设备信息的查询字符串，用于 API 请求。
     * 对 token 参数进行 URL 编码。
     * </p>
     *
     * @return String 查询字符串，不包含开头的 "&"
     */
    private String buildQueryString() {
        JSONObject jsonObject = null;
        try {
            // If the device info is not valid JSON, the query string ends up empty.
            jsonObject = new JSONObject(DeviceInfoReporter.buildDeviceInfoJson(null));
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        StringBuilder param = new StringBuilder();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object o = jsonObject.opt(key);
            // Only _token is URL-encoded. Every other value is appended as its plain string form.
            if ("_token".equals(key)) {
                String value = String.valueOf(o);
                try {
                    // If encoding throws, the raw token value is kept.
                    value = URLEncoder.encode(value, "utf-8");
                } catch (Exception e) {
                }
                param.append(String.format("&%s=%s", key, value));
            } else {
                param.append(String.format("&%s=%s", key, o));
            }
        }
        String result = param.toString();
        // Strips the leading "&", so "&a=1&b=2" becomes "a=1&b=2". No keys gives "".
        if (result.length() > 0) {
            result = result.substring(1);
        }
        return result;
    }

    /**
     * 构建基础 URL。
     * <p>
     * <b>功能说明：</b>
     * 从 ConfigStore 读取配置键对应的基础 URL。
     * </p>
     *
     * @param configKey 配置键
     * @param encrypted 传给 ConfigStore 的标志
     * @return String 构建的基础 URL
     */
    private static String buildBaseUrl(String configKey, boolean encrypted) {
        // The stored value is returned as is. Callers append "api/" or "v2/" directly, so it must
        // already end with "/".
        String url = ConfigStore.loadConfigValue(BaseApplication.instance, configKey, encrypted);
        return url;
    }

    /**
     * 打开提现列表。
     * <p>
     * <b>功能说明：</b>
     * 调用 {@link WebPageLauncher#openCashOutList(Activity)} 打开提现列表。
     * </p>
     *
     * @param activity Activity 实例
     */
    @Override
    public void showSplash(Activity activity) {
        WebPageLauncher.openCashOutList(activity);
    }

    /**
     * 获取目标页面类。
     * <p>
     * <b>功能说明：</b>
     * 返回配置的页面类，用于 WebView 页面跳转。
     * </p>
     *
     * @return Class 目标页面类，可能为 null
     */
    @Override
    public Class getTargetClass() {
        return pageClass;
    }

    /**
     * 打开协议页面。
     * <p>
     * <b>功能说明：</b>
     * 调用 {@link WebPageLauncher#openProtocol(Activity)} 打开协议页面。
     * </p>
     *
     * @param activity Activity 实例
     */
    @Override
    public void hideSplash(Activity activity) {
        WebPageLauncher.openProtocol(activity);
    }

    /**
     * 打开提现页面。
     * <p>
     * <b>功能说明：</b>
     * 使用 {@link PageUrlBuilder} 构建提现页面 URL 并打开。
     * </p>
     *
     * @param activity Activity 实例
     */
    @Override
    public void preloadSplash(Activity activity) {
        PageUrlBuilder pageUrlBuilder = new PageUrlBuilder();
        // The path is appended straight to getSecret(). When the config is not ready, that base is
        // the banner key from ConfigStore.
        WebPageLauncher.openPage(activity, pageUrlBuilder.appendPath(getSecret() + "account/newwithdraw").setShowToolbar(false).setShowStatusBar(false).setPageClass(pageClass));
    }

    /**
     * 获取应用 ID。
     * <p>
     * <b>功能说明：</b>
     * 如果配置已就绪，返回 API URL；如果未就绪，返回配置的应用 ID。
     * </p>
     *
     * @return String API URL 或应用 ID
     */
    @Override
    public String getAppId() {
        String api;
        // When the config is ready, a fixed host is chosen by environment. Otherwise the
        // interstitial key from ConfigStore is returned.
        if (LoginManager.getInstance().getConfig().isReady()) {
            api = isTestEnv() ? "https://web.test.example/" : "https://web.example/";
        } else {
            api = ConfigStore.getInterstitialKey();
        }
        return api;
    }

    /**
     * 获取槽位 ID。
     * <p>
     * <b>功能说明：</b>
     * 从 ConfigStore 获取信息流槽位 ID。
     * </p>
     *
     * @return String 槽位 ID
     */
    @Override
    public String getSlotId() {
        return ConfigStore.getFeedKey();
    }

    /**
     * 获取应用密钥。
     * <p>
     * <b>功能说明：</b>
     * 构建应用密钥 URL，根据测试环境选择对应的基础 URL。
     * </p>
     *
     * @return String 应用密钥 URL
     */
    @Override
    public String getAppKey() {
        // Passes true for the flag in both environments. The other base-URL getters pass
        // !isTestEnv(), so they pass false in the test environment.
        return buildBaseUrl(isTestEnv() ? "QFQ_DM_COMMON_API_TEST" : "QFQ_DM_COMMON_API", true) + "api/";
    }

    /**
     * 获取渠道名称。
     * <p>
     * <b>功能说明：</b>
     * 构建渠道名称 URL，根据测试环境选择对应的基础 URL。
     * </p>
     *
     * @return String 渠道名称 URL
     */
    @Override
    public String getChannelName() {
        return buildBaseUrl(isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !isTestEnv()) + "api/";
    }

    /**
     * 打开个人信息页面。
     * <p>
     * <b>功能说明：</b>
     * 调用 {@link WebPageLauncher#openPersonalInfo(Activity)} 打开个人信息页面。
     * </p>
     *
     * @param activity Activity 实例
     */
    @Override
    public void onActivityPaused(Activity activity) {
        // Despite the lifecycle-style name, this opens the personal info page. The other
        // onActivity* methods here also each open a page.
        WebPageLauncher.openPersonalInfo(activity);
    }

    /**
     * 获取平台名称。
     * <p>
     * <b>功能说明：</b>
     * 构建平台名称 URL，根据测试环境选择对应的基础 URL。
     * </p>
     *
     * @return String 平台名称 URL
     */
    @Override
    public String getPlatformName() {
        return buildBaseUrl(isTestEnv() ? "QFQ_DM_DATA2_API_TEST" : "QFQ_DM_DATA2_API", !isTestEnv()) + "api/";
    }

    /**
     * 打开反馈页面。
     * <p>
     * <b>功能说明：</b>
     * 调用 {@link WebPageLauncher#openFeedback(Activity)} 打开反馈页面。
     * </p>
     *
     * @param activity Activity 实例
     */
    @Override
    public void onActivityResumed(Activity activity) {
        WebPageLauncher.openFeedback(activity);
    }

    /**
     * 打开关于页面。
     * <p>
     * <b>功能说明：</b>
     * 调用 {@link WebPageLauncher#openAbout(Activity)} 打开关于页面。
     * </p>
     *
     * @param activity Activity 实例
     */
    @Override
    public void onActivityStarted(Activity activity) {
        WebPageLauncher.openAbout(activity);
    }

    /**
     * 获取密钥。
     * <p>
     * <b>功能说明：</b>
     * 如果配置已就绪，返回 API URL；如果未就绪，返回配置的 banner 密钥。
     * </p>
     *
     * @return String API URL 或密钥
     */
    @Override
    public String getSecret() {
        String api;
        if (LoginManager.getInstance().getConfig().isReady()) {
            api = isTestEnv() ? "https://web3.test.example/" : "https://web3.example/";
        } else {
            api = ConfigStore.getBannerKey();
        }
        return api;
    }

    /**
     * 获取描述信息。
     * <p>
     * <b>功能说明：</b>
     * 构建描述信息 URL，根据测试环境选择对应的基础 URL。
     * </p>
     *
     * @return String 描述信息 URL
     */
    @Override
    public String getDescription() {
        return buildBaseUrl(isTestEnv() ? "QFQ_DM_DATA3_API_TEST" : "QFQ_DM_DATA3_API", !isTestEnv()) + "api/";
    }

    /**
     * 打开隐私协议页面。
     * <p>
     * <b>功能说明：</b>
     * 调用 {@link WebPageLauncher#openPrivacyProtocol(Activity)} 打开隐私协议页面。
     * </p>
     *
     * @param activity Activity 实例
     */
    @Override
    public void onActivityStopped(Activity activity) {
        WebPageLauncher.openPrivacyProtocol(activity);
    }

    /**
     * 打开测速页面。
     * <p>
     * <b>功能说明：</b>
     * 调用 {@link WebPageLauncher#openSpeedTest(Activity)} 打开测速页面。
     * </p>
     *
     * @param activity Activity 实例
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        WebPageLauncher.openSpeedTest(activity);
    }

    /**
     * 设置页面类。
     * <p>
     * <b>功能说明：</b>
     * 设置目标页面类，用于 WebView 页面跳转。
     * </p>
     *
     * @param pageClass 目标页面类
     */
    public void setPageClass(Class pageClass) {
        this.pageClass = pageClass;
    }

    /**
     * 检查是否为测试环境。
     * <p>
     * <b>功能说明：</b>
     * 从 LoginManager 获取配置信息，判断是否为测试环境。
     * </p>
     *
     * @return boolean 测试环境返回 true，生产环境返回 false
     */
    public boolean isTestEnv() {
        // Read fresh on every call, so the environment can change between two getters.
        return LoginManager.getInstance().getConfig().isTestEnv();
    }

    @Override
    public String getVersion() {
        // Returns null, so callers must handle a missing version.
        return null;
    }

    /**
     * 打开隐私政策页面。
     * <p>
     * <b>功能说明：</b>
     * 调用 {@link WebPageLauncher#openPrivacyPolicy(Activity)} 打开隐私政策页面。
     * </p>
     *
     * @param activity Activity 实例
     */
    @Override
    public void onActivityCreated(Activity activity) {
        WebPageLauncher.openPrivacyPolicy(activity);
    }

    /**
     * 获取标题。
     * <p>
     * <b>功能说明：</b>
     * 构建标题 URL，根据测试环境选择对应的基础 URL。
     * </p>
     *
     * @return String 标题 URL
     */
    @Override
    public String getTitle() {
        // In production this reads the same key as getIconUrl, so both return the same URL. Only
        // the test keys differ.
        return buildBaseUrl(isTestEnv() ? "QFQ_DM_DATA_API_V2_TEST" : "QFQ_DM", !isTestEnv()) + "v2/";
    }

    /**
     * 构建 URL。
     * <p>
     * <b>功能说明：</b>
     * 在输入 URL 后添加查询参数，处理已有查询参数的情况。
     * </p>
     *
     * @param url 输入的 URL
     * @return String 构建后的 URL
     */
    @Override
    public String buildUrl(String url) {
        // A null url throws NullPointerException here.
        StringBuilder uri = new StringBuilder(url);
        // "?" is added only if url has none yet. So "a?x=1" becomes "a?x=1&…". An empty query
        // leaves a trailing "?" or "&".
        uri.append(url.indexOf("?") >= 0 ? "&" : "?");
        uri.append(buildQueryString());
        return uri.toString();
    }

    /**
     * 获取图标 URL。
     * <p>
     * <b>功能说明：</b>
     * 构建图标 URL，根据测试环境选择对应的基础 URL。
     * </p>
     *
     * @return String 图标 URL
     */
    @Override
    public String getIconUrl() {
        return buildBaseUrl(isTestEnv() ? "QFQ_DM_WITHDRAW_DATA_API_V2_TEST" : "QFQ_DM", !isTestEnv()) + "v2/";
    }
}
