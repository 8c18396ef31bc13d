/*
 * Runs the app's startup and login: init stores a TrackerConfig, fills its channel and id fields
 * from manifest meta-data, registers a process lifecycle observer that writes a shared foreground
 * flag, and builds the AdSdk init callback. initSdk, once privacy consent is recorded, or
 * startSdk, when consent comes later, starts the SDK; its success callback either hands off to a
 * DoneListener or runs a WeChat login, then installs the mini-program launcher. Every login
 * outcome goes through notifyInitResult to the registered ResultListeners. A successful login also
 * stores the user, may bind the WeChat profile and publishes a QfqSdkInfo to other modules and
 * MMKV. init must run first: past their process and consent checks, initSdk and startSdk throw
 * without it.
 */
package mobile.client.core.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mobile.client.core.AppResources;
import sdk.common.core.network.RequestBuilder;
import app.sdk.core.privacy.PrivacyActivity;
import app.sdk.core.privacy.SplashManager;
import obravio.iagfjp9.jaib3.model.ApiResponse;
import com.mobile.app.loader.StatisticsLoaderImpl;
import com.mobile.app.loader.NetworkLoaderImpl;
import com.mobile.app.loader.ReportEventLoaderImpl;
import com.mobile.app.loader.DataLoaderImpl;
import com.mobile.app.loader.ConfigLoaderImpl;
import com.mobile.app.loader.AdLoaderAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import app.share.BooleanStore;

import app.ads2.WebViewInitializer;

import app.device4.AdConfigReader;
import app.device4.AppInfo;
import app.util.ToastHelper;

import app.callback.ResultCallback;

import tracking.session.DoneListener;
import tracking.session.TrackerConfig;
import tracking.session.ResultListener;
import tracking.session.ResultForwarder;

import app.checkin.UserInfo;
import app.checkin.WalletRepository;
import app.checkin.ApiUrls;

import ads.bridge.AdInitCallback;
import ads.bridge.AdSdk;
import ads.bridge.UserAccountService;

import ad.SensorsTracker;
import ad.LoaderRegistry;
import ad.AdUtils;

import ad.cache.AdConfigCache;

import app.webview2.AppConfigManager;

import app.ad.model.AppConfig;
import app.ad.model.UserProfile;

import app.alipay.auth.AuthDispatcher;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 用户登录管理器
 * 管理 SDK 初始化、微信登录及渠道信息获取
 */
public class LoginManager {

    private static final String TAG = "xdsm8";
    private static final LoginManager INSTANCE = new LoginManager();
    /**
     * Static and shared by every caller, this flag is written by the observer from
     * registerLifecycleObserver. It stays null until the first ON_START.
     */
    private static final MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    private LoginManager() {
        // 私有构造函数
    }

    /**
     * 获取单例实例
     */
    public static LoginManager getInstance() {
        return INSTANCE;
    }



    /**
     * Android端初始化微信
     * 设置UserAccountService监听器，调用微信API启动小程序
     */
    private static void initWeChat(Context context) {
        // 从SDK获取UserAccountService
        UserAccountService userAccountService = AdSdk.getAdManager();
        // The id comes from the config or the cached app config, so init must have run. When both
        // are empty, no listener is installed on the ad manager.
        String appId = LoginManager.getInstance().getWeChatAppId(context);
        String message = "initWeChat:" + appId;
        // 设置微信小程序监听器
        if (!TextUtils.isEmpty(appId)) {
            // Each launch request from the ad manager creates its own IWXAPI and always opens the
            // release build of the named mini program.
            userAccountService.setListener((userName, path) -> {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName; // 用户名（原始ID）
                req.path = path; // 小程序路径
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 正式版
                iwxapi.sendReq(req);
            });
        }
    }

    /**
     * 检查隐私协议权限是否已授予
     */
    private static boolean hasPrivacyPermission(Context context) {
        return PrivacyActivity.isPrivacyShown(context);
    }

