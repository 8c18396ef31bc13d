/*
 * Android application base that, in its creation callback, registers plugins in every process,
 * installs phone-info hooks when the app config reports privacy enabled or registered, and then
 * does further setup only in the main process. In the main process, initAllModules stores an
 * SdkInfo in ServiceLocator and registers one implementation under each service interface. After
 * that it sets a notch provider, runs the subclass's initServices2 and attaches a login callback.
 * Heavier SDK setup (ad utilities, config and ad-cache refresh, splash whitelist) waits until
 * onPrivacyChanged reports approval. Subclasses supply the main Activity class, plugin
 * registration and extra services.
 */
package app.ringtone.base;

import com.alipay.sdk.app.AlipayResultActivity;

import platform.framework.host.BaseApplication;
import mobile.client.core.login.LoginManager;
import app.sdk.core.privacy.SplashConfig;
import com.client.sdk.wechat.WxEntryActivity;

import ad.adapter.AccountBinder;

import ad.AdUtils;
import ad.cache.AdConfigCache;
import app.config3.AdLoader;
import app.config3.ConfigService;
import app.config3.LaunchDelegate;
import app.config3.LoginService;
import app.config3.RequestService;
import app.config3.SdkInfoProvider;
import app.config3.ServiceLocator;
import app.config3.UserAccountProvider;
import app.config3.VideoCacheService;
import app.device4.AppInfo;
import app.device4.PhoneInfoHook;
import floatwindow.FloatCallback;
import app.account.ActivityRouterImpl;
import ad.adapter.AdLoaderAdapter;
import app.account.ApiUrlProvider;
import app.account.ConfigManagerImpl;
import app.account.RequestHelper;
import app.account.UserManagerImpl;
import info.SdkInfo;
import login.LoginCallbackImpl;
import notch.NotchProviderImpl;
import tracking.session.TrackerConfig;
import app.util.ScreenUtil;

import vch.qqf.common.module.IQfqModule;

/**
 * Ringtone 模块 Application 基类。
 *
 * <p>负责 SDK 配置信息的设置，以及向 ServiceLocator 注册各模块实现。
 *
 * <p><b>子类需要实现：</b>
 * <ul>
 *   <li>{@link #getMainActivityClass2()} - 返回模块的主 Activity 类</li>
 *   <li>{@link #registerPlugins()} - 注册模块插件</li>
 *   <li>{@link #initServices2()} - 初始化服务</li>
 * </ul>
 */
public abstract class BaseRingtoneApplication extends BaseApplication {

    /**
     * 获取主 Activity 类。子类必须实现。
     */
    public abstract Class getMainActivityClass2();

    /**
     * 注册模块插件。
     */
    public abstract void registerPlugins();

    /**
     * 初始化服务。
     */
    public abstract void initServices2();

    @Override
    public void onCreate() {
        // Base setup runs first; the subclass hooks and registrations below all come after it.
        super.onCreate();
        // Unlike the block further down, plugin registration runs in every process.
        registerPlugins();
        // Either flag alone is enough to install the hooks; both come from the same config object
        // that initSdkInfo copies into SdkInfo.
        if (getAppConfig().isPrivacyEnabled() || getAppConfig().isRegistered()) {
            PhoneInfoHook.installHooks(this);
        }
        // 仅在主进程初始化各模块
        if (AppInfo.isMainProcess(this)) {
            // Runs before initServices2, so when the subclass hook runs, every interface
            // registered in initAllModules already has an implementation in ServiceLocator.
            initAllModules();
            ScreenUtil.setNotchProvider(new NotchProviderImpl());
            initServices2();
            LoginManager.getInstance().setCallback(new LoginCallbackImpl(this));
        }
    }

    /**
     * 依次设置 SDK 信息，并向 ServiceLocator 注册各模块实现。
     */
    public void initAllModules() {
        // SdkInfo goes in before any implementation is registered, so the config is in place
        // before the registration calls that follow.
        initSdkInfo();
        registerTrafficModule();
        registerDataModule();
        registerWebModule();
        registerAdModule();
        registerDeviceModule();
        registerInitializers();
        registerCallbackRouter();
        registerTrafficHandler();
    }

    /**
     * 注册 LaunchDelegate 实现，并传入主 Activity 类。
     */
    public void registerCallbackRouter() {
        ApiUrlProvider apiUrlProvider = new ApiUrlProvider();
        // getMainActivityClass2 is called here, during onCreate in the main process, so subclasses
        // must be able to answer it that early.
        apiUrlProvider.setPageClass(getMainActivityClass2());
        ServiceLocator.getInstance().registerService(LaunchDelegate.class, apiUrlProvider);
    }

