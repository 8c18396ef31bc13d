package listener;

import callback.AdCallbacks;

/**
 * The feed ad view listeners under the names the reward pages use.
 */
public final class UserAssets {
    private UserAssets() {
    }

    /** Listener of a native feed ad view. */
    public interface ShowListener extends callback.UserAssets.FeedAdListener {
    }

    /**
     * Listener of either feed ad view: the rounded view calls onAdShow(), the native view
     * onAdShow(ad) and onError; each page overrides what its view reports.
     */
    public interface FeedListener extends callback.UserAssets.SimpleAdListener, callback.UserAssets.FeedAdListener {
        @Override
        default void onAdShow() {
        }

        @Override
        default <T> void onAdShow(T ad) {
        }

        @Override
        default void onAdClicked() {
        }

        @Override
        default void onError(int code, String msg) {
        }
    }

    /** Listener of a rounded feed ad view. */
    public interface NativeListener extends callback.UserAssets.SimpleAdListener {
    }

    /** Listener of an ad started through AdLoader.initAd: shown (placement, type, id) or failed. */
    public interface RewardListener extends AdCallbacks.AdInitListener {
        void onRewarded(String placement, String adType, String id);

        @Override
        default void onSuccess(String first, String second, String third) {
            onRewarded(first, second, third);
        }
    }

    /** A video ad listener (shown, response) handed to AdController.loadAd. */
    public interface VideoListener extends app.listener.UserAssets.AssetCallback {
    }

    /** An interstitial listener handed to AdController.loadAd; the finished state arrives as onResult. */
    public interface SkipListener extends app.listener.UserAssets.AssetListener {
        void onResult(boolean isShow);

        @Override
        default void onComplete(boolean success) {
            onResult(success);
        }
    }
}
