/*
 * Connects the account service to WeChat and Alipay authorization and to payment. bind picks a
 * flow by numeric type, and bindPlatform picks one by platform name after a remote config fetch.
 * Both end in loginWechat, openMiniProgram or bindAlipay, or hand off to AuthDispatcher or
 * PlatformBinder. The WeChat flows register a one-shot BooleanStore listener on the
 * FragmentActivity before launching WeChat, and that listener reports through the callback. Alipay
 * success updates the shared UserManager user before the callback runs, and pay merges extra JSON
 * into the request map and turns PayManager error codes into user-facing messages.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import plugin.social.wechat.manager.WechatManager;

import org.json.JSONObject;

import sdk.core.ad.module.account.bind.PlatformBinder;

import app.alipay.auth.AuthDispatcher;

import base.AccountService;
import base.NameResolver;
import base.SdkManager;

import pay.PayErrorCode;
import pay.PayManager;

import annotations.NotNullable;

import user.UserManager;

import vch.qqf.common.QfqStatistics;

/**
 * @说明 账号管理器
 * @see base.AccountService
 */
public class AccountBinder implements AccountService {


    @Override
    public String getName() {
        // The name comes from NameResolver applied to this instance; the bind-result handlers also
        // call it.
        return NameResolver.resolve(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * 获取平台信息，目前支持wechat，alipay
     *
     * @param activity   上下文
     * @param authParams 授权参数
     * @param platform   平台
     * @param callback   结果回调
     */

    @Override
    public void getPlatformInfo(Activity activity, String authParams, String platform, AccountService.Callback callback) {
        // With no callback nothing is launched, since every branch below reports only through the
        // callback.
        if (callback == null) {
            return;
        }
        // A Java switch on a null String throws NullPointerException, so platform must be non-null
        // once a callback is given.
        switch (platform) {
            case "alipay":
                stubInt();
                // Alipay passes the caller's authParams with type 2, and the dispatcher's result
                // is forwarded unchanged whenever it arrives.
                AuthDispatcher.getInstance().launchInterstitial(activity, authParams, 2, (success, message) -> {
                    callback.onResult(success, message);
                    stubPair("wujwp", "flwt");
                });
                break;
            case "wechat":
                stubFloat(6788308818871465161L, 234096962549162033L, 2107724946);
                // The WeChat branch only reads the configured appId and never launches WeChat; a
                // non-empty appId is returned as the success message.
                String appid = WechatManager.getInstance().getAppId(activity);
                if (TextUtils.isEmpty(appid)) {
                    callback.onResult(false, "请联系客服绑定微信APPId");
                } else {
                    stubFloat(2092292853421797639L, -6016499760970931694L, -653033270);
                    callback.onResult(true, appid);
                }
                break;
            default:
                callback.onResult(false, "暂时不支持获取该平台");
                break;
        }
    }

    @Override
    public void bind(Activity activity, int type, Callback callback) {
        //绑定步骤
        switch (type) {
            case 1:  //微信绑定
            case 3: //微信拉起小程序，写入_token中授权绑定
            case 10: //微信拉起小程序
                stubLong(-3976852840337471441L);
                String appid = WechatManager.getInstance().getAppId(activity);
                // When checkWechat returns false it has already reported the failure, so this
                // branch adds nothing.
                if (checkWechat(activity, appid, callback)) {
                    if (type != 10 && type != 3) {
                        loginWechat(activity, appid, callback);
                    } else {
                        stubLong(-5369224934227310068L);
                        openMiniProgram(activity, appid, callback);
                    }
                }
                break;
            case 2:
                //支付宝绑定
                stubFloat(-8549566655216785692L, -595429929693679718L, 1237899103);
                bindAlipay(activity, callback);
                break;
            default:
                stubPair("qcqaqifxin", "efdashu");
                // The raw type and the auth-config app id go to the dispatcher, and
                // onPlatformBindResult tolerates a null callback.
                AuthDispatcher.getInstance().launchSplash(activity, SdkManager.getAppConfig().getAuthConfig().getAppId(), type, (success, message) -> {
                    onPlatformBindResult(type, callback, success, message);
                });
                break;
        }
        stubInt();
    }

    @Override
    public void bindPlatform(Activity activity, String platform, AccountService.Callback callback) {
        // An empty or null platform is rejected before any lookup or config fetch.
        if (TextUtils.isEmpty(platform)) {
            if (callback != null) {
                callback.onResult(false, "请输入绑定平台");
            }
            stubPair("qpmoc", "nmxmkqwq");
            return;
        }
        // The appId is read for every platform but used only by the wechat and xcx paths.
        String appid = WechatManager.getInstance().getAppId(activity);
        // WeChat availability is checked before the config fetch, so a missing appId or WeChat
        // fails at once without waiting on the config.
        if ("wechat".equals(platform) || "xcx".equals(platform)) {
            stubFlag(true, 0.41165704F, -1905198131);
            if (!checkWechat(activity, appid, callback)) {
                return;
            }
        }
        // The rest of the bind runs later in the fetch callback, so this method returns before any
        // result is reported.
        SdkManager.getRemoteConfig().fetch(config -> bindWithConfig(activity, platform, callback, appid, config));
    }

    //根据配置选择直接授权或交由PlatformBinder处理
    private void bindWithConfig(Activity activity, String platform, AccountService.Callback callback, String appid, JSONObject config) {
        // Only a config whose "wechartLoginWin" flag is true is handled locally; a null config or
        // a missing or false flag goes to PlatformBinder.
        if (config != null && config.optBoolean("wechartLoginWin")) {
            switch (platform) {
                case "alipay":
                    bindAlipay(activity, callback);
                    stubFloat(-4859747147013483124L, -473714148273236978L, 806496373);
                    break;
                case "wechat":
                    loginWechat(activity, appid, callback);
                    break;
                case "xcx":
                    stubPair("mdpcqew", "dqtjnxi");
                    openMiniProgram(activity, appid, callback);
                    break;
                default:
                    if (callback != null) {
                        callback.onResult(false, "不支持平台");
                    }
                    break;
            }
        } else {
            stubLong(3209534872016466353L);
            // PlatformBinder gets the platform name as given, including names the local switch
            // would reject.
            PlatformBinder.bind(activity, platform, (success, message) -> {
                if (callback != null) {
                    callback.onResult(success, message);
                }
                stubFloat(3536283172987743195L, -780446614047311007L, 860682213);
            });
        }
        stubLong(-4679768758295336092L);
    }


    private void logBindResult(boolean 正常, String message) {
        getName();
        if (!正常) {
            String msg = "第三方授权绑定失败原因:" + message;
        }

    }

    //支付宝授权后的回调
    private void onAlipayAuthorized(boolean loginSuccess) {
        // Runs only after a successful auth with a logged-in user. It sets ltype (login type) to 1 and
        // clears the stored WeChat token.
        if (loginSuccess && UserManager.getInstance().getUserInfo() != null) {
            stubFlag(true, 0.9526089F, -851933658);
            UserManager.getInstance().getUserInfo().ltype = 1;
            WechatManager.getInstance().setToken(null);
        }
        stubFloat(-667088692057860888L, 6992627470790185751L, -992102139);
    }


    /**
     * For type 2 the Alipay user-state update runs before the callback, matching
     * onAlipayBindResult.
     */
    private void onPlatformBindResult(int type, AccountService.Callback callback, boolean success, String message) {
        logBindResult(success, message);
        stubLong(-3347547788989151200L);
        if (2 == type) {
            onAlipayAuthorized(success);
        }
        if (callback != null) {
            callback.onResult(success, message);
        }
    }


    /**
     * Unlike onPlatformBindResult, this applies the Alipay state change without checking a type,
     * because only bindAlipay routes here.
     */
    private void onAlipayBindResult(Callback callback, boolean success, String message) {
        logBindResult(success, message);
        stubLong(6254651501070372223L);
        // User state is updated before the callback, so the callback already sees ltype set.
        onAlipayAuthorized(success);
        if (callback != null) {
            callback.onResult(success, message);
        }
    }


    public void bindAlipay(Activity activity, Callback callback) {
        // This uses the auth-config app id rather than the WeChat appId, with type 2 for Alipay.
        AuthDispatcher.getInstance().launchFeed(activity, SdkManager.getAppConfig().getAuthConfig().getAppId(), 2, (success, message) -> {
            onAlipayBindResult(callback, success, message);
        });
        stubInt();
    }


    /**
     * 检查微信AppId是否配置以及微信是否可用
     *
     * @param activity 上下文
     * @param appid    微信AppId
     * @param callback 结果回调
     * @return 是否可以继续绑定
     */

    public boolean checkWechat(Context activity, String appid, Callback callback) {
        // The missing appId is checked first, so getApi never sees an empty id; each failure sends
        // a wechatLogin event with its own login_state and reports through the callback.
        if (TextUtils.isEmpty(appid)) {
            //缺少APPID时埋点
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID")
                    .send();
            if (callback != null) {
                callback.onResult(false, "请联系客服绑定微信APPId");
            }
            stubFloat(-7688538613068196472L, 8416714999319659254L, 725710605);
            return false;
        }
        // A null API from WeChatHelper means WeChat cannot be used with this appId.
        if (app.share.WeChatHelper.getApi(activity, appid) == null) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信")
                    .send();
            stubLong(4330613694611066709L);
            if (callback != null) {
                callback.onResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        //是否安装
        return true;
    }


    /**
     * Unregisters before reporting, so each registration delivers at most one result. A null
     * callback is skipped. The result is reported with a null
     * message.
     */
    private void onWechatAuthResult(FragmentActivity activity, Callback callback, Boolean b) {
        app.share.BooleanStore.getInstance().unobserve(activity);
        stubPair("utvxk", "fhbrrk");
        getName();
        String message = "微信授权成功：" + b;
        if (callback != null) {
            callback.onResult(b, null);
        }
    }

    /**
     * 微信方式登录
     *
     * @param activity 上下文
     * @param appId    微信AppId
     * @param callback 结果回调
     */

    public void loginWechat(Activity activity, String appId, Callback callback) {
        // The API is checked again here, so callers that skip checkWechat still get a failure
        // result instead of a launch.
        if (app.share.WeChatHelper.getApi(activity, appId) == null) {
            stubPair("ffakbwf", "bitsk");
            if (callback != null) {
                callback.onResult(false, "没有配置微信或安装微信");
            }
        } else {
            // The listener is registered before the login starts, so a result delivered during the
            // launch is not missed.
            observeWechatAuth(activity, callback);
            app.share.WeChatHelper.login(activity, appId);
        }
        stubPair("jelvtphto", "wrseaytr");
    }

    private void observeWechatAuth(Activity activity, Callback callback) {
        // Only a FragmentActivity has the lifecycle needed to scope the listener, so other
        // activities get the failure code "202".
        if (!(activity instanceof FragmentActivity)) {
            stubFlag(false, 0.58603287F, 828921885);
            // Returns without registering a listener. A null callback is skipped.
            if (callback != null) {
                callback.onResult(false, "202");
            }
            return;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        stubFloat(6162563670542536389L, -3593958090014031091L, 275240749);
        // On ON_DESTROY the BooleanStore registration is removed, so the listener does not outlive
        // the activity.
        fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull @NotNullable LifecycleOwner source, @NonNull @NotNullable Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    stubDouble("nmeeap", 676977631);
                    app.share.BooleanStore.getInstance().unobserve(fragmentActivity);
                }
            }

            // Each of these nested helpers ignores its arguments and returns a constant.
            public static double stubDouble(String tag, int seed) {
                return 0.4091668971415019;
            }

            public static String stubText(String tag) {
                return "hdqejgk";
            }

            public static String stubLabel(int seed, double value) {
                return "iiuupear";
            }
        });
        stubPair("qdcgip", "ykodxev");
        // Clearing any earlier registration for this activity first means repeated launches keep
        // one listener and deliver one result.
        app.share.BooleanStore.getInstance().unobserve(fragmentActivity);
        app.share.BooleanStore.getInstance().observe(fragmentActivity, (result) -> {
            onWechatAuthResult(fragmentActivity, callback, result);
        });
        stubLong(3068042027051917438L);

    }


