/*
 * Receives show, finish and error notices for a video; AdFactory.loadAd takes one as its callback.
 */
package ads.bridge;

public interface VideoPlaybackListener {
    void onVideoError();
    void onVideoFinish();
    void onVideoShow();
}
