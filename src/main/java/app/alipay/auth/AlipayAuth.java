/*
 * Gets an Alipay account authorization and binds the resulting auth code to the user on the
 * backend, behind the SplashLauncher methods. On a first call no Alipay app id is cached, so
 * launchInterstitial fetches the app id and pid from the backend and handleCallback re-enters
 * launchSplash or launchFeed, chosen by halfScreenMode. launchFeed then runs OpenAuthTask and
 * handles the result in onAuthResult. launchSplash builds a sorted, URL-encoded parameter string,
 * has the backend sign it, runs AuthTask.authV2 on a new thread and posts the result map to a
 * main-looper Handler. Both paths end in bindAlipay2, and their outcomes reach the caller through
 * notifyResult; init must be called before any of this.
 */
package app.alipay.auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ad.splash.launch.SplashLauncher;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * Description：支付宝授权
 */

public class AlipayAuth implements SplashLauncher {
    private final String tag = AlipayAuth.class.getSimpleName();
    /**
     * Set only by init; each method that makes a network call checks it and its network loader for
     * null before using them.
     */
    private  QfqSdkInfo sdkInfo;
    /**
     * Replaced by each launchSplash or launchFeed call and cleared by notifyResult, so only the
     * latest request's listener receives a result.
     */
    private SplashLauncher.ResultListener callback;// 支付宝等接口的回调
    /**
     * Empty until the backend lookup in launchInterstitial succeeds; whether it is empty decides
     * if a launch method fetches it first or authorizes directly.
     */
    private  String appId; // 支付宝开发者后台应用id
    /**
     * Filled together with appId by the lookup and read by buildAuthParams, which falls back to a
     * fixed literal when it is empty.
     */
    private  String pid; // 支付宝开发者后台pid
    /**
     * Recorded before any lookup starts, so handleCallback knows which launch method to resume
     * once the app id arrives.
     */
    private boolean halfScreenMode; // 是否使用半屏授权
    /**
     * Holds the unsigned parameter string first, then the same string with "&sign=..." appended;
     * the auth runnable reads it when it runs.
     */
    private String authInfo; // 支付宝授权信息
    // 支付宝回调
    private static Handler handler;//支付宝回调线程，仅用于识别回调结果
    /**
     * Static and rebuilt for every sign response, so each response runs a runnable with the
     * activity of its own request.
     */
    private static Runnable pendingRunnable; // 授权请求线程

    /**
     * 初始化
     * @param _sdkInfo
     */
    @Override
    public void init(QfqSdkInfo _sdkInfo){
        // Stored without checks; the null checks happen where the value is used.
        sdkInfo = _sdkInfo;
    }

    /**
     * 发起带有半屏开屏的授权
     */
    @Override
    public void launchSplash(Activity activity,String appId,int adDomain,SplashLauncher.ResultListener resultListener){
            // Set before branching so that, if the app id must be fetched first, handleCallback
            // resumes this method and not launchFeed.
            halfScreenMode = true;
            callback = resultListener;
            // Checks the cached Alipay id, not the parameter; the parameter appId is only sent to
            // the backend lookup.
            if (TextUtils.isEmpty(this.appId)){
                preloadAd(activity,appId,adDomain);
            }else {
                // With an app id cached, goes straight to the signed half-screen flow; the result
                // is reported through the stored callback.
                startZfbAuth2(activity,resultListener);
            }
    }

    /**
     * Resolves the app id; on success handleCallback re-invokes the launch method, on failure the
     * lookup's message goes to notifyResult.
     */
    @Override
    public void preloadAd(Activity activity, String appId, int adDomain) {
        launchInterstitial(activity, appId, adDomain,((isSuccess, msg) -> handleCallback(activity,appId, adDomain, isSuccess, msg)));
    }