    /**
     * 注册 LoginService 实现到 ServiceLocator。
     */
    public void registerTrafficHandler() {
        ServiceLocator.getInstance().registerService(LoginService.class, new AccountBinder());
    }

    /**
     * 根据应用配置构建 SdkInfo（设备ID、用户ID、隐私状态等），设置到 ServiceLocator。
     */
    public void initSdkInfo() {
        TrackerConfig config = getAppConfig();
        // Every builder value is read from the config at this moment, and the finished SdkInfo is
        // handed to ServiceLocator as its config.
        ServiceLocator.getInstance().setConfig(new SdkInfo()
                .deviceId(config.getDeviceId())
                .storedUserId(config.getStoredUserId())
                .appName(config.getAppName())
                .registered(config.isRegistered())
                .privacy(config.isPrivacyEnabled())
                .extras(config.getExtras())
                .userId(config.getUserId()));
    }

    /**
     * 将 Activity 添加到开屏白名单。
     */
    public void addSplashWhitelist() {
        // Entries are fully qualified class names. They are added only from initSdkComponents, so
        // the list is filled only after privacy approval.
        IQfqModule.splashWhiteList.add(WxEntryActivity.class.getName());
        IQfqModule.splashWhiteList.add(AlipayResultActivity.class.getName());
    }

    /**
     * 注册 VideoCacheService 实现到 ServiceLocator。
     */
    public void registerInitializers() {
        ServiceLocator.getInstance().registerService(VideoCacheService.class, new ActivityRouterImpl());
    }

    @Override
    public SplashConfig getInitListener() {
        // A new SplashConfig is built on every call, with both flags set to true.
        SplashConfig splashConfig = new SplashConfig();
        splashConfig.setShowAppNameInSplashBottom(true);
        splashConfig.setOriginalLogicLoadSplash(true);
        return splashConfig;
    }

    /**
     * 注册 RequestService 实现到 ServiceLocator。
     */
    public void registerAdModule() {
        ServiceLocator.getInstance().registerService(RequestService.class, new RequestHelper());
    }

    /**
     * 注册 ConfigService 实现到 ServiceLocator。
     */
    public void registerWebModule() {
        ServiceLocator.getInstance().registerService(ConfigService.class, new ConfigManagerImpl());
    }

    /**
     * 注册 AdLoader 实现到 ServiceLocator。
     */
    public void registerTrafficModule() {
        ServiceLocator.getInstance().registerService(AdLoader.class, new AdLoaderAdapter());
    }

    /**
     * 注册 UserAccountProvider 实现到 ServiceLocator。
     */
    public void registerDataModule() {
        ServiceLocator.getInstance().registerService(UserAccountProvider.class, new UserManagerImpl());
    }

    /**
     * 注册 SdkInfoProvider 实现到 ServiceLocator。
     */
    public void registerDeviceModule() {
        // The fully qualified name is needed because the simple name SdkInfoProvider already
        // refers to the imported app.config3 interface used as the key.
        ServiceLocator.getInstance().registerService(SdkInfoProvider.class, new app.account.SdkInfoProvider());
    }

    @Override
    public FloatCallback getPushConfig() {
        // Returns a new FloatCallback on each call.
        return new FloatCallback();
    }

    @Override
    public boolean isSdkInitEnabled() {
        // Always true, so SDK initialisation is never switched off by this class.
        return true;
    }

    /**
     * 初始化 SDK 核心组件。
     */
    public void initSdkComponents() {
        // Reached only through setupWithFlag(true). Ad utilities are initialised first, then the
        // config service and ad config cache are refreshed, and the splash whitelist is filled
        // last.
        AdUtils.init(this);
        ServiceLocator.getConfigService().refresh();
        AdConfigCache.refresh();
        addSplashWhitelist();
    }

    public void onPrivacyChanged(boolean isApprove) {
        // Approval runs the SDK setup; withdrawal (false) does nothing, so components already set
        // up stay as they are.
        setupWithFlag(isApprove);
    }

    /**
     * 标志为 true 时初始化 SDK 核心组件。
     */
    private void setupWithFlag(boolean requestPermissionWhenInit) {
        if (requestPermissionWhenInit) {
            initSdkComponents();
        }
    }
}
