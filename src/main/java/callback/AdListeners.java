package callback;

import app.listener.UserAssets;

/**
 * The ad controller's listener types under the names the check-in result page uses.
 */
public final class AdListeners {
    private AdListeners() {
    }

    /** A video ad listener (shown, response). */
    public interface BaseAdAdapter extends UserAssets.AssetCallback {
    }

    /** An interstitial listener; the finished state arrives as onAdClose. */
    public interface AdShowListener extends UserAssets.AssetListener {
        void onAdClose(boolean rewarded);

        @Override
        default void onComplete(boolean success) {
            onAdClose(success);
        }
    }
}
