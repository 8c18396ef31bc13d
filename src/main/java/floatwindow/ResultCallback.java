/*
 * Adapts login results to the float window. Each onResult passes the stored checker and the
 * success flag to UserAssets.handleResult, and onError hands itself and the message to Dispatcher.
 */
package floatwindow;

import tracking.session.Dispatcher;
import tracking.session.ResultListener;

public final class ResultCallback implements ResultListener {

    private final UserAssets floatWindow;
    private final FloatCallback listener;

    public ResultCallback(UserAssets floatWindow, FloatCallback listener) {
        this.floatWindow = floatWindow;
        this.listener = listener;
    }

    @Override
    public final void onResult(boolean isSuccess) {
        floatWindow.handleResult(listener, isSuccess);
    }

    @Override
    public void onError(String s) {
        Dispatcher.dispatch(this, s);
    }
}
