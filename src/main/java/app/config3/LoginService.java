package app.config3;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/**
 * 认证服务接口。
 */
public interface LoginService extends VersionedModule {
    /**
     * Channel values are the exact strings; changing one changes what implementations receive.
     */
    String ALIPAY = "alipay";
    String MINI_PROGRAM = "xcx";
    String WECHAT = "wechat";

    void authorize(Activity activity, String scope, String redirectUri, LoginListener listener);

    /**
     * Reports through LoginCallback, which carries a code beside success and message; the other
     * login methods use LoginListener.
     */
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

    @Override
    String getName();
}
