/*
 * Adapts a QfqVideoCallback to ResponseCallback: onResponse passes the wrapped callback, flag and
 * message to AdLoaderAdapter.notifyVideoEnded, while onVideoSkip passes this adapter itself to
 * MiscHelper.notifyCallback.
 */
package ad.callback;

import com.mobile.app.loader.AdLoaderAdapter;

import app.ads4.MiscHelper;
import app.ads4.ResponseCallback;

import vch.qqf.common.loader.QfqAdLoader;

public final class VideoResponseAdapter implements ResponseCallback {
    public final QfqAdLoader.QfqVideoCallback callback;

    public VideoResponseAdapter(QfqAdLoader.QfqVideoCallback cb) {
        this.callback = cb;
    }

    @Override
    public final void onResponse(boolean b, String m) {
        AdLoaderAdapter.notifyVideoEnded(callback, b, m);
    }

    @Override
    public void onVideoSkip() {
        MiscHelper.notifyCallback(this);
    }
}
