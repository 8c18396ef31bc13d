package base;

import android.text.TextUtils;

import mobile.client.core.login.LoginManager;
import remoteconfig.FunctionConfigManager;
import tracking.session.TrackerConfig;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * SDK 入口：远端功能配置与应用配置。
 */
public final class SdkManager {

    private static final AppConfig APP_CONFIG = new AppConfig();

    private SdkManager() {
    }

    /**
     * The function config ("Home/GetAppJsonConfig"), which carries switches such as
     * wechartLoginWin.
     */
    public static FunctionConfigManager getRemoteConfig() {
        return FunctionConfigManager.getInstance();
    }

    public static AppConfig getAppConfig() {
        return APP_CONFIG;
    }

    /**
     * 应用配置。
     */
    public static final class AppConfig {

        private final AuthConfig authConfig = new AuthConfig();

        private AppConfig() {
        }

        public AuthConfig getAuthConfig() {
            return authConfig;
        }
    }

    /**
     * 第三方授权配置。
     */
    public static final class AuthConfig {

        private AuthConfig() {
        }

        /**
         * The app id sent to the auth endpoints: the one in the announced SDK info, else the one
         * of the login config; null before either is set.
         */
        public String getAppId() {
            QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
            if (sdkInfo != null && !TextUtils.isEmpty(sdkInfo.getAppId())) {
                return sdkInfo.getAppId();
            }
            TrackerConfig config = LoginManager.getInstance().getConfig();
            return config == null ? null : config.getAppId();
        }
    }
}
