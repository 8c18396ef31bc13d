package tracking.session;

import mobile.client.core.login.LoginManager;

public final class ResultForwarder implements ResultListener {

    /**
     * Stateless shared instance, so one object serves every caller.
     */
    public static final ResultForwarder INSTANCE = new ResultForwarder();

    @Override
    public final void onResult(boolean result) {
        // Hands the boolean straight to LoginManager as the agreement state.
        LoginManager.setAgreementState(result);
    }

    @Override
    public void onError(String msg) {
        // The error goes to Dispatcher with this forwarder as the callback.
        Dispatcher.dispatch(this, msg);
    }
}
