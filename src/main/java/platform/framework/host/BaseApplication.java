package platform.framework.host;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import app.config3.ServiceLocator;
import app.device4.AppInfo;
import app.sdk.core.privacy.PrivacyActivity;
import app.sdk.core.privacy.SplashConfig;
import app.sdk.core.privacy.SplashManager;
import floatwindow.FloatCallback;
import floatwindow.UserAssets;
import mobile.client.core.login.LoginManager;
import tracking.session.TrackerConfig;

/**
 * 应用基类：保存全局实例，并完成登录、开屏、存储等基础组件的初始化。
 *
 * <p>子类通过 {@link #createAppConfig()} 提供应用配置，通过 {@link #getInitListener()} 提供开屏配置，
 * 通过 {@link #getPushConfig()} 提供悬浮窗回调。
 */
public abstract class BaseApplication extends Application {

    /**
     * 全局 Application 实例，attachBaseContext 之后即可使用。
     */
    public static BaseApplication instance;

    /**
     * 与 instance 相同，部分调用方使用这个名字。
     */
    public static BaseApplication app;

    private TrackerConfig appConfig;

    /**
     * 创建应用配置，只调用一次，结果由 {@link #getAppConfig()} 缓存。
     */
    public abstract TrackerConfig createAppConfig();

    /**
     * 首次调用时通过 createAppConfig 创建，之后返回同一个对象。
     */
    public TrackerConfig getAppConfig() {
        if (appConfig == null) {
            appConfig = createAppConfig();
        }
        return appConfig;
    }

    /**
     * 开屏配置，子类可重写；默认使用 SplashConfig 的默认值。
     */
    public SplashConfig getInitListener() {
        return new SplashConfig();
    }

    /**
     * 悬浮窗回调，返回 null 时不注册悬浮窗。
     */
    public FloatCallback getPushConfig() {
        return null;
    }

    /**
     * 为 true 时，已同意隐私协议的启动会在 onCreate 中直接初始化依赖隐私的 SDK 组件。
     */
    public boolean isSdkInitEnabled() {
        return false;
    }

    /**
     * 隐私协议状态回调，子类重写以初始化依赖隐私的组件。
     */
    public void onPrivacyChanged(boolean isApprove) {
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Content providers are created before onCreate; they may already read the instance.
        instance = this;
        app = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        app = this;
        ServiceLocator.getInstance().setApplication(this);
        MMKV.initialize(this);
        // LoginManager and SplashManager do their own main-process checks.
        LoginManager.getInstance().init(this, getAppConfig());
        SplashManager.getInstance().init(this, getInitListener());
        if (!AppInfo.isMainProcess(this)) {
            return;
        }
        FloatCallback floatCallback = getPushConfig();
        if (floatCallback != null) {
            UserAssets.getInstance().registerLifecycle(this, floatCallback);
        }
        // A user who agreed on an earlier start does not see the privacy page again, so the
        // privacy-dependent set-up starts here. It is posted so that it runs after subclasses have
        // finished onCreate (their service registrations come after super.onCreate()).
        if (isSdkInitEnabled() && PrivacyActivity.isPrivacyShown(this)) {
            new Handler(Looper.getMainLooper()).post(() -> onPrivacyChanged(true));
        }
    }
}