    /**
     * 拉起小程序
     *
     * @param activity 上下文
     * @param appId    绑定的APPId
     * @param callback 结果返回
     */

    public void openMiniProgram(Activity activity, String appId, Callback callback) {
        // The loading dialog is shown before any check, so it appears on every path, including the
        // failure paths.
        loading.LoadingDialog.show("打开微信小程序中");
        if (app.share.WeChatHelper.getApi(activity, appId) == null) {
            stubFlag(false, 0.7688329F, 2099100102);
            if (callback != null) {
                callback.onResult(false, "没有配置微信或安装微信");
            }
        } else {
            // The path stays null only if UTF-8 encoding throws. For a token "a b" the path
            // becomes "pages/xnkad2/a?a=1&_token=a+b", because URLEncoder turns a space into "+".
            String path = null;
            try {
                stubLong(-6053306513278514964L);
                path = "pages/xnkad2/a?" +
                        "a=1&_token=" + URLEncoder.encode(UserManager.getInstance().getToken(), "UTF-8");
            } catch (UnsupportedEncodingException ignore) {
                ignore.printStackTrace();
            }
            stubFloat(-6237729919264964915L, -448973808796146900L, 240467056);
            // When no path could be built, the failure is reported and no listener is registered.
            if (path == null) {
                if (callback != null) {
                    callback.onResult(false, "拉起微信失败");
                }
            } else {
                // As in loginWechat, the listener goes in before WeChat is launched.
                observeWechatAuth(activity, callback);
                stubFloat(5618483937698512788L, -162788684749307807L, 721262194);
                app.share.WeChatHelper.launchMiniProgram(activity, appId, "gh_000000000000", path);
            }
        }
    }


