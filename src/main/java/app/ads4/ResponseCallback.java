/*
 * Base callback for a response result, given as a success flag and a message, plus a video-skip
 * notice.
 */
package app.ads4;

/**
 * Response callback
 */
public interface ResponseCallback {
    void onResponse(boolean success, String message);

    void onVideoSkip();
}
