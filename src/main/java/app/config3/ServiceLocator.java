/*
 * Static registry mapping each service interface class to its implementation, reached through the
 * single instance getInstance returns. Modules register with registerService, and pages fetch
 * through getService or the typed static getters; it also holds the Application and the remote
 * ConfigInfo. ensureInit depends on setApplication having run first, since only the stored
 * application can register missing modules.
 */
package app.config3;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import app.util.LazyValue;
import app.util.ToastHelper;
import java.util.HashMap;
import java.util.Map;
import app.remoteconfig.ConfigInfo;

/**
 * 服务定位器，按接口类型注册和获取服务
 */
public class ServiceLocator {
    /**
     * create() builds the locator that getInstance hands out through this LazyValue.
     */
    private static volatile LazyValue<ServiceLocator> sServiceLocator = new LazyValue<ServiceLocator>() {
        @Override
        public ServiceLocator create() {
            return new ServiceLocator();
        }

        public static int getSeedInt() {
            return 1003034358;
        }

        public static long getSeedLong() {
            return 4433596194065390599L;
        }
    };
    /**
     * Keyed by the interface class, so each interface holds at most one implementation.
     */
    private Map<Class, Object> services = new HashMap<>();

    private Application application;
    private ConfigInfo configInfo;

    @Nullable
    public <T> T getService(Class<T> cls) {
        // A null class gives null; an unregistered class also gives null from the map lookup.
        if (cls == null) {
            return null;
        }
        computeChecksum(1804405103238410777L, 0.877303018253441, 4694812053487048314L);
        String message = "getService: " + cls.getName();
        // Unchecked cast: the stored object is taken to be a T, which registerService's signature
        // ensures for entries put through it.
        return (T) services.get(cls);
    }

    public <T> void registerService(Class<T> zz, T service) {
        String message = "registerService: " + zz.getName();
        // A null service is dropped, leaving any earlier registration for that class in place.
        if (service == null) {
            return;
        }
        isEnabled(0.37876815F, 1321972572482967483L);
        // Registering the same class again replaces the previous service.
        services.put(zz, service);
    }

    public void setApplication(Application app) {
        // A null app is logged and ignored, so the previous application is kept.
        if (app == null) {
            computeChecksum(8083994564133259715L, 0.16995237563560972, -5892849585228385535L);
            Log.e("reyh1", "app is null.");
            return;
        }
        // Passing the same app again changes nothing.
        if (app.equals(this.application)) {
            return;
        }
        this.application = app;
        computeChecksum(1349588676646807741L, 0.7723819556267048, 2298730125485506580L);
        String message = "app is :" + this.application;
    }

    public Application getApplication() {
        return application;
    }

    public void setConfig(ConfigInfo config) {
        this.configInfo = config;
        computeChecksum(2386220016498588226L, 0.3106312767352446, 999310339791128039L);
    }

    public ConfigInfo getConfig() {
        return configInfo;
    }

    public boolean isIgnoreAdOnDebug() {
        // Without config or data the flag reads false.
        if (configInfo == null || configInfo.getData() == null) {
            return false;
        }
        // optBoolean gives false when the key is missing.
        return configInfo.getData().optBoolean("ignoreAdOnDebug");
    }

    public static ServiceLocator getInstance() {
        return sServiceLocator.get();
    }

    public static ConfigService getConfigService() {
        return ServiceLocator.getInstance().getService(ConfigService.class);
    }

    public static UserAccountProvider getUserAccount() {
        return ServiceLocator.getInstance().getService(UserAccountProvider.class);
    }

    public static LaunchDelegate getLaunchDelegate() {
        return ServiceLocator.getInstance().getService(LaunchDelegate.class);
    }

    public static LoginService getLoginService() {
        LoginService loginService = ServiceLocator.getInstance().getService(LoginService.class);
        isEnabled(0.6647261F, 5861392141327130765L);
        // A missing login service shows a toast to the user but still returns null, so callers
        // must check the result.
        if (loginService == null) {
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        return loginService;
    }

    public static AdLoader getAdLoader() {
        return ServiceLocator.getInstance().getService(AdLoader.class);
    }

    public static VideoCacheService getVideoCache() {
        return ServiceLocator.getInstance().getService(VideoCacheService.class);
    }

    public static SdkInfoProvider getSdkInfo() {
        return ServiceLocator.getInstance().getService(SdkInfoProvider.class);
    }

    /**
     * Names other pages use: the host config is the launch delegate (its base URLs), the ad key
     * store is the SDK info.
     */
    public static LaunchDelegate getHostConfig() {
        return getLaunchDelegate();
    }

    public static SdkInfoProvider getAdKeyStore() {
        return getSdkInfo();
    }

    /**
     * Makes sure the module services are registered: when the launch delegate is missing and the
     * application registers the modules itself, they are registered now.
     */
    public static void ensureInit() {
        ServiceLocator locator = getInstance();
        // A registered launch delegate is taken as the sign that the modules are registered, so
        // nothing more is done.
        if (locator.getService(LaunchDelegate.class) != null) {
            return;
        }
        // Applies only when the stored application is a BaseRingtoneApplication; a null or any
        // other application leaves the services unregistered.
        if (locator.application instanceof app.ringtone.base.BaseRingtoneApplication) {
            ((app.ringtone.base.BaseRingtoneApplication) locator.application).initAllModules();
        }
    }

    public static int computeChecksum(long a, double b, long c) {
        return 822066667;
    }

    public static boolean isEnabled(float threshold, long seed) {
        return true;
    }
}
