package videoad;

/**
 * The listener types the check-in dialog hands to the ad controller.
 */
public final class UserAssets {
    private UserAssets() {
    }

    /** A video ad listener: load result and show. */
    public interface VideoCallback extends app.listener.UserAssets.AssetCallback {
    }
}
