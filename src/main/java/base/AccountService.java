/*
 * Account operations behind the LoginService contract: implementers supply the four account steps,
 * and the LoginService methods are default adapters onto them. Each adapter passes a null callback
 * through as null; otherwise it wraps the caller's listener in a method reference, so results
 * arrive on onLoginStatus or onLoginResult.
 */
package base;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

import app.config3.LoginService;

/**
 * 账号服务（绑定、授权、支付），由 ad.adapter.AccountBinder 实现，并以 {@link LoginService} 注册到
 * ServiceLocator。LoginService 的各方法转到这里的同名步骤：
 * authorize → getPlatformInfo，loginWithType → bind，loginWithCode → bindPlatform，
 * loginWithParams → pay。
 */
public interface AccountService extends LoginService {

    /**
     * Two-value result used by getPlatformInfo, bind and bindPlatform.
     */
    interface Callback {
        void onResult(boolean success, String message);
    }

    /**
     * Three-value result of pay: success flag, a code and a message.
     */
    interface PayCallback {
        void onResult(boolean success, String code, String message);
    }

    void getPlatformInfo(Activity activity, String authParams, String platform, Callback callback);

    void bind(Activity activity, int type, Callback callback);

    void bindPlatform(Activity activity, String platform, Callback callback);

    void pay(Activity activity, String channel, JSONObject params, Map<String, String> headers, PayCallback callback);

    @Override
    default void authorize(Activity activity, String scope, String redirectUri, LoginListener listener) {
        // The scope is passed as the auth params and the redirect URI as the platform argument,
        // unchanged.
        getPlatformInfo(activity, scope, redirectUri, listener == null ? null : listener::onLoginStatus);
    }

    @Override
    default void loginWithParams(Activity activity, String channel, JSONObject params,
                                 Map<String, String> headers, LoginCallback callback) {
        // PayCallback's three values are routed to onLoginResult rather than the two-value
        // onLoginStatus.
        pay(activity, channel, params, headers, callback == null ? null : callback::onLoginResult);
    }

    @Override
    default void loginWithCode(Activity activity, String authCode, LoginListener listener) {
        // The auth code is passed as the platform argument of bindPlatform.
        bindPlatform(activity, authCode, listener == null ? null : listener::onLoginStatus);
    }

    @Override
    default void loginWithType(Activity activity, int type, LoginListener listener) {
        bind(activity, type, listener == null ? null : listener::onLoginStatus);
    }
}
