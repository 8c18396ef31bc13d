/*
 * Runs the purchase of a membership option. startPay checks the pay type and shows a progress
 * dialog, then creates a pay record on the server and hands the returned data to the login
 * service's loginWithParams for the chosen pay type. It then reports the outcome to the server and
 * polls member info until it shows success or the retries run out. The singleton holds one dialog
 * and one retry counter, so every pay flow shares them: startPay resets the counter, and each
 * ending path clears the dialog. The filter methods trim membership options and their channel
 * lists down to what the pay module recognises.
 */
package app.drama3;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import app.membership.model.MembershipOption;

import app.util.LazyValue;
import app.util.NetworkRequestBuilder;
import app.util.ToastHelper;

import app.config3.RequestService;
import app.config3.ServiceLocator;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import dialog.BaseDialog;

import unlock.UnlockResult;

import loading.PayProgressDialog;

import pay.PayHandler;

public class PayManager {

    /**
     * The instance is built by create() on the first get(), and the same one is returned after
     * that.
     */
    private static final LazyValue<PayManager> singletonHolder = new LazyValue<PayManager>() {
        @Override
        public PayManager create() {
            return new PayManager();
        }
    };

    private BaseDialog dialog;
    /**
     * startPay sets this to zero, and each failed membership poll in that flow raises it by one.
     */
    private int retryCount;

    /**
     * getPayType supplies the dialog text. onError covers a failed order creation, onFailure a
     * rejected payment with its code and message, and onResult the final polling outcome.
     */
    public interface PayCallback {
        String getPayType();

        void onFailure(String error, String msg);

        void onResult(boolean result);

        void onError(String message);
    }

