/*
 * Turns a login result into a SplashManager foreground observer for the given Application. Only a
 * true result registers the observer, with true as its flag.
 */
package startup;

import android.app.Application;

import app.sdk.core.privacy.SplashManager;
import tracking.session.ResultListener;

/**
 * SplashManager 的登录回调：登录成功后注册前后台监听，回到前台超时时重新展示开屏。
 * LoginManager 在成功后移除回调，所以只注册一次。
 */
public class ResultCallback2 implements ResultListener {

    private final SplashManager splashManager;
    private final Application application;

    public ResultCallback2(SplashManager splashManager, Application application) {
        this.splashManager = splashManager;
        this.application = application;
    }

    @Override
    public void onResult(boolean result) {
        // A false result leaves the observer unregistered.
        if (result) {
            splashManager.registerObserver(application, true);
        }
    }

    /**
     * Errors are ignored, and no observer is registered.
     */
    @Override
    public void onError(String msg) {
    }
}
