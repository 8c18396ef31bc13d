package app.config3;

/**
 * SDK 基础信息接口。
 */
public interface SdkInfoProvider extends VersionedModule {

    /**
     * Looked up through ServiceLocator.getSdkInfo, which returns null when nothing is registered.
     */
    String getSdkVersion();

    boolean isOnline();

    int getNetworkType();

    String getAppVersion();

    long getInitTime();

    String getToken();

    String getChannel(String defaultValue);

    String getParam(String key);

    String getDeviceId();

    boolean isDebug();

    int getRetryLimit(int defaultValue);

    boolean isInitialized();

    String getSecretKey();

    @Override
    String getName();

    String getConfigValue(String key);
}
