/*
 * Login result listener. A successful login refreshes the remote config through ServiceLocator,
 * and a non-null error message is logged as a warning together with the app's package name.
 */
package login;

import android.app.Application;
import android.util.Log;

import app.config3.ConfigService;
import app.config3.ServiceLocator;
import tracking.session.ResultListener;

/**
 * 应用级登录结果回调：登录成功后刷新远程配置（配置按登录用户下发）。
 */
public class LoginCallbackImpl implements ResultListener {

    private static final String TAG = "LoginCallbackImpl";

    /**
     * Used only to put the package name into the warning log.
     */
    private final Application application;

    public LoginCallbackImpl(Application application) {
        this.application = application;
    }

    @Override
    public void onResult(boolean result) {
        // A failed login leaves the config as it is.
        if (!result) {
            return;
        }
        ConfigService configService = ServiceLocator.getConfigService();
        // The config service may not be available; then nothing is refreshed.
        if (configService != null) {
            configService.refresh();
        }
    }

    @Override
    public void onError(String msg) {
        // LoginManager passes a null message on success.
        if (msg != null) {
            Log.w(TAG, "login failed in " + application.getPackageName() + ": " + msg);
        }
    }
}
