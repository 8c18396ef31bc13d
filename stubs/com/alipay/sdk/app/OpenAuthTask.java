// Stand-in for com.alipay.sdk.app.OpenAuthTask (Alipay SDK, not served): no Alipay app is present,
// so the callback answers 4001 (Alipay not installed) with empty data.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public class OpenAuthTask {

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback,
                        boolean isShowLoading) {
        if (callback != null) {
            callback.onResult(4001, "Alipay not installed", new Bundle());
        }
    }
}
