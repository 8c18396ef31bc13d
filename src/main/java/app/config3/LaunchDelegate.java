package app.config3;

import android.app.Activity;
import android.content.Context;

import app.launch.UrlBuilder;

/**
 * 启动委托接口。
 */
public interface LaunchDelegate extends VersionedModule {

    /**
     * ServiceLocator.getLaunchDelegate returns null when none is registered, so check it before
     * calling initialize or any callback here.
     */
    void initialize(Context context, UrlBuilder urlBuilder);

    String getChannelName();

    String getPlatformName();

    String getAppId();

    String getAppKey();

    String getSecret();

    String getSlotId();

    String buildUrl(String source);

    Class getTargetClass();

    @Override
    String getName();

    void onActivityCreated(Activity activity);

    void onActivityStarted(Activity activity);

    void preloadSplash(Activity activity);

    void showSplash(Activity activity);

    void hideSplash(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityDestroyed(Activity activity);

    String getIconUrl();

    String getTitle();

    String getDescription();
}
