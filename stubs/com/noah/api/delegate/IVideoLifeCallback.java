// Stand-in for the Noah ad SDK (com.noah) (not served): com.noah.api.delegate.IVideoLifeCallback
package com.noah.api.delegate;

public interface IVideoLifeCallback {
    void onVideoStart();

    void onVideoResume();

    void onVideoPause();

    void onVideoEnd();

    void onVideoError();

    void onProgress(long current, long total);
}
