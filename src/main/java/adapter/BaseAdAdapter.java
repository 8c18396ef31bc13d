/*
 * Forwards the login result to the splash page's onSplashCallback, and routes ad errors to onError
 * through their message.
 */
package adapter;

import com.sdk.core.splash.ui.SplashActivity;

import tracking.session.ResultListener;

import vivo.model.AdError2;

/**
 * 开屏页的登录结果监听：把 SDK 初始化 / 登录结果交给开屏页处理。
 */
public class BaseAdAdapter implements ResultListener {

    private final SplashActivity activity;

    public BaseAdAdapter(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean result) {
        // The page is stored unchecked, so a null page throws here.
        activity.onSplashCallback(result);
    }

    @Override
    public void onError(String msg) {
    }

    /**
     * 广告错误按错误信息转交 onError。
     */
    public void onResult(AdError2 error) {
        // A null error throws before onError is reached.
        onError(error.getMessage());
    }
}
