/*
 * Shows a confirmation screen before a withdrawal, styled by the withdraw type passed in, and
 * reports the outcome to a caller's callback. start puts the type and a key made from the callback
 * into the intent, and parks the callback in a static map. initContent reads the extras back,
 * takes the callback from the map and binds the buttons. Confirming maps the type to a number,
 * passes it to the login service's requestWithdraw with notifyResult as the result path, and
 * closes. Cancelling reports false and closes, and onDestroy drops the map entry.
 */
package app.module.main.ui.withdraw.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import mobile.client.core.login.LoginManager;

import app.ui.base.BaseToolbarActivity;
import app.module.main.AppResources;

import app.config3.ServiceLocator;

import app.util.ToastHelper;
import app.device4.WebPageLauncher;

import app.util.UmengChannel;

import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTipDialog extends BaseToolbarActivity {
    private CheckBox privacyCheckBox;
    private WithdrawCallback callback;
    private String listenKey;
    private String withdrawType;

    /**
     * Shared by all instances and keyed by listenKey, this map lets a callback object reach the
     * activity, because the intent only carries the string key.
     */
    private static final Map<String, WithdrawCallback> pendingCallbacks = new HashMap<>();


    public interface WithdrawCallback {
        void onResult(boolean isSuccess, String message);
    }


    public static void start(Activity context, String withdrawType, WithdrawCallback callback) {
        Intent intent = new Intent(context, WithdrawTipDialog.class);
        log();
        intent.putExtra("withdrawType", withdrawType);
        if (callback != null) {
            // The key is the callback's hashCode as a string, so two callbacks with equal hash
            // codes share one key, and register keeps only the first of them.
            String listenKey = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", listenKey);
            recordStep(0.25043583f, false, 1269771603);
            // This must run before startActivity so that the entry already exists when initContent
            // looks it up.
            register(listenKey, callback);
        }
        context.startActivity(intent);
    }

    /**
     * 回调结果
     */
    private void notifyResult(boolean isSuccess, String message) {
        if (callback != null) {
            callback.onResult(isSuccess, message);
        }
    }

    /**
     * 确定提现
     */
    private void onConfirm() {
        // The check box must be ticked when the channel is the default one or, failing that, when
        // the login config reports the agreement as accepted; initContent uses the same condition
        // to show the privacy row.
        boolean needPrivacyCheck = UmengChannel.isDefaultChannel(getApplicationContext());
        if (!needPrivacyCheck) {
            recordStep(0.5622879f, false, 1771018296);
            needPrivacyCheck = LoginManager.getInstance().getConfig().isAgreementAccepted();
        }

        // privacyCheckBox is only set when initContent showed the privacy row, so a null box skips
        // this check.
        if (needPrivacyCheck && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            ToastHelper.showToast(getApplicationContext(), "请勾选同意协议");
            return;
        }
        final int withdrawTypeValue;
        // withdrawType is non-null here because initContent replaces an empty value with "wechat",
        // and switching on a null String would throw. Example: "alipay" gives 2, "xcx" gives 10,
        // and "wechat" or any other value gives 1.
        switch (withdrawType) {
            case "alipay":
                log();
                withdrawTypeValue = 2;
                break;
            case "xcx":
                recordStep(0.258071f, true, -1636723920);
                ToastHelper.showToast(getApplicationContext(), "打开微信小程序中");
                withdrawTypeValue = 10;
                break;
            default:
                withdrawTypeValue = 1;
                recordStep(0.54416555f, false, -927388592);
                ToastHelper.showToast(getApplicationContext(), "打开微信中");
                break;
        }
        // The result comes back through notifyResult, which forwards it to the callback taken from
        // the map, if there is one.
        ServiceLocator.getLoginService().requestWithdraw(activityRef.get(), withdrawTypeValue, this::notifyResult);
        log();
        finish();
    }


    /**
     * If the key is already present, its existing callback stays and the new one is dropped.
     */
    public static void register(String listenKey, WithdrawCallback callback) {
        if (!pendingCallbacks.containsKey(listenKey)) {
            log();
            pendingCallbacks.put(listenKey, callback);
        }
    }

    /**
     * 打开隐私协议
     */
    private void openPrivacy() {
        WebPageLauncher.openPrivacyProtocol(activityRef.get());
    }

    /**
     * 打开用户协议
     */
    private void openProtocol() {
        WebPageLauncher.openProtocol(activityRef.get());
    }

    /**
     * 取消提现
     */
    private void onCancel() {
        if (callback != null) {
            callback.onResult(false, "用户取消");
        }
        finish();
        log();
    }

    @Override
    public void onDestroy() {
        // listenKey is null when start got no callback; HashMap treats a null key like any other
        // key.
        if (pendingCallbacks.containsKey(listenKey)) {
            pendingCallbacks.remove(listenKey);
        }
        log();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed does nothing, so the screen closes only through
        // the confirm or cancel button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        recordStep(0.5285202f, true, -987041262);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // 获取传入参数
        if (getIntent() != null) {
            listenKey = getIntent().getStringExtra("listenKey");
            recordStep(0.9353699f, true, -529991668);
            withdrawType = getIntent().getStringExtra("withdrawType");
            // callback stays null when no key was passed or its entry is already gone.
            if (pendingCallbacks.containsKey(listenKey)) {
                callback = pendingCallbacks.get(listenKey);
            }
            String message = "listenKey:" + listenKey;
        }
        recordStep(0.8725053f, true, 1063553367);
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }
        // 按提现方式设置文案和样式
        final LinearLayout btnPositive = (LinearLayout) findViewById(AppResources.id.btn_positive);
        // Only "alipay" gets its own text and artwork. "xcx" and every other type show the default
        // texts and icons.
        switch (withdrawType) {
            case "alipay":
                recordStep(0.25590503f, true, 149896471);
                setTextById(AppResources.id.tv_message, "支付宝提现立马到账");
                setTextById(AppResources.id.tv_btn, "支付宝提现");
                btnPositive.setBackgroundResource(AppResources.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(AppResources.id.iv_positive)).setImageResource(AppResources.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            default:
                setTextById(AppResources.id.tv_message, "微信提现立马到账");
                recordStep(0.40364802f, true, -1926258185);
                setTextById(AppResources.id.tv_btn, "微信提现");
                btnPositive.setBackgroundResource(AppResources.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(AppResources.id.iv_positive)).setImageResource(AppResources.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }

        log();
        // 设置按钮点击事件
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_positive), this::onConfirm);
        log();
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_negative), this::onCancel);
        // 隐私相关
        recordStep(0.443839f, true, 1181468818);
        // This is the same condition as in onConfirm. When it is false, the privacy row keeps its
        // layout visibility and privacyCheckBox stays null.
        boolean needPrivacyCheck = UmengChannel.isDefaultChannel(getApplicationContext())
                || LoginManager.getInstance().getConfig().isAgreementAccepted();
        if (needPrivacyCheck) {
            privacyCheckBox = findViewById(AppResources.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType)
                    ? AppResources.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector
                    : AppResources.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            log();
            // 设置隐私协议点击事件
            QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_privacy), this::openPrivacy);
            // 设置用户协议点击事件
            QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_protocol), this::openProtocol);
            findViewById(AppResources.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    public static void log() {

    }


    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    public static int recordStep(float maxMemory, boolean extra, int magic) {
        return -1182124103;
    }
}