    /**
     * Reports to the listener passed in, not to the callback field; with an id already cached it
     * answers true with that id and makes no request.
     */
    @Override
    public void launchInterstitial(Activity activity,String appId,int adDomain,SplashLauncher.ResultListener resultListener){
        if (sdkInfo == null) {
            Log.e(tag," getThirdAppId()>> QfqSdkInfo is null！！");
            if (resultListener != null) {
                resultListener.onResult(false, "SDK信息不存在！！");
            }
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag," getThirdAppId()>> QfqNetworkLoader is null！！");
            if (resultListener != null) {
                resultListener.onResult(false, "网络请求服务不存！！");
            }
            return;
        }
        // Queries the backend only while no id is cached, so once set, later calls skip the
        // request.
        if (TextUtils.isEmpty(this.appId)){
            JSONObject params = new JSONObject();
            try {
                // The host app id is sent under "_appid"; a JSONException is only printed and the
                // request still goes out.
                params.put("_appid", appId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", params,
                    new QfqNetworkLoader.QfqNetworkCallback() {
                        @Override
                        public void onErrorResponse(String error) {
                            Log.e(tag,"getThirdAppId 支付宝授权失败："+error);
                            if (resultListener != null) {
                                resultListener.onResult(false,"获取支付宝平台应用id失败");
                            }
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            String ret = "getThirdAppId onResponse()>> "+response;
                            JSONObject model = null;
                            // Success needs status 0 and a "model" object; for example
                            // {"status":0,"model":{"aliPayId":"x","pid":"y"}} stores both and
                            // reports true with "x", while any other status, a null response or a
                            // missing model reports failure.
                            if (response != null && response.optInt("status") == 0) {
                                model = response.optJSONObject("model");
                            }
                            if (model != null) {
                                // optString yields "" for an absent key, so a missing aliPayId
                                // leaves appId empty, the next branch reports failure and a later
                                // call repeats the lookup.
                                setAppId(model.optString("aliPayId"));
                                setPid(model.optString("pid"));
                                if(!TextUtils.isEmpty(getAppId())) {
                                    if (resultListener != null) {
                                        resultListener.onResult(true,getAppId());
                                    }
                                }
                                else {
                                    Log.e(tag,"getThirdAppId 支付宝授权失败："+"支付宝平台应用id为空");
                                    if (resultListener != null) {
                                        resultListener.onResult(false,"支付宝平台应用id为空");
                                    }
                                }
                            } else {
                                if (resultListener != null) {
                                    resultListener.onResult(false,"获取支付宝平台应用id失败");
                                }
                            }
                        }
                    });
        }else{
            if (resultListener !=null)
                resultListener.onResult(true,this.appId);
        }
    }

    /**
     * 发起不带开屏的常规授权
     */
    @Override
    public void launchFeed(Activity activity,String appId,int adDomain,SplashLauncher.ResultListener resultListener){
        // Stored before branching so both the deferred lookup path and the OAuth result report to
        // this listener.
        callback = resultListener;
            halfScreenMode = false;
            if (TextUtils.isEmpty(this.appId)){
                preloadAd(activity,appId,adDomain);
            }else {
                Map<String,String> signData = new HashMap<>();
                signData.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id="+getAppId()+"&scope=auth_user&state=init");
                // Built from the host app id parameter, not from the cached Alipay id used in the
                // URL above.
                String bizId = "qfq_alipay_" + appId;//业务id
                OpenAuthTask authTask = new OpenAuthTask(activity);
                authTask.execute(bizId, OpenAuthTask.BizType.AccountAuth, //授权类型
                        signData,//参数列表
                        (resultCode, resultMsg, data) -> onAuthResult(activity,resultCode,resultMsg,data),//授权结果回调监听器
                        false);//是否显示Loading框
            }
    }

