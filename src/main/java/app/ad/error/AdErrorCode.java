/*
 * Lists the error codes ad adapters report, each paired with a readable message that the getters
 * return. The leading digit names the ad kind: 1 splash, 2 feed, 3 banner, 4 interstitial, 5
 * reward video. The last digit names the failure within that kind.
 */
package app.ad.error;

/**
 * Error codes the ad adapters report when a network fails or returns nothing.
 */
public enum AdErrorCode {
    SPLASH_LOAD_ERROR(10001, "splash ad load error"),
    SPLASH_RENDER_ERROR(10002, "splash ad render error"),
    SPLASH_CONTAINER_INVISIBLE(10003, "splash container is not visible"),
    /**
     * Each group's unknown error ends in 9, for example 40009 for interstitial. This leaves the
     * codes below it free for new specific failures.
     */
    SPLASH_UNKNOWN_ERROR(10009, "splash ad unknown error"),
    FEED_LOAD_ERROR(20001, "feed ad load error"),
    FEED_EMPTY_AD(20002, "feed ad list is empty"),
    FEED_RENDER_FAILED(20003, "feed ad render failed"),
    FEED_TYPE_ERROR(20004, "feed ad type not supported"),
    FEED_UNKNOWN_ERROR(20009, "feed ad unknown error"),
    BANNER_LOAD_ERROR(30001, "banner ad load error"),
    BANNER_EMPTY_AD(30002, "banner ad list is empty"),
    BANNER_RENDER_FAILED(30003, "banner ad render failed"),
    INTERACTION_LOAD_ERROR(40001, "interstitial ad load error"),
    INTERACTION_NOT_READY(40002, "interstitial ad not ready"),
    INTERACTION_UNKNOWN_ERROR(40009, "interstitial ad unknown error"),
    REWARD_VIDEO_LOAD_ERROR(50001, "reward video load error"),
    REWARD_VIDEO_NOT_READY(50002, "reward video not ready"),
    REWARD_VIDEO_SHOW_ERROR(50003, "reward video show error"),
    REWARD_VIDEO_UNKNOWN_ERROR(50009, "reward video unknown error");

    private final int errorCode;
    private final String message;

    AdErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