    /**
     * 检查应用是否处于前台
     * @return true 表示处于前台
     */
    public static boolean isLoggedIn() {
        // A null value, before any ON_START, counts as false.
        Boolean value = loginState.getValue();
        return value != null && value;
    }

    /**
     * 获取应用前后台状态的 LiveData
     * @return LiveData<Boolean> 前后台状态，true 表示处于前台
     */
    public static LiveData<Boolean> getLoginStateLiveData() {
        return loginState;
    }

    private void registerLifecycleObserver() {
        LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();

        // ProcessLifecycleOwner sends ON_START when the first activity of the process starts and
        // ON_STOP after the last one stops. Each init call adds another observer, and all of them
        // write the same values.
        lifecycle.addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // Lifecycle events arrive on the main thread, which setValue requires.
                LoginManager.getLoginState().setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                LoginManager.getLoginState().setValue(false);
            }
        });
    }

    /**
     * This is the same object as getLoginStateLiveData, but typed as mutable, so callers can write
     * it too.
     */
    public static MutableLiveData getLoginState(){
        return loginState;
    }

    /**
     * On every call the ad config cache is cleared, then refreshed, in that order.
     */
    public static void setAgreementState(boolean agree) {
        AdConfigCache.clear();
        AdConfigCache.refresh();
    }

    /**
     * Set by init and read by most methods below. getConfig and getTrackerConfig return it.
     */
    private TrackerConfig config;
    /**
     * Tri-state: null means no result yet (pending), true is a successful login, false a failed
     * one.
     */
    private Boolean initResult = null;
    /**
     * Listeners waiting for a result. notifyInitResult empties the list after the first success.
     */
    private final List<ResultListener> callbacks = new ArrayList<>();
    /**
     * Values set in this class are 0 (reset or SDK error), 1 (no stored openid), 3 (failLogin) and
     * 4 (request in flight). Only updateStatus can set any other value.
     */
    private byte loginStatus = 0;
    /**
     * Counts retries of the share/bindwechat request. Only resetState and logout put it back to 0.
     */
    private int retryCount = 0;
    private boolean bindingFlag = false;
    private ResultCallback memberCallback;
    /**
     * Consent state: init records it, initSdk rechecks it, and startSdk sets it to true.
     */
    private boolean permissionGranted;
    /**
     * When set, a successful SDK init notifies this listener instead of starting a login.
     */
    private DoneListener memberInfo;
    /**
     * Ids from setMemberIds accumulate here and are never removed, not even by resetState.
     */
    private Set<String> memberIdSet = new HashSet<>();
    private AdInitCallback initCallback;


    /**
     * metaData.get returns an Object, so an integer 0 in the manifest comes back as "0", and a
     * missing key gives the text "null". A null metaData bundle throws, and the catch below
     * returns null.
     */
    private static String getUmengChannel(Context context) {
        String value = null;
        try {
            ApplicationInfo appInfo =
                    context.getPackageManager()
                            .getApplicationInfo(
                                    context.getPackageName(),
                                    PackageManager.GET_META_DATA);
            value = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            String message = "获取友盟渠道失败:" + e.getMessage();
            value = null;
        }
        return value;
    }

    private static String getChannel(Context context) {
        //友盟默认渠道
        String channel = getUmengChannel(context);
        // Only "0" falls through to the HumeSDK lookup. For example, umeng "0" with hume "abc"
        // gives "abc", while umeng "0" with an empty hume value keeps "0".
        if("0".equals(channel)) {
            String humeChannel = HumeSDK.getChannel(context);
            // 存在hume渠道时使用hume渠道,否则保留友盟渠道
            if (!TextUtils.isEmpty(humeChannel)) {
                channel = humeChannel;
            }
        }
        return channel;
    }

    /**
     * 执行登录流程
     * @param context 上下文
     */
    private void chooseLoginMode(Context context) {
        // If AdUtils.getAppId() matches an entry in memberIdSet, the login runs without an openid.
        // Otherwise, including when the set is empty, autoLoginWithWechat requires a stored
        // openid.
        boolean isDevicesId = false;
        if (memberIdSet.size()!=0){
            for (String id : memberIdSet) {
                if (id.equals(AdUtils.getAppId())){
                    isDevicesId = true;
                    break;
                }
            }
        }
        if (isDevicesId){
           loginWithWeChat(context,null);
        }else {
            autoLoginWithWechat(context);
        }
    }

    public void initSdk(Application application) {
        // Secondary processes return here, and so does a process whose login already succeeded. A
        // pending or failed result lets init run again.
        if(!AppInfo.isMainProcess(application) || isInitSuccess()){
            return;
        }

        // Without consent the method returns quietly. startSdk is the later entry point after
        // consent.
        permissionGranted = hasPrivacyPermission(application);
        String message = "initSdk permissionFlag:" + (permissionGranted ? "开始sdk初始化" : "隐私协议");
        if (!permissionGranted) {
            return;
        }
        // Reached only when init was never called in the main process.
        if (config == null||initCallback == null) {
            throw new IllegalArgumentException();
        }
        // Clearing the result makes addCallback queue new listeners instead of answering them from
        // a stale outcome.
        initResult = null;
        // The outcome arrives through initCallback, defined in init.
        AdSdk.initSdk(application, config.buildClient(application), initCallback);
    }

    public byte getLoginStatus() {
        return loginStatus;
    }



    public void startSdk(Context context) {
        if (!AppInfo.isMainProcess(context)) {
            return;
        }
        // When consent was granted at init or initSdk time, initSdk owns startup, so this returns.
        // Setting the flag below also makes a second call return here.
        if (permissionGranted) {
            return;
        }
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }
        // If the provider is already initialized, no callback is registered.
        if (LoaderRegistry.getProvider().isInitialized()){
            return;
        }
        permissionGranted = true;
        initResult = null;
        // The callback is added to AdSdk rather than starting a new init.
        AdSdk.addInitCallback(initCallback);
    }

    /**
     * Both loaders are set in every process, before the main-process check.
     */
    public void init(Application application, TrackerConfig config) {
        // 初始化 QfqStatistics
        QfqStatistics.init(new StatisticsLoaderImpl());
        // 初始化 QfqReportEvent
        QfqReportEvent.init(new ReportEventLoaderImpl());
        if (!AppInfo.isMainProcess(application)) {
            return;
        }
        if (config == null) {
            throw new IllegalArgumentException();
        }
        // Listeners, memberCallback and memberInfo are dropped here, so their setters must be
        // called after init. memberIdSet is not cleared.
        resetState();
        registerLifecycleObserver();
        this.config = config;
        if (TextUtils.isEmpty(config.getAppName())) {
            this.config.setAppName(application.getString(AppResources.string.app_name));
        }
        // This may be null, or the text "null", when the manifest has no UMENG_CHANNEL.
        this.config.setFallbackUserId(getChannel(application));
        // Each meta-data value replaces the config field only when it is non-empty. QFQ_APP_ID
        // goes to setDefaultChannel and QFQ_APP_MD5 to setUserId.
        String value = AppInfo.getMetaDataValue(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(value)) {
            this.config.setDefaultChannel(value);
        }
        value = AppInfo.getMetaDataValue(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(value)) {
            this.config.setUserId(value);
        }

        WebViewInitializer.preloadX5(application, this.config.buildClient(application));
        // 初始化回调
        initCallback = new AdInitCallback() {
            // With memberInfo set, success only calls onDone. Otherwise, when the config is
            // enabled and either video is enabled or verbose is off, chooseLoginMode picks the
            // login. Any other case logs in with a null openid. initWeChat runs in every branch.
            @Override
            public void onInitSuccess() {
                if (memberInfo != null) {
                    memberInfo.onDone();
                } else {
                    if (getConfig().isEnabled() && (AdConfigReader.isVideoEnabled() || !getConfig().isVerbose())) {
                        chooseLoginMode(application);
                    } else {
                        Log.e(TAG,"开始登录 ");
                        loginWithWeChat(application,null);
                    }
                }
                initWeChat(application);
            }

            @Override
            public void onInitError(int errorCode, String errorMsg) {

                // Error code 40004 is handled exactly as success. Any other code resets the status
                // to 0 and reports a failure to the listeners.
                if(errorCode == 40004) {
                    Log.e(TAG, "skip onQfqInitFailed:[errorMsg=" + errorMsg + "]");
                    onInitSuccess();
                    return;
                }
                loginStatus = 0;
                Log.e(TAG, "onQfqInitFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false, "SDK初始化失败：" + errorMsg);
            }
        };
        // 判断权限状态
        boolean permissionFlag = hasPrivacyPermission(application);
        // initSdk and startSdk later read this stored value.
        permissionGranted = permissionFlag;
        String message = "init:[permissionFlag=" + permissionFlag + "]";
    }

    public void setMemberCallback(ResultCallback memberCallback) {
        this.memberCallback = memberCallback;
    }

    /**
     * In this class, this is the only way to set status 2.
     */
    public void updateStatus(byte loginStatus) {
        this.loginStatus = loginStatus;
    }

    public ResultCallback getMemberCallback() {
        return memberCallback;
    }

    /**
     * The config and memberIdSet survive a reset.
     */
    private void resetState() {
        callbacks.clear();
        initResult = null;
        loginStatus = 0;
        retryCount = 0;
        permissionGranted = false;
        this.memberCallback = null;
        this.memberInfo = null;
    }

    /**
     * Every listener gets onError first, even on success with a null message, then onResult. On
     * failure the list is kept, so the same listeners also hear later results. The first success
     * empties it.
     */
    public void notifyInitResult(boolean result, String message) {
        initResult = result;
        String resultLog = "notifySdkInitResult:[success=" + result + "]-[message=" + message + "]-" + Thread.currentThread().getName();
        for (ResultListener callback : callbacks) {
            callback.onError(message);
            callback.onResult(result);
        }
        if (result) {
            String clearLog = "clear Callback:" + Thread.currentThread().getName();
            callbacks.clear();
        }
    }

    /**
     * A late listener is answered at once from the stored result, without onError. After a success
     * it is not stored. After a failure it is told false and still kept, and equals-based contains
     * stops duplicates.
     */
    public void addCallback(ResultListener callback) {
        if (initResult != null) {
            callback.onResult(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }

        if (!callbacks.contains(callback)) {
            String addLog = "addCallback:" + Thread.currentThread().getName();
            callbacks.add(callback);
        }
    }

    /**
     * The application's own login listener; like addCallback, it hears every result until the
     * first success.
     */
    public void setCallback(ResultListener callback) {
        addCallback(callback);
    }

    public boolean isInitSuccess() {
        // A pending (null) result counts as false.
        return initResult != null && initResult;
    }

    public void setMemberInfo(DoneListener doneListener) {
        this.memberInfo = doneListener;
    }

    /**
     * 退出登录
     * 清除微信 openid 并重置登录状态
     */
    public void logout(Context context, boolean shouldCloseAccount) {
        // 清空微信 openid
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        // 登录退出是否需要注销账号
        if (shouldCloseAccount) {
            // Passing false leaves any earlier stored value in place.
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        // 重置登录状态
        initResult = null;
        loginStatus = 0;
        retryCount = 0;
        // The result, status and retry count are reset before the splash starts, so the next login
        // is treated as pending. Listeners, config and memberIdSet are kept.
        SplashManager.startDefaultSplash(context);
    }

    public boolean isLoginSuccess() {
        // Status 4 (login in flight) and 0 both count as false here.
        return loginStatus == 1 || loginStatus == 2 || loginStatus == 3;
    }

    public TrackerConfig getConfig() {
        return config;
    }

    /**
     * The same config as getConfig(), under the splash page's name.
     */
    public TrackerConfig getTrackerConfig() {
        return config;
    }

    /**
     * 绑定微信信息
     * @param context 上下文
     */
    public void bindWechatInfo(Context context) {
        // The stored profile JSON is checked in order. If it was already bound, and the server
        // user agrees, the flag is set true. An empty value or unparsable JSON sets the flag
        // false. Anything else is posted to share/bindwechat.
        String wechatInfoDetail = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean isBindSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        //获取用户信息
        UserInfo userInfo = WalletRepository.getInstance().getUserInfo();
        if (isBindSuccess && !TextUtils.isEmpty(wechatInfoDetail) && userInfo != null && userInfo.isWechatBound()) {
            BooleanStore.getInstance().setFlag(true);
            return;
        }

        if (TextUtils.isEmpty(wechatInfoDetail)) {
            BooleanStore.getInstance().setFlag(false);
            return;
        }

        JSONObject jsonObject = null;
        try {
            // A parse error leaves jsonObject null, which the next check turns into a false flag.
            jsonObject = new JSONObject(wechatInfoDetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            BooleanStore.getInstance().setFlag(false);
            return;
        }

        // These two values are captured for the callbacks below. Missing keys give "" from
        // optString, and sex gives 0 from optInt.
        String headImgUrl = jsonObject.optString("headimgurl");
        String nickname = jsonObject.optString("nickname");

        // 调用分享绑定微信接口
        RequestBuilder.post(ApiUrls.getStaticUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", jsonObject.optString("openid"))
                .addParam("unionId", jsonObject.optString("unionid"))
                .addParam("nickname", jsonObject.optString("nickname"))
                .addParam("sex", jsonObject.optInt("sex"))
                .addParam("province", jsonObject.optString("province"))
                .addParam("city", jsonObject.optString("city"))
                .addParam("headImgUrl", jsonObject.optString("headimgurl"))
                .addParam("country", jsonObject.optString("country"))
                .addParam("language", jsonObject.optString("language"))
                .execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject data) {
                        // Saves the bind flag and updates the cached user. It then refetches the
                        // user from the server before the flag turns true.
                        super.onSuccess(data);

                        // 标记绑定成功
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        saveWechatInfo(headImgUrl, nickname);
                        fetchUserInfo(context);
                        BooleanStore.getInstance().setFlag(true);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage, String rawData) {
                        super.onError(errorCode, errorMessage, rawData);

                        // This exact server message is treated as a success, but the user is not
                        // refetched.
                        if ("该微信号已绑定，无需重复绑定".equals(errorMessage)) {
                            saveWechatInfo(headImgUrl, nickname);
                            BooleanStore.getInstance().setFlag(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        }else {
                            // The first failure (count 0) retries once, because the post-increment
                            // moves the count to 1. A second failure shows a toast and sets the
                            // flag false. Success does not reset the count, so until resetState or
                            // logout, later failures toast at once.
                            if (getRetryCount()==0){
                                incrementRetryCount();
                                bindWechatInfo(context);
                            }else {
                                ToastHelper.showToast(context, errorMessage);
                                BooleanStore.getInstance().setFlag(false);
                            }
                        }
                        // The statistic is sent for every error, including the already-bound case
                        // above.
                        String errorLog = "bindWechatInfoError memberId:" + AdUtils.getDeviceInfo() + " error:" + errorMessage;
                        // 上报微信绑定失败
                        String errorContent = "memberId:" + AdUtils.getDeviceInfo() + " error:" + errorMessage;
                        QfqStatistics.create("wechatLogin")
                                .params("login_state", errorContent)
                                .send();
                    }
                });
    }
    private int incrementRetryCount() {
        // This returns the count before the increment. The caller ignores it.
        return retryCount++;
    }
    private int getRetryCount() {
        return retryCount;
    }

    /**
     * The cached UserInfo is changed in place. When there is no user, nothing happens.
     */
    private void saveWechatInfo(String headImgUrl, String nickname) {
        if (WalletRepository.getInstance().getUserInfo() != null) {
            WalletRepository.getInstance().getUserInfo().wechatBound = 1;
            WalletRepository.getInstance().getUserInfo().icon = headImgUrl;
            WalletRepository.getInstance().getUserInfo().nickname = nickname;
        }
    }

    public void fetchUserInfo(Context context) {
        // Only a non-null user replaces the cached one.
        RequestBuilder.get(ApiUrls.getStaticUrl(), "v1/getuser")
                .execute(new RequestBuilder.ResponseCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo data) {
                        super.onSuccess(data);
                        if (data != null) {
                            WalletRepository.getInstance().setUserInfo(data);
                        }
                    }
                });
    }

    /**
     * logout instead overwrites the openid with "" and leaves the other two keys in place.
     */
    public void clearWechatInfo(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    public void autoLoginWithWechat(Context context) {
        // With no stored openid, status becomes 1 and a failure is reported without any network
        // call.
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            loginStatus = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
        } else {
            loginWithWeChat(context,openId);
        }
    }

    /**
     * 使用微信登录
     * @param context 上下文
     * @param code 本地保存的 openId，可为 null
     */
    public void loginWithWeChat(Context context,String code) {
        // Neither callback below changes the status. After a response it stays 4 unless
        // updateStatus or failLogin is called.
        loginStatus = 4;
        JSONObject params = new JSONObject();


        // A null code means a login without a stored openid, from chooseLoginMode or
        // onInitSuccess.
        AdSdk.getAdManager().submitData(code,params,new UserAccountService.AccountCallback() {
            @Override
            public void onAccountLoaded(UserProfile user, String result) {
                SensorsTracker.setUserProfile(false);
                ApiResponse<UserInfo> response = QfqStringUtil.fromJson(result,new TypeToken<ApiResponse<UserInfo>>() {}.getType());

                // If the server reports WeChat as bound, the flag is set at once. Otherwise a bind
                // is tried, but only when the config is enabled, and the flag is left as it was
                // when disabled.
                if (response != null && response.model != null && response.model.isWechatBound()) {
                    BooleanStore.getInstance().setFlag(true);
                }else {
                    if (getConfig().isEnabled()) {
                        bindWechatInfo(context);
                    }
                }
                // The user and SDK info are stored before listeners are notified, so they can read
                // them. fetchUserInfo is asynchronous, though, and may finish after the
                // notification.
                checkPlatform();
                String info = "登录成功 loggingIn:[userInfoStr=" + result + "]";
                if (response != null && response.model != null) {
                    // 保存用户信息
                    WalletRepository.getInstance().setUserInfo(response.model);
                }
                fetchUserInfo(context);
                refreshSdkInfo();
                notifyInitResult(true, null);
            }

            @Override
            public void onAccountError(String error) {
                Log.e(TAG, "loginFailed:[errorMsg=" + error + "]");
                // Listeners hear the failure, and the status is left at 4.
                notifyInitResult(false, "用户登陆失败：" + error);
            }
        });
    }

    public void failLogin(String errorMessage) {
        loginStatus = 3;
        notifyInitResult(false, errorMessage);
    }

    /**
     * 绑定分享码
     * @param context 上下文
     */
    public void bindShareCode(Context context) {
        UserInfo userInfo = WalletRepository.getInstance().getUserInfo();
        // The share code is bound only when the config allows it and the server user can bind but
        // has no code yet. The candidate is alphanumeric clipboard text.
        if (this.config.isShareCodeEnabled() && userInfo != null && userInfo.canBindShareCode
                && TextUtils.isEmpty(userInfo.shareCode)) {
            String shareCode = AppInfo.getAlphanumericClipboardText(context);
            if (!TextUtils.isEmpty(shareCode)) {
                RequestBuilder.post(ApiUrls.getStaticUrl(), "v1/bindsharecode")
                        .addParam("shareCode", shareCode)
                        .execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject data) {
                                super.onSuccess(data);
                                // Only the local cached user is updated with the bound code.
                                WalletRepository.getInstance().getUserInfo().shareCode = shareCode;
                            }
                        });
            }
        }
    }

    private void checkPlatform() {
        JSONObject extras = config.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.optBoolean("needPlatformFlag")) {
            // For a device id "d1", the label is "platform=d1" and the MMKV key is
            // "KEY_MEMBER_FLAG_PREFIX_platform=d1". If that key holds true, no member flag is
            // sent.
            String availableLabel = QfqStringUtil.format("platform=%s", AdUtils.getDeviceId());
            if (MMKV.defaultMMKV().decodeBool("KEY_MEMBER_FLAG_PREFIX_" + availableLabel,false)) {
                return;
            }
            WalletRepository.getInstance().setMemberFlag(100, availableLabel, ResultForwarder.INSTANCE);
        }
    }

    /**
     * 刷新渠道信息
     * 更新已有的 SDK 信息，并按当前配置生成新的 SDK 信息
     */
    private void refreshSdkInfo() {
        // An existing SDK info object is updated in place with the current values. A fresh one is
        // still built below and published.
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(getConfig().getUserId());
            sdkInfo.setTurn(AdConfigReader.getCacheLimit());
            sdkInfo.setAdTurn(AdConfigReader.getFeedCount());
            sdkInfo.setAppOpen(AdConfigReader.isVideoEnabled());
            sdkInfo.setMemberId(AdUtils.getDeviceInfo());
            sdkInfo.setCsjId(AdUtils.getMd5Key());
            sdkInfo.setAdPopConfirm(AdUtils.isEnabled());
        }
        QfqSdkInfo info = new QfqSdkInfo();
        info.setDebug(getConfig().isRegistered());
        info.setAppId(getConfig().getDeviceId());
        info.setAppName(getConfig().getAppName());
        info.setAppChannel(getConfig().getUserId());
        info.setTurn(AdConfigReader.getCacheLimit());
        info.setAdTurn(AdConfigReader.getFeedCount());
        info.setAppOpen(AdConfigReader.isVideoEnabled());
        info.setMemberId(AdUtils.getDeviceInfo());
        info.setCsjId(AdUtils.getMd5Key());
        info.setLogEnabled(getConfig().isPrivacyEnabled());
        // Both extras go into the config before getExtras is attached, so they appear in the
        // custom config.
        getConfig().putExtra("teenagerMode", getConfig().isDebug());
        getConfig().putExtra("deviceId", AdUtils.getVersionName());
        info.setCustomConfig(getConfig().getExtras());
        info.setQfqAdLoader(new AdLoaderAdapter());

        info.setQfqDataLoader(new DataLoaderImpl());
        info.setQfqNetworkLoader(new NetworkLoaderImpl());
        info.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        info.setAdPopConfirm(AdUtils.isEnabled());
        // 通知 SDK 初始化成功
        QfqBaseInitializer.notifySdkInitSuccess(info);
        // 授权（支付宝）同样需要这份 SDK 信息
        AuthDispatcher.getInstance().init(info);
        // The same info goes to the base initializer and the auth dispatcher, and it is then
        // stored as JSON. Each successful login overwrites the key.
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(info));

    }

    public void setMemberIds(Set<String> memberIds) {
        // The ids add to earlier calls rather than replacing them.
        this.memberIdSet.addAll(memberIds);
    }

    /**
     * 获取微信 AppId
     */
    public String getWeChatAppId(Context context) {
        // The config's user-agent field holds the WeChat app id. When it is empty, the id comes
        // from the app config and is written back, so later calls skip that lookup. With no app
        // config, the empty value is returned.
        String wechatAppId = config.getUserAgent();
        if (TextUtils.isEmpty(wechatAppId)) {
            AppConfig appConfig = AppConfigManager.getInstance().getAppConfig();
            if (appConfig != null) {
                wechatAppId = appConfig.getWeChatAppID();
                config.setUserAgent(wechatAppId);
            }
        }
        return wechatAppId;
    }
}
