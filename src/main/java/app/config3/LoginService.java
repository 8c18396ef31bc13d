/*
 * Contract for the sign-in module: callers authorise, or log in by code, by numeric type or with
 * channel parameters and headers. They get the outcome through LoginListener or, for the parameter
 * login, through LoginCallback with a result code. The default methods only forward to the type or
 * code login.
 */
package app.config3;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/**
 * 认证服务接口。
 */
public interface LoginService extends VersionedModule {
    /**
     * Channel identifiers shared by implementations and callers.
     */
    String ALIPAY = "alipay";
    String MINI_PROGRAM = "xcx";
    String WECHAT = "wechat";

    void authorize(Activity activity, String scope, String redirectUri, LoginListener listener);

    void loginWithParams(Activity activity, String channel, JSONObject params,
                         Map<String, String> headers, LoginCallback callback);

    interface LoginCallback {
        void onLoginResult(boolean success, String code, String message);
    }

    interface LoginListener {
        void onLoginStatus(boolean success, String message);
    }

    void loginWithCode(Activity activity, String authCode, LoginListener listener);

    void loginWithType(Activity activity, int type, LoginListener listener);

    /**
     * Withdraw pages call the type login under this name.
     */
    default void login(Activity activity, int type, LoginListener listener) {
        loginWithType(activity, type, listener);
    }

    /**
     * The same by platform name ("wechat", "alipay"...).
     */
    default void login(Activity activity, String platform, LoginListener listener) {
        // The platform name travels in loginWithCode's authCode parameter, so an implementation
        // sees it where a code is expected.
        loginWithCode(activity, platform, listener);
    }

    /**
     * Withdraw dialog's name for the same type login (binding the payout account).
     */
    default void requestWithdraw(Activity activity, int type, LoginListener listener) {
        loginWithType(activity, type, listener);
    }

    @Override
    String getName();
}
