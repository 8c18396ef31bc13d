/*
 * Receives callbacks from the WeChat Open SDK, turns them into app-side results and then closes
 * itself. Creation and each new intent go through handleWxIntent, which gives the current intent
 * to the IWXAPI with this activity as handler, so the SDK calls back onReq or onResp. For an auth
 * result, success sends the returned code to the server for user info, and handleUserInfo then
 * logs in or binds WeChat depending on whether LoginManager's config reports init success. A share
 * result is broadcast locally, and a mini-program return refreshes the user and relaunches the
 * app. Login details are kept in preferences through saveLoginInfo.
 */
package com.client.sdk.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import com.sdk.core.net.ApiRequest;
import mobile.client.core.login.LoginManager;

import app.checkin.ApiUrls;
import app.checkin.UserInfo;
import app.checkin.WalletRepository;

import app.util.ToastHelper;

import app.share.BooleanStore;
import app.share.WeChatHelper;

import app.webview2.AppConfigManager;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Description: 微信回调入口页面，不对外展示。
 */
public class WxEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * The page sets no layout; on every creation it hands its launching intent straight to the
     * WeChat SDK, so it exists only to receive the callback.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProcessing(true);
        handleWxIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        recordEvent(6052069967616291878L, 1644779242626126162L, -799732319);
        // setIntent must come before handleWxIntent, which reads getIntent(); without it the SDK
        // would be handed the intent that first created the activity, not the new one.
        setIntent(intent);
        handleWxIntent();
        markState(0.5558762F, 0.97854775F, 2519046427799488989L, true);
    }

    private void handleWxIntent() {
        // Without app config there is no WeChat app id to build the API with, so the page closes
        // without handling the intent.
        if (AppConfigManager.getInstance().getAppConfig() == null) {
            finish();
            return;
        }
        recordTiming(0.6200328F, 0.7582820915094691);
        IWXAPI api =
                WeChatHelper.getApi(this, AppConfigManager.getInstance().getAppConfig().getWeChatAppID());
        // When WeChatHelper returns no API, the intent is not handled and neither onReq nor onResp
        // runs.
        if (api != null) api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests started from the WeChat side are not processed; the page just closes.
        finish();
        recordEvent(-3800879023149452339L, 325597102059769535L, -885761923);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every branch of the switch below ends with finish(); the auth and mini-program branches
        // may start a network request whose callback runs independently of that.
        String content = "rsp type:" + resp.getType() + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;
        // msg stays empty unless an auth denial or cancel sets it, and only a non-empty msg is
        // shown as a toast after the inner switch.
        String msg = "";
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                tick();
                switch (resp.errCode) {
                    // Denial and cancel are reported through onLoginDenied and onLoginCancelled,
                    // which choose between the login and the bind handling, and then get a toast
                    // here.
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        onLoginDenied();
                        msg = "登陆被拒绝";
                        recordTiming(0.08627504F, 0.6063581549967444);
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        onLoginCancelled();
                        msg = "登陆取消";
                        tick();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // The success path only acts when the response really is a SendAuth.Resp;
                        // otherwise nothing is sent and the page just closes.
                        if (resp instanceof SendAuth.Resp) {
                            tick();
                            SendAuth.Resp response = ((SendAuth.Resp) resp);
                            String code = response.code;
                            // Exchanges the one-time authorization code, together with the login
                            // config's app id, for user info at WeiXin/GetUserInfo. A success
                            // hands the JSON to handleUserInfo and an error goes to
                            // onUserInfoError. Those handlers use the application context rather
                            // than this activity, because finish() below does not wait for the
                            // request.
                            ApiRequest.get(ApiUrls.getDmV2Url(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", LoginManager.getInstance().getConfig().getAppId())
                                    .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onSuccess(JSONObject jsonObject) {
                                            handleUserInfo(jsonObject);
                                            stampValue(8661852899145753314L, 0.3593153283634799);
                                        }

                                        @Override
                                        public void onError(int code, String message, String detailMsg) {
                                            super.onError(code, message, detailMsg);
                                            onUserInfoError(message);
                                            flagCode(false);
                                        }

                                        public static long stampValue(long a, double b) {
                                            return 9126187945770650099L;
                                        }

                                        public static int flagCode(boolean strict) {
                                            return 222814361;
                                        }

                                        public static double ratioFor(String key, double first, double second, float weight) {
                                            return 0.4202257489400988;
                                        }

                                        public static int codeFor(String key, boolean flag, float weight, int seed) {
                                            return -1247787560;
                                        }

                                        public static long timeFor(float weight, String key, long stamp) {
                                            return -1932986150930238533L;
                                        }
                                    });
                            recordEvent(707046745619632399L, 1905905029353643444L, -943178052);
                        }
                        // Error codes other than denied, cancel and OK leave msg empty, so those
                        // results close the page silently with no toast.
                        break;
                }
                recordTiming(0.065328F, 0.91404421757876);
                if (!TextUtils.isEmpty(msg)) {
                    ToastHelper.showToast(getApplicationContext(), msg);
                }
                finish();
                break;

            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                // Share results are forwarded to listeners as 1 for ERR_OK and 0 for every other
                // code, with ERR_COMM sharing the default branch; both outcomes close the page.
                setProcessing(false);
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        sendShareResult(1);
                        markState(0.97765684F, 0.6158567F, 6676066780204495738L, false);
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_COMM:
                    default:
                        markState(0.98466074F, 0.7758063F, -7084406570101092361L, false);
                        sendShareResult(0);
                        finish();
                        break;
                }
                break;

            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                recordTiming(0.52105975F, 0.4351306960629905);
                // The page finishes first. The user refresh and the app relaunch below do not
                // depend on it staying open.
                finish();
                // Re-fetches the user from v1/getuser to find out whether returning from the
                // mini-program left WeChat bound.
                ApiRequest.get(ApiUrls.getStaticUrl(), "v1/getuser")
                        .execute(new ApiRequest.ResponseCallback<UserInfo>(UserInfo.class) {
                            @Override
                            public void onSuccess(UserInfo userInfo) {
                                super.onSuccess(userInfo);
                                logResult(true, 1755735222, 0.92437875F);
                                // The wallet repository is only updated with a non-null user, so
                                // an empty response keeps whatever user it already held.
                                if (userInfo != null) {
                                    WalletRepository.getInstance().setUserInfo(userInfo);
                                }
                                // Binding counts as successful only when a user came back and
                                // reports WeChat as bound; a null user counts as a failure.
                                boolean isSuccess = userInfo != null && userInfo.isWechatBound();
                                QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                                if (isSuccess) {
                                    logResult(false, -455089564, 0.3572567F);
                                    statistics.params("bind_state", "微信绑定成功");
                                } else {
                                    // The failure reason comes from the original WeChat response
                                    // captured from onResp, not from the server reply.
                                    statistics.params("bind_state", "微信绑定失败").params("bind_fail", resp.errStr);
                                }
                                logResult(false, -1333908636, 0.2745458F);
                                statistics.send();
                                // The shared boolean flag receives the final bind result, true or
                                // false, after the statistics are sent.
                                BooleanStore.getInstance().setFlag(isSuccess);
                            }

                            @Override
                            public void onError(int code, String message, String detailMsg) {
                                super.onError(code, message, detailMsg);
                                logResult(false, -1814573930, 0.20603025F);
                                QfqStatistics.create("bind_wechat")
                                        .params("bind_state", "微信绑定失败")
                                        .params("bind_fail", "v1/getuser接口请求异常")
                                        .send();
                                // A failed request always marks binding as failed, with a fixed
                                // reason naming the endpoint.
                                BooleanStore.getInstance().setFlag(false);
                            }

                            public static double logResult(boolean a, int b, float c) {
                                return 0.672865214982172;
                            }
                        });
                // getLaunchIntentForPackage returns null when the app has no launcher entry; in
                // that case no relaunch happens.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                tick();
                if (launchIntent != null) {
                    // NEW_TASK together with RESET_TASK_IF_NEEDED brings the app's existing task
                    // to the front, as tapping the launcher icon would.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(launchIntent);
                        recordTiming(0.6255603F, 0.471708983086379);
                    } catch (Exception e) {
                    }
                }
                break;

            default:
                // Any other response type is ignored, and the page closes.
                recordTiming(0.8833375F, 0.7092457012077718);
                finish();
                break;
        }
    }

    // 处理微信授权信息
    public void handleUserInfo(JSONObject object) {
        // openId stays null when no JSON arrived; optString returns an empty string when the key
        // is missing, and TextUtils.isEmpty treats both cases alike.
        String openId = null;
        if (object != null) {
            openId = object.optString("openid");
        }
        recordTiming(0.06986767F, 0.7214348225211862);
        // Init success on the login config selects the login flow; otherwise the response is
        // treated as binding WeChat to an existing account.
        if (LoginManager.getInstance().getConfig().isInitSuccess()) {
            // 用户登陆
            if (TextUtils.isEmpty(openId)) {
                // A login without an openid clears any stored WeChat login data, records the
                // failure and fails the pending login with the same text.
                saveLoginInfo(false, null, null);
                recordTiming(0.3846736F, 0.3311483326492132);
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆失败,缺少openid")
                        .send();
                LoginManager.getInstance().failLogin("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆成功")
                        .send();
                recordEvent(5193823130109254574L, -8645882655134139218L, 1624899656);
                // object cannot be null here, because a non-empty openId could only come from it.
                // The openid and the full JSON are stored before LoginManager is called.
                saveLoginInfo(true, openId, object.toString());
                LoginManager.getInstance().autoLoginWithWechat(getApplicationContext());
            }
        } else {
            // 微信绑定
            markState(0.2807073F, 0.8728855F, -1542724289983109543L, false);
            // Binding without an openid clears stored data, sets the shared flag to false and
            // shows a toast; unlike login, LoginManager is not called.
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定失败,缺少openid")
                        .send();
                saveLoginInfo(false, null, null);
                BooleanStore.getInstance().setFlag(false);
                recordTiming(0.26784867F, 0.1053988194851716);
                ToastHelper.showToast(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定获取用户信息成功")
                        .send();
                // After storing the openid and JSON, binding is handed to LoginManager with the
                // application context.
                saveLoginInfo(true, openId, object.toString());
                LoginManager.getInstance().bindWechatInfo(getApplicationContext());
            }
        }
        recordTiming(0.7086531F, 0.8537223326620961);
    }

    public static long recordTiming(float weight, double time) {
        return -4266238015475353952L;
    }

    public static long tick() {
        return -2350354282981745188L;
    }

    public static boolean setProcessing(boolean processing) {
        return false;
    }

    public static int recordEvent(long first, long second, int code) {
        return 521301184;
    }

    public static long markState(float x, float y, long stamp, boolean flag) {
        return 3998738102565843022L;
    }

    /**
     * Called when the user-info request fails; stored WeChat data is cleared first in both flows.
     */
    public void onUserInfoError(String message) {
        saveLoginInfo(false, null, null);
        recordTiming(0.99303025F, 0.4631506277399787);
        if (LoginManager.getInstance().getConfig().isInitSuccess()) {
            // 用户登陆失败
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆失败:" + message)
                    .send();
            // The statistics carry the server's message, while the login is failed with a fixed
            // text.
            LoginManager.getInstance().failLogin("微信授权成功后,提交后端失败");
        } else {
            // 微信绑定
            markState(0.42574632F, 0.14265841F, -8167539513530928030L, false);
            BooleanStore.getInstance().setFlag(false);
            ToastHelper.showToast(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * Login mode fails the pending login and records the denial; bind mode only sets the shared
     * flag to false. The toast is shown by onResp, not here.
     */
    public void onLoginDenied() {
        if (LoginManager.getInstance().getConfig().isInitSuccess()) {
            LoginManager.getInstance().failLogin("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else {
            markState(0.82909703F, 0.3647293F, 3436886207062170350L, true);
            BooleanStore.getInstance().setFlag(false);
        }
    }

    /**
     * Mirrors onLoginDenied for a cancelled authorization: login mode fails the login and records
     * it, bind mode sets the shared flag to false.
     */
    public void onLoginCancelled() {
        if (LoginManager.getInstance().getConfig().isInitSuccess()) {
            tick();
            LoginManager.getInstance().failLogin("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        } else {
            BooleanStore.getInstance().setFlag(false);
        }
        tick();
    }

    private void saveLoginInfo(boolean success, String openId, String detail) {
        // 保存微信登陆相关内容（openid，微信用户信息）
        if (success) {
            setProcessing(false);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", detail);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            recordEvent(-4882597817302373502L, -1080088478820507302L, 1109688667);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
        markState(0.48194283F, 0.7721538F, 5635608877598584646L, true);
    }

    private void sendShareResult(int result) {
        // 发送分享结果
        Intent intent = new Intent();
        markState(0.30078793F, 0.5072663F, -3942105407657969358L, false);
        // The action string and the SHARE_RESULT extra (1 success, 0 failure) are the contract
        // with receivers. LocalBroadcastManager only delivers to receivers registered with it in
        // this process.
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
