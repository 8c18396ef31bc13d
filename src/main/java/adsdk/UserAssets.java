package adsdk;

import callback.AdCallbacks;

/**
 * The listener types the round red packet dialog hands to the ad service.
 */
public final class UserAssets {
    private UserAssets() {
    }

    /** A reward video listener: load result, show and skip. */
    public interface RewardVideoCallback extends AdCallbacks.AdEventListener {
    }
}
