/*
 * String constants passed as the failure code of a payment result. Each value spells the same text
 * as its constant name, so a code can be compared or logged directly.
 */
package pay;

/**
 * 支付失败时回调的错误码（PayCallback.onResult 的 code）。
 */
public final class PayErrorCode {
    public static final String WECHAT_NOT_INSTALLED = "WECHAT_NOT_INSTALLED";
    public static final String WECHAT_APP_ID_MISSING = "WECHAT_APP_ID_MISSING";
    public static final String WECHAT_REQUEST_ERROR = "WECHAT_REQUEST_ERROR";
    public static final String CHANNEL_NOT_CONFIGURED = "CHANNEL_NOT_CONFIGURED";
    public static final String TOO_FREQUENT = "TOO_FREQUENT";
    public static final String ALIPAY_NOT_INSTALLED = "ALIPAY_NOT_INSTALLED";
    public static final String ALIPAY_REQUEST_ERROR = "ALIPAY_REQUEST_ERROR";

    /**
     * Holder of constants only; it is never instantiated.
     */
    private PayErrorCode() {
    }
}
