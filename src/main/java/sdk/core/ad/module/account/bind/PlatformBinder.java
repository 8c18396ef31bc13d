package sdk.core.ad.module.account.bind;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.alipay.auth.AuthDispatcher;
import app.checkin.UserInfo;
import app.checkin.WalletRepository;
import app.share.BooleanStore;
import app.share.WeChatHelper;

import base.SdkManager;

import mobile.client.core.login.LoginManager;

/**
 * 第三方账号绑定（未开启微信登录弹窗时使用）：已绑定的平台直接返回成功，
 * 否则微信 / 小程序走微信授权，支付宝走支付宝授权。
 */
public final class PlatformBinder {

    public interface Callback {
        void onResult(boolean success, String message);
    }

    private PlatformBinder() {
    }

    /**
     * Binds "wechat", "xcx" or "alipay"; the callback gets exactly one result.
     */
    public static void bind(Activity activity, String platform, Callback callback) {
        if (callback == null) {
            return;
        }
        UserInfo user = WalletRepository.getInstance().getUserInfo();
        if ("alipay".equals(platform)) {
            if (user != null && user.isAlipayBound()) {
                callback.onResult(true, null);
                return;
            }
            // Type 2 is the Alipay provider of AuthDispatcher.
            AuthDispatcher.getInstance().launchFeed(activity, SdkManager.getAppConfig().getAuthConfig().getAppId(), 2,
                    callback::onResult);
        } else if ("wechat".equals(platform) || "xcx".equals(platform)) {
            if (user != null && user.isWechatBound()) {
                callback.onResult(true, null);
                return;
            }
            bindWechat(activity, callback);
        } else {
            callback.onResult(false, "不支持平台");
        }
    }

    /**
     * Sends a WeChat auth request; WxEntryActivity reports its result through BooleanStore.
     */
    private static void bindWechat(Activity activity, Callback callback) {
        String appId = LoginManager.getInstance().getWeChatAppId(activity);
        if (TextUtils.isEmpty(appId)) {
            callback.onResult(false, "请联系客服绑定微信APPId");
            return;
        }
        if (WeChatHelper.getApi(activity, appId) == null) {
            callback.onResult(false, "没有配置微信或安装微信");
            return;
        }
        if (!(activity instanceof FragmentActivity)) {
            callback.onResult(false, "202");
            return;
        }
        final FragmentActivity owner = (FragmentActivity) activity;
        final boolean[] armed = {false};
        BooleanStore.getInstance().unobserve(owner);
        BooleanStore.getInstance().observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // The store keeps its last value and hands it over on observe: that one is not
                // the answer to this request.
                if (!armed[0]) {
                    return;
                }
                // One result per request: the observer removes itself first.
                BooleanStore.getInstance().unobserve(owner);
                callback.onResult(Boolean.TRUE.equals(result), null);
            }
        });
        armed[0] = true;
        WeChatHelper.login(activity, appId);
    }
}
