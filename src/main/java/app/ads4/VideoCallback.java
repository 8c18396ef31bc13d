/*
 * ResponseCallback extended with a no-argument notice that the video is showing.
 */
package app.ads4;

public interface VideoCallback extends ResponseCallback {

    void onVideoShow();
}
