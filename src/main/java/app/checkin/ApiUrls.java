/*
 * Builds the base URLs for the app's API and web hosts from stored configuration, switching
 * between production and test keys by the login config's test flag. The three data URL getters
 * pick a key, resolve it through ConfigStore and append a fixed path segment. The static and web
 * getters return fixed hosts when web3 mode is on, and otherwise read a ConfigStore getter.
 */
package app.checkin;

import platform.framework.host.BaseApplication;
import mobile.client.core.login.LoginManager;

import app.device2.ConfigStore;

/**
 * API 域名配置，根据当前环境（正式/测试）解析 URL。
 */
public class ApiUrls {

    /**
     * 按配置键解析 URL。
     */
    private static String resolveUrl(final String buildConfigKey, final boolean fallbackToBuildConfig) {
        // Reads the key's value from ConfigStore with the application instance as context, passing
        // the fallback flag through unchanged.
        return ConfigStore.loadConfigValue(BaseApplication.instance, buildConfigKey, fallbackToBuildConfig);
    }

    /**
     * 获取 DATA2 API BaseUrl，测试环境使用测试配置键。
     */
    public static String getDataApi2Url() {
        final String key = isTestMode() ? "QFQ_DM_DATA2_API_TEST" : "QFQ_DM_DATA2_API";
        // Fallback is allowed only in production, so test keys are resolved without it. The suffix
        // is appended directly, with no slash added between the two parts.
        final String url = resolveUrl(key, !isTestMode());
        return url + "api/";
    }

    /**
     * 获取 DATA4 API BaseUrl，测试环境使用测试配置键。
     */
    public static String getDataApi4Url() {
        final String key = isTestMode() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API";
        final String url = resolveUrl(key, !isTestMode());
        return url + "api/";
    }

    /**
     * 获取 QFQ_DM 对应的 API BaseUrl（测试为 QFQ_DM_DATA_API_V2_TEST）。
     */
    public static String getDmV2Url() {
        final String key = isTestMode() ? "QFQ_DM_DATA_API_V2_TEST" : "QFQ_DM";
        final String url = resolveUrl(key, !isTestMode());
        return url + "v2/";
    }

    /**
     * 从配置获取 API BaseUrl。
     */
    public static String getApiUrl() {
        return ConfigStore.getFeedKey();
    }

    /**
     * 获取 BaseUrl，web3 模式下使用固定域名，否则从配置获取。
     */
    public static String getStaticUrl() {
        // Web3 mode takes priority over configuration, so the test flag alone picks the fixed
        // host.
        if (LoginManager.getInstance().getConfig().isWeb3Mode()) {
            return isTestMode() ? "https://pages-test.example/" : "https://pages.example/";
        }
        return ConfigStore.getBannerKey();
    }

    /**
     * 获取 H5 BaseUrl，web3 模式下使用固定域名，否则从配置获取。
     */
    public static String getWebUrl() {
        if (LoginManager.getInstance().getConfig().isWeb3Mode()) {
            return isTestMode() ? "https://portal-test.example/" : "https://portal.example/";
        }
        return ConfigStore.getInterstitialKey();
    }

    /**
     * 当前是否为测试环境。
     */
    public static boolean isTestMode() {
        return LoginManager.getInstance().getConfig().isTestMode();
    }

    /**
     * Ignores both arguments and always returns the same constant.
     */
    public static float sampleFloat(final long n, final double n2) {
        return 0.8364748F;
    }
}
