package loader;

import callback.AdCallbacks;

/**
 * The reward-ad listener type the reward loading page hands to the ad service.
 */
public final class RewardAssets {
    private RewardAssets() {
    }

    /** Listener of an ad started through AdLoader.initAd: loaded (id, type, config) or failed. */
    public interface AssetCallback extends AdCallbacks.AdInitListener {
        void onLoadSuccess(String adId, String adType, String adConfigJson);

        void onLoadFailed(int errorCode);

        @Override
        default void onSuccess(String first, String second, String third) {
            onLoadSuccess(first, second, third);
        }

        @Override
        default void onError(int errId) {
            onLoadFailed(errId);
        }
    }
}
