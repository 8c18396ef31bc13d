package listener;

/**
 * Default bodies of UserAssets.FeedListener's optional events: they do nothing.
 */
public final class FeedEventDispatcher {
    private FeedEventDispatcher() {
    }

    public static void notifyClicked(UserAssets.FeedListener listener) {
    }

    public static void notifyError(UserAssets.FeedListener listener, int code, String message) {
    }
}
