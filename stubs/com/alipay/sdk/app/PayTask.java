// Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK, not served): a payment answers unpaid
// (resultStatus 6001, cancelled by the user). Only a test may put a paying user in front of it
// (payer), which then decides, in its own time as a user does, whether the order gets paid
// (resultStatus 9000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /**
     * The user at the Alipay payment screen; set by tests only. payV2 waits for its answer, as the
     * SDK waits for the user.
     */
    public interface Payer {
        boolean pays(String orderInfo);
    }

    /** Null (always, outside tests): nobody pays. */
    public static volatile Payer payer;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Payer current = payer;
        boolean paid = current != null && current.pays(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", paid ? "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}" : "");
        result.put("memo", paid ? "" : "用户取消");
        return result;
    }
}