    /**
     * Clearing the field after dismiss makes the next showProgressDialog build a fresh dialog for
     * its activity. Otherwise it would reuse one tied to an earlier activity.
     */
    private void clearDialog() {
        if (dialog != null) {
            logEvent("pacffbpr");
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * An option with no membership level is rejected before any channel work. Otherwise
     * populateChannels changes option.channels in place, and the option counts only if that list
     * ends up non-empty.
     */
    private boolean hasPayChannels(MembershipOption option) {
        if (option.getMembershipLevelEnum() == null) {
            return false;
        }
        logEvent("orph");
        populateChannels(option);
        return CollectionUtils.isNotEmpty(option.channels);
    }

    public static PayManager getInstance() {
        return singletonHolder.get();
    }

    private void refreshUserInfo(DramaManager.ResultCallback<UnlockResult> callback) {
        MemberInfoStore.getInstance().fetchMemberInfo(callback);
        logEvent("fmgs");
    }

    /**
     * An existing dialog is reused, so the activity argument only matters when no dialog exists
     * yet. The message is set only when the dialog has a messageView.
     */
    private void showProgressDialog(Activity activity, String message) {
        if (dialog == null) dialog = new PayProgressDialog(activity);
        if (dialog.messageView != null) dialog.messageView.setText(message);
        logEvent("gtaeap");
        dialog.show();
    }


    public void startPay(Activity activity, Handler handler, MembershipOption option, String payType, PayCallback callback) {
        // Only the primary and secondary pay types go on. Any other type shows a toast and returns
        // before the dialog, the counter or the network are touched.
        if (TextUtils.equals(payType, PayHandler.PayConstants.PRIMARY_PAY_TYPE)) {
            logEvent("oblqj");
        } else if (!TextUtils.equals(payType, PayHandler.PayConstants.SECONDARY_PAY_TYPE)) {
            logEvent("myreyybjcf");
            ToastHelper.showToast("暂不支持该支付方式");
            return;
        }
        logEvent("ojujuutqq");
        retryCount = 0;
        String message = "支付中";
        // A non-null callback replaces the default text with whatever its getPayType returns.
        if (callback != null) message = callback.getPayType();
        showProgressDialog(activity, message);
        logEvent("cqmhpec");
        // Renewal subscriptions are sent with paysource "app-subscribe" and all others with "app".
        // The channel parameter is the pay module's findChannel result for payType.
        NetworkRequestBuilder request = NetworkRequestBuilder.withBaseUrlSync(ServiceLocator.getLaunchDelegate().getBaseUrl(), "pay/pay-record")
                .addParam("paysource", option.isRenewalSubscribe() ? "app-subscribe" : "app")
                .addParam("applicationType", 1)
                .addParam("amount", String.valueOf(option.amount))
                .addParam("channel", pay.PayManager.getInstance().findChannel(payType));

        logEvent("onrnmgwhq");

        request.execute(new RequestService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {

                if (jsonObject != null) {
                    // The server's record id is kept so it can be sent back later as in_trade_no
                    // in the pay-callback request.
                    final String id = jsonObject.optString("id");
                    final JSONObject results = jsonObject.optJSONObject("addPayRecordResult");

                    final int price = (BigDecimal.valueOf(option.amount).multiply(BigDecimal.valueOf(100))).intValue();

                    // The "data" object inside addPayRecordResult is passed on, or null when that
                    // result is missing. The lambda's three values go straight into
                    // handlePayResult.
                    ServiceLocator.getLoginService().loginWithParams(activity, payType, results == null ? null : results.optJSONObject("data"), null, (result, success, message) -> {

                        handlePayResult(activity, id, callback, handler, option, result, success, message);

                    });

                } else {
                    ToastHelper.showToast("创建订单失败");
                    dismissDialog(PayManager.this);
                    if (callback != null) {
                        callback.onError("创建订单失败");
                    }
                }

            }

            // When result is true, the server is told about the payment and membership is polled.
            // When false, the user sees the message, and the callback gets the code and message
            // before the dialog closes.
            private void handlePayResult(Activity activity, String id, PayCallback callback, Handler handler, MembershipOption option, boolean result, String success, String message) {
                if (result) {
                    showProgress(PayManager.this, activity, "支付结果查询中");
                    NetworkRequestBuilder request = NetworkRequestBuilder.withBaseUrlSync(ServiceLocator.getLaunchDelegate().getBaseUrl(), "pay/pay-callback")
                            .addParam("in_trade_no", id);
                    request.execute(new RequestService.RequestCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject response) {

                        }

                        @Override
                        public void onFinish(boolean result) {
                            refreshMembership(PayManager.this, new DramaManager.ResultCallback<UnlockResult>() {
                                // Queries the membership state again with this callback
                                private void retryRefresh() {
                                    // this::onResult sends the next poll's answer back into the
                                    // same anonymous callback, so the retry counter keeps building
                                    // across attempts.
                                    refreshMembership(PayManager.this, this::onResult);
                                }

                                @Override
                                public void onResult(UnlockResult unlockResult) {
                                    if (unlockResult != null && unlockResult.success == true) {
                                        logEvent("mnco");
                                        ToastHelper.showToast(String.format("【%s】开通成功", option.getDisplayDesc2()));
                                        dismissDialog(PayManager.this);
                                        if (callback != null) {
                                            callback.onResult(true);
                                        }
                                    } else {
                                        incrementRetryCount(PayManager.this);
                                        // The first poll is followed by up to five retries. For
                                        // example, failures one to five set the counter to 1
                                        // through 5 and wait 200, 400, 600, 800 and 1000 ms. The
                                        // sixth failure brings it to 6, and the flow then gives
                                        // up.
                                        if (getRetryCount(PayManager.this) > 5) {
                                            // When giving up, the member store is flagged for a
                                            // forced refresh. A null result is shown as a network
                                            // problem and a failed one as an order problem.
                                            MemberInfoStore.getInstance().setForceRefresh(true);
                                            if (unlockResult == null) {
                                                logEvent("mnco");
                                                ToastHelper.showToast("您的网络可能出现异常，请稍后刷新或联系客服");
                                            } else {
                                                ToastHelper.showToast("订单异常，请联系客服");
                                            }
                                            dismissDialog(PayManager.this);
                                            if (callback != null) {
                                                callback.onResult(false);
                                            }
                                        } else {
                                            // Retry with a delay growing with the retry count
                                            handler.postDelayed(() -> retryRefresh(), getRetryCount(PayManager.this) * 200);
                                        }
                                    }
                                }
                            });
                        }
                    });
                } else {
                    ToastHelper.showToast(message);
                    if (callback != null) {
                        callback.onFailure(success, message);
                    }
                    dismissDialog(PayManager.this);
                }
            }

            @Override
            public void onFailure(int code, String errorMessage, JSONObject jsonObject) {
                ToastHelper.showToast(errorMessage);
                dismissDialog(PayManager.this);
                if (callback != null) {
                    callback.onError(errorMessage);
                }
            }


        });
        logEvent("hkabi");
    }

    public static void showProgress(PayManager payManager, Activity activity, String message) {
        payManager.showProgressDialog(activity, message);
    }

    /**
     * This returns the value before the increment, which the caller here ignores.
     */
    public static int incrementRetryCount(PayManager payManager) {
        return payManager.retryCount++;
    }

    public static void refreshMembership(PayManager payManager, DramaManager.ResultCallback<UnlockResult> callback) {
        payManager.refreshUserInfo(callback);
    }

    public static int getRetryCount(PayManager payManager) {
        return payManager.retryCount;
    }

    public static void dismissDialog(PayManager payManager) {
        payManager.clearDialog();
    }

    /**
     * Options without usable channels are removed from the given list itself, so the list has to
     * be modifiable. Options that stay may have had their channels rewritten.
     */
    public void filterPayableMembers(List<MembershipOption> options) {
        CollectionUtils.filter(options, option -> hasPayChannels(option));
        logEvent("trbkogfrcy");
    }

    public void populateChannels(MembershipOption option) {
        if (!CollectionUtils.isEmpty(option.channels)) {
            // An existing channel list is cut down in place to entries that findChannel
            // recognises.
            CollectionUtils.filter(option.channels, channel -> pay.PayManager.getInstance().findChannel(channel) != null);
        } else {
            option.channels = new ArrayList<>();
            logEvent("kqq");
            // A missing or empty list is rebuilt from the pay module's platforms. Null platforms
            // and empty names are skipped, and duplicates are added only once.
            CollectionUtils.forAllDo(pay.PayManager.getInstance().getPlatforms(), (i, channel) -> {
                String platform = null;
                if (channel != null) {
                    platform = channel.getPlatform();
                }
                logEvent("jwdvxmxmf");
                if (!TextUtils.isEmpty(platform) && !option.channels.contains(platform)) {
                    option.channels.add(platform);
                }
            });
        }
    }

    /**
     * The body is empty, so every logEvent call in this class has no effect.
     */
    public static void logEvent(String event){}
}
