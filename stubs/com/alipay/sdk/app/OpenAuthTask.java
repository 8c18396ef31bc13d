// Stand-in for com.alipay.sdk.app.OpenAuthTask (Alipay SDK, not served): the account authorization
// in the Alipay app. Nobody is at the Alipay app, so every authorization answers cancelled
// (resultCode 6001, as for a user who backs out) with empty data. Only a test may put a user in
// front of it (user), who then grants it (9000 with an auth_code in the data) or not. The answer
// comes later on the main thread, as the SDK's does when the Alipay app returns.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    /**
     * The user at the Alipay authorization screen; set by tests only. Answers the auth code of a
     * granted authorization, or null for a cancelled one.
     */
    public interface User {
        String grant(Map<String, String> params);
    }

    /** Null (always, outside tests): nobody grants. */
    public static volatile User user;

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback,
                        boolean isShowLoading) {
        if (callback == null) {
            return;
        }
        User current = user;
        new Handler(Looper.getMainLooper()).post(() -> {
            String authCode = current == null ? null : current.grant(params);
            Bundle data = new Bundle();
            if (authCode == null) {
                callback.onResult(6001, "用户取消", data);
            } else {
                data.putString("auth_code", authCode);
                data.putString("result_code", "SUCCESS");
                callback.onResult(9000, "", data);
            }
        });
    }
}