    /**
     * 支付宝授权结果回调
     * @param activity 调用者的上下文
     * @param resultCode 结果码
     * @param resultMsg 结果信息
     * @param data 其他数据
     */
    private void onAuthResult(Activity activity,int resultCode, String resultMsg, Bundle data){
        String resultInfo = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, resultMsg, bundleToString(data));
        String ret = " onResult()>> " + resultInfo;
        // Only 9000 leads to binding, using the "auth_code" value from the bundle; 4001 is
        // reported as Alipay not installed and every other code as a general failure.
        if (resultCode == 9000) {
            // 授权成功，绑定支付宝
            String authCode = data.getString("auth_code");
            bindAlipay2(activity,authCode);
        }else if(resultCode == 4001){
            notifyResult(false,"未安装支付宝");
        }else{
            notifyResult(false,"支付宝授权失败！");
        }
    }
    /**
     * 设置支付宝平台应用id
     */
    private  void setAppId(String appId) {
        this.appId = appId;
    }
    /**
     * 设置支付宝平pid
     */
    private  void setPid(String pid) {
        this.pid = pid;
    }
    /**
     * 获取支付宝平台应用id
     */
    private  String getAppId() {
        return appId;
    }
    /**
     * 回调信息解析
     * @return 返回bundle信息
     */
    private String bundleToString(Bundle data) {
        // A null bundle renders as the text "null".
        if (data == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (String key : data.keySet()) {
            // Writes one "key=>value" line per entry, in the bundle's key order.
            builder.append(key).append("=>").append(data.get(key)).append("\n");
        }
        return builder.toString();
    }

    /**
     * 去掉结果末尾一个字符后按"&"拆分
     */
    private String[] splitResultParams(String result) {
        // Drops the final character, then splits; for example "a=1&b=2X" becomes ["a=1","b=2"]. An
        // empty string makes substring throw StringIndexOutOfBoundsException.
        String trimmed = result.substring(0, result.length() - 1);
        return trimmed.split("&");
    }

    /**
     * 签名后调起支付宝授权
     */
    public void startZfbAuth2(Activity activity, SplashLauncher.ResultListener listener) {
        if (sdkInfo == null) {
            Log.e(tag," startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag," startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }
        // A fresh id per request, sent as target_id.
        String uid = generateRequestId();
        // true selects sign_type RSA2.
        Map<String, String> params = buildAuthParams(uid,true);
        // Sorted, encoded content that the backend signs; the signature is appended to it when the
        // response arrives.
        authInfo = buildSignContent(params);
        JSONObject data = new JSONObject();
        try {
            // Here "_appid" is the SDK's own app id, not the Alipay id used inside the content.
            data.put("_appid", sdkInfo.getAppId());
            data.put("content", authInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(tag,"请求参数："+data.toString());
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), "Share/AlipayRsaSign",
                data, new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onErrorResponse(String error) {
                        Log.e(tag, "getThirdAppId 支付宝签名为空："+error);
                        notifyResult(false, "获取支付宝签名为空");
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e(tag,"onResponse: sign"+response.toString());
                        try {
                            // Proceeds only on status 0 with a non-empty model.sign; a missing
                            // model makes optString throw, which the catch below routes to
                            // onErrorResponse and so to notifyResult.
                            if (response.optInt("status") == 0) {
                                String sign = response.optJSONObject("model").optString("sign");
                                if(!TextUtils.isEmpty(sign)){
                                    // Appends the signature as returned, without URL encoding, to
                                    // the already encoded content.
                                    setAuthInfo(getAuthInfo()+"&sign="+sign);
                                    Log.e(tag,"startZfbAuth()>> sign:"+getAuthInfo());
                                    setPendingRunnable(null);
                                    if (getPendingRunnable() ==null){
                                        setPendingRunnable(() -> {
                                            // authV2 blocks until Alipay returns, which is why it
                                            // runs on its own thread and hands the result map to
                                            // the main-looper handler.
                                            AuthTask authTask = new AuthTask(activity);
                                            Map<String, String> result = authTask.authV2(getAuthInfo(), true);
                                            Message msg = new Message();
                                            msg.what = 0;
                                            msg.obj = result;
                                            getHandler().sendMessage(msg);
                                        });
                                    }
                                    Thread thread = new Thread(getPendingRunnable());
                                    thread.start();
                                }else {
                                    Log.e(tag," 支付宝授权失败：支付宝签名为空");
                                    notifyResult(false, "支付宝签名为空");
                                }

                            } else {
                                // A non-zero status reuses the error path with an empty message.
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }
                });
        // Created once on the main looper and kept in a static field, so later calls reuse it and
        // results are handled on the UI thread.
        if (handler == null) {
            // 支付宝的回调
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    @SuppressWarnings("unchecked")
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    // A missing or empty resultStatus skips every branch below and reports
                    // nothing.
                    String resultStatus = map.get("resultStatus");
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        String entryInfo = " onResult()>> " + "key:" + entry.getKey() + "  value:" + entry.getValue();
                    }
                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (!TextUtils.isEmpty(resultStatus)) {
                        String result = map.get("result");
                        if (resultStatus.equals("9000")) {
                            // For example "result_code=200&auth_code=abc" plus one trailing
                            // character yields resultCode "200" and authCode "abc", which leads to
                            // binding. Matching uses contains, and split("=")[1] takes the text
                            // between the first and second "=".
                            String[] resultParam = splitResultParams(result);
                            String resultCode = "";
                            String authCode = "";
                            for (String param : resultParam) {
                                if (param.contains("result_code")) {
                                    resultCode = param.split("=")[1];
                                }else if(param.contains("auth_code")){
                                    authCode = param.split("=")[1];
                                }
                            }
                            // Binding needs both resultStatus 9000 and result_code 200; anything
                            // else is reported as a system error.
                            if (TextUtils.equals(resultCode, "200")) {
                                // 授权成功，绑定支付宝
                                bindAlipay2(activity,authCode);
                            } else {
                                notifyResult(false, "系统异常");
                            }
                        } else if (resultStatus.equals("6001")) {
                            notifyResult(false, "用户中途取消");
                        } else {
                            notifyResult(false, "系统异常");
                        }
                    }
                }
            };
        }
    }
    /**
     * 构建支付宝授权参数
     * @return 返回授权参数map
     */
    private Map<String, String> buildAuthParams(String requestId,boolean isRSA2) {
        Map<String, String> map = new HashMap<>();  //Map中的key与key对应的支付宝协议值必须严格一致。
        map.put("app_id", getAppId());
        String pid = getPid();
        // Falls back to a fixed literal when no pid was returned by the lookup.
        if (TextUtils.isEmpty(getPid()))pid = "YOUR_ALIPAY_PID";
        map.put("pid", pid);
        map.put("apiname","com.alipay.account.auth");
        map.put("method", "alipay.open.auth.sdk.code.get");
        //app_name 固定为 mc
        String app_name = "mc";
        map.put("app_name", app_name);

        //biz_type 固定为 openservice
        String biz_type = "openservice";
        map.put("biz_type", biz_type);

        //product_id 固定为 APP_FAST_LOGIN
        String product_id="APP_FAST_LOGIN";
        map.put("product_id", product_id);

        //scope 固定为 kuaijie
        String scope = "kuaijie";
        map.put("scope", scope);

        // The id from generateRequestId, unique per request.
        map.put("target_id", requestId);//对应请求的唯一标识
        // Always requests half-screen authorization, regardless of halfScreenMode.
        map.put("halfScreenAuth","true");
        // auth_type 固定为 AUTHACCOUNT
        map.put("auth_type","AUTHACCOUNT");

        // The only call, in startZfbAuth2, passes true, giving RSA2.
        if (isRSA2) {
            map.put("sign_type", "RSA2");
        } else {
            map.put("sign_type", "RSA");
        }
        return map;
    }
    /**
     * 拼接授权信息
     * @param authInfoMap 授权信息map
     * @return 返回拼接后的授权信息
     */
    private String buildSignContent(Map<String, String> authInfoMap) {
        // 对authInfoMap中所有value进行url编码，拼接key=urlEncode(value)结构的字符串
        List<String> keys = new ArrayList<>(authInfoMap.keySet());
        // key排序
        Collections.sort(keys);
        // Joins the sorted keys so no trailing "&" remains; for example {"b":"x y","a":"1"} gives
        // "a=1&b=x+y", since URLEncoder turns a space into "+". An empty map would make
        // keys.get(-1) throw, but buildAuthParams always supplies entries.
        StringBuilder info = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            info.append(encodeParam(key, authInfoMap.get(key), true)).append("&");
        }
        String lastKey = keys.get(keys.size() - 1);
        info.append(encodeParam(lastKey, authInfoMap.get(lastKey), true));
        return info.toString();
    }
    /**
     * 由当前时间和随机数生成请求标识，最多15位
     * @return 返回请求标识
     */
    private static String generateRequestId() {
        // Ten digits of local time followed by nextInt, which can be negative; for example ten
        // digits plus "-123456789" is cut to 15 characters, leaving the ten digits and "-1234".
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String nowTime = sdf.format(new Date());
        Random rand = new Random();
        String target = nowTime + rand.nextInt();
        return target.substring(0, Math.min(15, target.length()));
    }
    /**
     * Writes key=value, URL-encoding the value as UTF-8 when isEncode is set and falling back to
     * the raw value if that encoding is unsupported; the one caller always passes true.
     */
    private String encodeParam(String key, String value, boolean isEncode) {
        StringBuilder info = new StringBuilder();
        String encodedValue;
        info.append(key).append("=");
        if (isEncode) {
            try {
                // 对 value 进行 url 编码并写入 info 字符串
                encodedValue = URLEncoder.encode(value, "UTF-8");
                info.append(encodedValue);
            } catch (UnsupportedEncodingException e) {
                info.append(value);
            }
        } else {
            info.append(value);
        }
        return info.toString();
    }
    /**
     * Sends the auth code to the bind endpoint; status 0 reports success, any other status reports
     * "status：msg", for example status 3 with msg "x" gives "3：x".
     */
    private void bindAlipay2(Activity activity,String authCode) {
        if (sdkInfo == null) {
            Log.e(tag," bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag," bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }
        JSONObject params = new JSONObject();
        try {
            // 将授权码置入请求参数
            params.put("code", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), "Share/BindAlipay",
                params, new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onErrorResponse(String error) {
                        Log.e(tag, "bindAlipay 支付宝授权失败: " + error);
                        notifyResult(false, "绑定支付宝失败！");
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        String ret = "bindAlipay onResponse()>> " + response;
                        try {
                            if (response != null) {
                                // With no stored callback the response is ignored, since nobody
                                // would receive it.
                                if(callback !=null){
                                    int status = response.optInt("status");
                                    if (status == 0) {
                                        notifyResult(true, "支付宝绑定成功");
                                    }else notifyResult(false, status +"："+response.optString("msg"));
                                }
                            } else {
                                // A null response goes to the error path and is reported as a bind
                                // failure.
                                this.onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            this.onErrorResponse(e.getMessage());
                        }
                    }
                });
    }
    /**
     * 处理回调
     * @param activity 调用者的上下文
     * @param appId 应用id
     * @param adDomain 授权主体的id
     * @param isSuccess 获取平台应用id是否成功
     * @param msg    回调信息
     */
    private void handleCallback(Activity activity, String appId, int adDomain, boolean isSuccess, String msg) {
        // After a successful lookup appId is non-empty, so the re-invoked launch method goes
        // straight to authorization and the lookup runs only once per request.
        if (isSuccess){
            if (halfScreenMode){
                launchSplash(activity, appId, adDomain, callback);
            }else launchFeed(activity, appId, adDomain, callback);
        }else notifyResult(false,msg);
    }
    /**
     * 通知请求者支付宝等授权结果
     * @param isSuccess 是否成功.
     * @param msg 回调信息
     */
    private void notifyResult(boolean isSuccess,String msg){
        // Clears the callback after its first use, so one request produces at most one result, and
        // results that arrive after that are dropped until a launch method stores a new listener.
        if (callback != null){
            callback.onResult(isSuccess,msg);
            callback = null;
        }
    }
    private String getPid() {
        return pid;
    }

    public String getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }

    public Runnable getPendingRunnable() {
        return pendingRunnable;
    }

    /**
     * An instance method that writes a static field, so the value is shared by all instances.
     */
    public void setPendingRunnable(Runnable pendingRunnable) {
        this.pendingRunnable = pendingRunnable;
    }

    /**
     * Returns null until the first startZfbAuth2 call creates the handler.
     */
    public static Handler getHandler() {
        return handler;
    }

}
