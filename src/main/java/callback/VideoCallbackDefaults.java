package callback;

/**
 * The default bodies of AdCallbacks.VideoCallback's optional methods: they do nothing.
 */
public final class VideoCallbackDefaults {
    private VideoCallbackDefaults() {
    }

    public static void onVideoShow(AdCallbacks.VideoCallback callback, String extra) {
    }

    public static void onAdVideoBarClick(AdCallbacks.VideoCallback callback) {
    }

    public static void onRewardVerify(AdCallbacks.VideoCallback callback) {
    }

    public static void onVideoSkip(AdCallbacks.VideoCallback callback) {
    }
}
