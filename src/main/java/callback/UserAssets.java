package callback;

/**
 * Listeners of the feed ad views; they are the ad service's listener types.
 */
public final class UserAssets {
    private UserAssets() {
    }

    /** A native feed ad: shown (with the ad, or its interaction type and button text), clicked, disliked. */
    public interface FeedAdListener extends AdCallbacks.AdRequestListener {
    }

    /** A simple feed ad: shown, clicked, failed. */
    public interface SimpleAdListener extends AdCallbacks.AdShowListener {
    }
}