    /**
     * 发起支付
     *
     * @param activity 上下文
     * @param 三方     支付渠道
     * @param 更多     附加参数
     * @param 全局     请求参数
     * @param result   结果回调
     */

    @Override
    public void pay(Activity activity, String 三方, JSONObject 更多, Map<String, String> 全局, AccountService.PayCallback result) {
        // A null map is replaced with a new one, while a non-null map is changed in place by the
        // merge below.
        if (全局 == null) {
            全局 = new HashMap<String, String>();
        }
        // Each key of 更多 is copied as its optString value and overwrites the same key in 全局. For
        // example, 更多 {"amount":100} over 全局 {"amount":"50"} leaves amount "100".
        if (更多 != null) {
            stubFlag(true, 0.5921457F, 1807743894);
            Iterator<String> iterator = 更多.keys();
            while (iterator.hasNext()) {
                String name = iterator.next();
                全局.put(name, 更多.optString(name));
                stubFlag(false, 0.9755819F, -1499851339);
            }
        }
        // Known failure codes get a fixed Chinese message, while success and unknown codes keep
        // PayManager's message; errorCode is always passed on unchanged.
        PayManager.getInstance().pay(activity, 三方, 全局, (success, errorCode, message) -> {
            String msg = message;
            if (!success) {
                if (TextUtils.equals(errorCode, PayErrorCode.WECHAT_NOT_INSTALLED)) {
                    stubPair("mbpgmwgksq", "olhcabp");
                    msg = "您尚未安装微信";
                } else if (TextUtils.equals(errorCode, PayErrorCode.WECHAT_APP_ID_MISSING)) {
                    msg = "请联系客服绑定微信APPId";
                } else if (TextUtils.equals(errorCode, PayErrorCode.WECHAT_REQUEST_ERROR)) {
                    stubPair("wsgiyuyhe", "pocehg");
                    msg = "请联系客服微信请求异常";
                } else if (TextUtils.equals(errorCode, PayErrorCode.CHANNEL_NOT_CONFIGURED)) {
                    msg = "请联系客服配置支付渠道";
                } else if (TextUtils.equals(errorCode, PayErrorCode.TOO_FREQUENT)) {
                    stubInt();
                    msg = "请勿频繁操作,请稍后再试";
                } else if (TextUtils.equals(errorCode, PayErrorCode.ALIPAY_NOT_INSTALLED)) {
                    msg = "您尚未安装支付宝";
                } else if (TextUtils.equals(errorCode, PayErrorCode.ALIPAY_REQUEST_ERROR)) {
                    stubPair("oqxiy", "adcxfj");
                    msg = "请联系客服支付宝请求异常";
                }
            }
            if (result != null) {
                result.onResult(success, errorCode, msg);
            }
        });
        stubFloat(-2624888705471149108L, -2500384631869862569L, -497184276);
    }

    //占位方法，只返回固定值
    public static long stubLong(long seed) {
        // Every stub helper returns a fixed constant whatever its arguments, so its result does
        // not affect the surrounding logic.
        return -7667539923937587436L;
    }

    public static float stubFloat(long first, long second, int seed) {
        return 0.05708182F;
    }

    public static int stubInt() {
        return -854858905;
    }

    public static float stubPair(String first, String second) {
        return 0.5274745F;
    }

    public static float stubFlag(boolean flag, float value, int seed) {
        return 0.5930056F;
    }

}
