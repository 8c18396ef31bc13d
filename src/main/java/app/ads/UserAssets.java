package app.ads;

import callback.AdCallbacks;

/**
 * The listener types the ad video manager hands to the ad service.
 */
public final class UserAssets {
    private UserAssets() {
    }

    /** A reward or full-screen video listener. */
    public interface VideoAdListener extends AdCallbacks.VideoCallback {
    }

    /** An interstitial listener; the finished state arrives as onComplete. */
    public interface AdListener extends AdCallbacks.AdRewardListener {
        void onComplete(boolean success);

        @Override
        default void onFinish(boolean completed) {
            onComplete(completed);
        }
    }
}
