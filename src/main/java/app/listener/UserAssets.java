package app.listener;

import callback.AdCallbacks;

/**
 * The listener types the ad controller hands to the ad service.
 */
public final class UserAssets {
    private UserAssets() {
    }

    /** A video ad listener (full-screen, feed or reward video). */
    public interface AssetCallback extends AdCallbacks.AdEventListener {
    }

    /** An interstitial listener; the finished state arrives as onComplete. */
    public interface AssetListener extends AdCallbacks.AdRewardListener {
        void onComplete(boolean success);

        @Override
        default void onFinish(boolean completed) {
            onComplete(completed);
        }

        // Only the completion is required, so callers may pass a lambda.
        @Override
        default void onAdShow() {
        }

        @Override
        default void onAdClicked() {
        }

        @Override
        default void onError(int code, String msg) {
        }

        @Override
        default void onResponse(boolean success, String extra) {
        }

        @Override
        default void onSkip() {
        }
    }
}
