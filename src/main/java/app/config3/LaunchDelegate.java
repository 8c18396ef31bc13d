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

    // Names the pages use for the same members. API bases: playlet/pay/video requests go to the
    // data API base (getChannelName), withdraw requests to the withdraw base (getIconUrl), Home/*
    // requests to the DM base (getTitle). Opening a page is initialize.

    default String getBaseUrl() {
        return getChannelName();
    }

    default String getLoginService() {
        return getChannelName();
    }

    default String getContext() {
        return getChannelName();
    }

    default String getHost() {
        return getIconUrl();
    }

    default String getConfigService() {
        return getTitle();
    }

    default void openUrl(Context context, UrlBuilder<?> urlBuilder) {
        initialize(context, urlBuilder);
    }

    default void launch(Context context, UrlBuilder<?> urlBuilder) {
        initialize(context, urlBuilder);
    }

    /**
     * The help and customer-service entries open the feedback page (titled 联系客服).
     */
    default void openHelp(Activity activity) {
        app.device4.WebPageLauncher.openFeedback(activity);
    }

    default void openCustomerService(Activity activity) {
        app.device4.WebPageLauncher.openFeedback(activity);
    }
}
