/*
 * Contract for the SDK and app information module: version, network, token, channel, device id,
 * debug and init state, plus key lookups. The default methods let pages read feature switches, day
 * counts and modes under their own names, while an implementation supplies only the abstract
 * getters.
 */
package app.config3;

/**
 * SDK 基础信息接口。
 */
public interface SdkInfoProvider extends VersionedModule {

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

    // Feature switches the pages read: they all follow the app-open (review passed) switch that
    // isInitialized reports. The day counts are the days since registration (getNetworkType).

    default boolean isEnabled() {
        return isInitialized();
    }

    default boolean isReviewPassed() {
        return isInitialized();
    }

    default boolean isAvailable() {
        return isInitialized();
    }

    default boolean isAdEnabled() {
        return isInitialized();
    }

    default boolean isDramaEnabled() {
        return isInitialized();
    }

    default boolean isRedPacketEnabled() {
        return isInitialized();
    }

    /**
     * Debug mode follows isDebug, not the switch the other boolean defaults use.
     */
    default boolean isDebugMode() {
        return isDebug();
    }

    default int getNewUserDays() {
        return getNetworkType();
    }

    default int getCount() {
        return getNetworkType();
    }

    default int getAdCount() {
        return getNetworkType();
    }

    /**
     * Passes the type as getRetryLimit's defaultValue, so the result is whatever the
     * implementation returns for that default.
     */
    default int encodeType(int type) {
        return getRetryLimit(type);
    }

    default boolean isSdkAvailable() {
        return isInitialized();
    }
}
