package ads.bridge;

/**
 * Callback interface for AdSdk initialization results.
 */
public interface AdInitCallback {
    void onInitError(int errorCode, String errorMessage);

    void onInitSuccess();
}
