package app.ads;

/**
 * Default bodies of the optional video listener events: they do nothing.
 */
public final class AdCallbackDefaults {
    private AdCallbackDefaults() {
    }

    public static void handleVideoShow(UserAssets.VideoAdListener listener, String adName) {
    }

    public static void handleBarClick(UserAssets.VideoAdListener listener) {
    }

    public static void handleRewardVerify(UserAssets.VideoAdListener listener) {
    }

    public static void handleVideoSkip(UserAssets.VideoAdListener listener) {
    }
}
