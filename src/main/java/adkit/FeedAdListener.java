package adkit;

import ads.bridge.FullScreenAdView;

/**
 * A feed ad listener that hands every event to the wrapped listener; subclasses override an
 * event and call super to pass it on.
 */
public class FeedAdListener implements FullScreenAdView.FullScreenAdListener {
    private final FullScreenAdView.FullScreenAdListener listener;

    public FeedAdListener(FullScreenAdView.FullScreenAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onError(int code, String title) {
        if (listener != null) {
            listener.onError(code, title);
        }
    }
}
