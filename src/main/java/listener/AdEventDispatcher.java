package listener;

/**
 * Default bodies of UserAssets.ShowListener's optional events: they do nothing.
 */
public final class AdEventDispatcher {
    private AdEventDispatcher() {
    }

    public static void notifyClicked(UserAssets.ShowListener listener) {
    }

    public static void notifyShow(UserAssets.ShowListener listener, int interactionType, String buttonText) {
    }

    public static void notifyDislike(UserAssets.ShowListener listener) {
    }
}
