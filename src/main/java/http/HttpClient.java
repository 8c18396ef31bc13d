/*
 * Forwards a login result to its home activity's onPrivacyChanged unless that activity is
 * finishing or destroyed; errors are ignored.
 */
package http;

import app.sdk.core.HomeBaseActivity;
import tracking.session.ResultListener;

/**
 * 首页的登录结果监听：登录成功即隐私协议已同意，首页继续依赖隐私的初始化。
 */
public class HttpClient implements ResultListener {

    private final HomeBaseActivity activity;

    public HttpClient(HomeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean result) {
        // Results arrive asynchronously and may outlive the page, so this check avoids calling
        // into a dead activity.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.onPrivacyChanged(result);
    }

    @Override
    public void onError(String msg) {
    }
}
