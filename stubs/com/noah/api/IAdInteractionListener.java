// Stand-in for the Noah ad SDK (com.noah) (not served): com.noah.api.IAdInteractionListener
package com.noah.api;

public interface IAdInteractionListener {
    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onAdEvent(int action, Object extraInfo);

    void onDownloadStatusChanged(int status);
}
