package callback;

/**
 * The listener types of the app's ad service (app.config3.AdLoader and the network adapters).
 */
public final class AdCallbacks {
    private AdCallbacks() {
    }

    /** Result of loading one ad. */
    public interface AdCallback {
        void onSuccess();

        void onError(int code, String msg);
    }

    /** Result of initialising the ad service: three ids on success, an error id otherwise. */
    public interface AdInitListener {
        void onSuccess(String first, String second, String third);

        void onError(int errId);
    }

    /** A native feed ad: shown (with its data, or its interaction type and button text), disliked. */
    public interface AdRequestListener {
        <T> void onAdShow(T data);

        void onError(int code, String msg);

        default void onAdShow(int interactionType, String buttonText) {
        }

        default void onDislike() {
        }

        default void onAdClicked() {
        }
    }

    /** A banner ad. */
    public interface AdLoadListener {
        void onAdLoaded();

        void onAdShow();

        void onAdClicked();

        void onAdClose();

        void onError(int code, String msg);
    }

    /** A feed ad put into a container. */
    public interface AdShowListener {
        void onAdShow();

        default void onAdClicked() {
        }

        default void onError(int code, String msg) {
        }
    }

    /** A video ad: shown, bar clicked, reward verified, skipped; onResponse tells the outcome. */
    public interface AdEventListener {
        default void onVideoShow(String extra) {
        }

        default void onResponse(boolean success, String extra) {
        }

        default void onAdVideoBarClick() {
        }

        default void onRewardVerify() {
        }

        default void onVideoSkip() {
        }
    }

    /** The video listener under its older name. */
    public interface VideoCallback extends app.listener.UserAssets.AssetCallback {
    }

    /** An interstitial or full-screen ad: onFinish tells whether it ran to the end. */
    public interface AdRewardListener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String msg);

        void onFinish(boolean completed);

        void onResponse(boolean success, String extra);

        void onSkip();
    }

    /** A shown ad with its completion. */
    public interface AdShowCallback extends app.listener.UserAssets.AssetListener {
        @Override
        void onComplete(boolean success);

        @Override
        default void onAdShow() {
        }

        @Override
        default void onAdClicked() {
        }

        @Override
        default void onError(int code, String message) {
        }

        @Override
        default void onResponse(boolean success, String extra) {
        }

        @Override
        default void onSkip() {
        }
    }
}
