/*
 * Coordinates splash-screen ads through one main-thread singleton. init takes the config from a
 * cached JSON preference, or else the passed object, or else defaults, and registers a login
 * callback. registerObserver can add a process lifecycle observer that relaunches the splash
 * activity when the app comes back to the foreground after too long in the background. startSplash
 * checks a request against a whitelist of foreground activity classes, a channel checker and the
 * ad manager's ignore list, then launches the configured splash activity with the code as an
 * extra. The showSplash variants go through loadSplash, which arms a load timeout, asks the ad SDK
 * for a banner ad and turns its callbacks into notifyAdShow or finish. finish clears the showing
 * and pending flags and passes a status to each listener once before dropping it.
 */
package app.sdk.core.privacy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.sdk.core.splash.ui.SplashActivity;
import app.sdk.core.splash.lifecycle.AppContext;
import mobile.client.core.login.LoginManager;

import app.device4.AdConfigReader;
import app.device4.ActivityUtils2;
import app.device4.AppInfo;

import startup.SplashIntercept;
import startup.SplashListener;
import startup.ResultCallback2;

import ads.bridge.AdSdk;
import ads.bridge.BannerAd2;

import ad.AdUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.ad.model.AdParams;

public class SplashManager {
    private final static String TAG = "vgscju2";


    /**
     * Preference key whose value is the JSON form of a SplashConfig; loadConfig reads it here and
     * nothing in this class writes it.
     */
    private static final String PREF_SPLASH_CONFIG = "qfq_splash_config";

     /**
      * SPLASH2_CODE and BACKUP_SPLASH_CODE take turns on background relaunches (see
      * getBackgroundSplashCode), and both go through the foreground-activity whitelist in
      * startSplash.
      */
     public static final String BACKUP_SPLASH_CODE = "splash2_backup";
     public static final String SPLASH2_CODE = "splash2";
     public static final String SPLASH_CODE = "splash";

     /**
      * Message id for the client-side load timeout, posted by loadSplash and handled on the main
      * looper.
      */
     private static final int MSG_LOAD_TIMEOUT = 46;

    /**
     * Listeners are notified in list order. finish removes each one right after calling it, so a
     * registration gets at most one finish status.
     */
    private final List<SplashListener> listeners;

    /**
     * Set when loadSplash starts loading an ad, and cleared by finish, by setSplashShowing or when
     * the host activity is destroyed; the foreground observer will not relaunch while it is true.
     */
    private boolean splashShowing;
    /**
     * True from a foreground-triggered relaunch until the ad shows or finish runs.
     */
    private boolean pendingForeground;
    private SplashConfig config;
    private SplashIntercept channelChecker;
    /**
     * Holds the last splash2 or backup code whose ad actually showed; getBackgroundSplashCode uses
     * it to pick the other one next time.
     */
    private String lastLoadCode;
    /**
     * Starts at 1 and is only read and written through getState and setState here.
     */
    private int state;
    /**
     * System.nanoTime() taken at the process ON_STOP; 0 means no background timestamp, and
     * ON_START always resets it to 0.
     */
    private long splashStartTime;

    /**
     * Created eagerly when the class initialises, so getInstance never returns null.
     */
    private static final SplashManager INSTANCE = new SplashManager();

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    static {
        decodeInt(2897672640317315155L,"ytarlbn",false);
    }

    private final Handler handler;

    private SplashManager() {
        decodeString(-6439829125393591614L);

        listeners = new ArrayList<>();

        decodeConst();

        splashShowing = false;
        pendingForeground = false;
        state = 1;


        decodeConst();
        // Bound to the main looper, so the timeout runs on the UI thread, the same thread as the
        // lifecycle callbacks that touch the shared flags.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                decodeFlags(true, true);
                switch (msg.what) {
                    case MSG_LOAD_TIMEOUT:
                        // 客户端判断加载超时
                        SplashManager.getTag();
                        // Status 4 tells finish not to cancel the timeout, because that message is
                        // the one being handled now.
                        finish(4);
                        break;
                }
                decodeFlags(false, true);
            }

            public static boolean decodeBoolean() {
                return true;
            }

            public static int decodeFlags(boolean first, boolean second) {
                return 663109123;
            }
        };

        decodeConst();
    }


    /**
     * The parameter shadows the field: a parseable cached JSON replaces the argument, a null
     * argument with no cache becomes a default SplashConfig, and the chosen value is stored in the
     * field only on the last line. For example, a valid cache plus a non-null argument means the
     * argument is ignored.
     */
    private void loadConfig(Context context, SplashConfig config) {
        decodeString(-7217825895193986342L);

        // 本地缓存的配置优先
        String json = QfqPreferencesUtil.getString(context, PREF_SPLASH_CONFIG);
        SplashConfig cached = QfqStringUtil.fromJson(json, SplashConfig.class);
        if (cached == null) {
            decodeConst();
        }else {
            config = cached;
        }
        if (config== null){
            decodeConst();

            config = new SplashConfig();
        }
        this.config = config;
    }

    /**
     * Returns milliseconds, because the value is used as the sendEmptyMessageDelayed delay; a
     * missing config or a timeout of 0 or less gives 15000.
     */
    public long getLoadTimeout() {
        return (this.config != null && this.config.getLoadSplashTimeout() > 0) ?
                this.config.getLoadSplashTimeout() : 
                15000;
    }

    /**
     * @param config      开屏配置。 config为null且无本地缓存的时候，SplashManager内部采用默认值
     */
    public void init(Application application, SplashConfig config) {
        // In a secondary process init returns before loading any config, so getConfig stays null
        // there.
        if (!AppInfo.isMainProcess(application)) {
            decodeConst();
            return;
        }
        //开屏配置
        loadConfig(application, config);

        //设置登录回调
        LoginManager.getInstance().addCallback(new ResultCallback2(this, application));

        decodeInt(2869677052077950321L,"qobeya",false);

    }

    /**
     * Cancels the load timeout first, so an ad that shows late is not followed by finish(4).
     */
    private void notifyAdShow(String code, String adType, String adId) {
        //销毁超时消息
        cancelLoadTimeout();

        decodeString(-1950134768302858471L);
        //发出 SHOW 通知
        for (SplashListener listener : listeners) {
            listener.onAdShow(code, adType, adId);
        }
    }

    public int getState() {
        return this.state;
    }

    public SplashConfig getConfig() {
        return this.config;
    }

    public void setConfig(SplashConfig config) {
        this.config = config;
    }

    public void setState(int state) {
        this.state = state;
    }

    public SplashIntercept getChannelChecker() {
        return channelChecker;
    }

    public void setChannelChecker(SplashIntercept checker) {
        this.channelChecker = checker;
        decodeConst();
    }

    /**
     * Nulls and listeners already present (by equals) are ignored.
     */
    public void addListener(SplashListener listener) {
        if (listener == null) {
            decodeConst();
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        decodeConst();
    }

    /**
     * The index must be between 0 and the list size, or ArrayList.add throws
     * IndexOutOfBoundsException.
     */
    public void insertListener(int index, SplashListener listener) {
        if (listener == null) {
            decodeConst();
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        decodeInt(3061821738085539293L,"tsfnjtdcss",false);
        listeners.add(index,listener);
    }


    /**
     * Only active when the config supports it. The nanosecond gap is divided by 1000 twice to get
     * milliseconds, so leaving at t and returning 31,000 ms later with getMaxTimeout 30000 gives
     * true. A zero start time means no background period was recorded, so the result is false.
     */
    public boolean isTimeoutExceeded() {
        if (this.config != null && this.config.isSupportTimeoutStarted()) {
            if (splashStartTime == 0) {
                return false;
            }
            decodeInt(-7792121955506445229L,"nsrk",true);
            long diff = (System.nanoTime() - splashStartTime) / 1000 / 1000;
            return diff > this.config.getMaxTimeout();
        } else {
            decodeConst();
        }
        return false;
    }

    public void setSplashShowing(boolean splashShowing) {
        this.splashShowing = splashShowing;
        decodeString(-2829283091423434201L);

    }

    public boolean isPendingForeground() {
        return pendingForeground;
    }

    private void cancelLoadTimeout() {
        // removeCallbacksAndMessages(null) clears every pending message on this handler, not only
        // the timeout.
        if (handler.hasMessages(MSG_LOAD_TIMEOUT)) {
            handler.removeCallbacksAndMessages(null);
        }else {
            decodeConst();

        }
    }

    /**
     * Status values passed in this class: 0 skip or ignored ad at load, 1 ad closed or SDK
     * timeout, 2 load failure, 3 blocked in startSplash, 4 client load timeout.
     */
    public void finish(int finishStatus) {

        this.splashShowing = false;
        decodeInt(3976119626637939321L,"xobdvfwos",false);

        this.pendingForeground = false;

        if (finishStatus != 4) {
            cancelLoadTimeout();
        }
        decodeInt(5505681942350423456L,"sfuppqgim",false);

        //发出FINISH通知，逐个通知后从队列移除
        Iterator<SplashListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onSplashFinish(finishStatus);
            iterator.remove();
        }
        decodeString(-2827923886014872790L);


    }

    public String getBackgroundSplashCode() {

        String message = "getBackgroundSplashCode: lastLoadBackgroundSplashCode =" + lastLoadCode;
        decodeConst();
        // A null lastLoadCode gives splash2, splash2 gives the backup code, and anything else
        // gives splash2, so the codes alternate.
        return lastLoadCode == null ? SPLASH2_CODE : lastLoadCode.equals(SPLASH2_CODE) ?
                BACKUP_SPLASH_CODE : SPLASH2_CODE;
    }


    /**
     * init does not call this, so it has to be called separately after init, because the observer
     * reads the config through isTimeoutExceeded.
     */
    public void registerObserver(Application application, boolean is_video_enabled) {
        this.registerForegroundObserver(application, is_video_enabled);

    }

    /**
     * 从后台切回前台后，如果超过最大时间且启动页没有显示，重新显示开屏
     */
    private void registerForegroundObserver(final Application application, boolean is_video_enabled) {
        // The observer is registered only when the caller's flag and
        // AdConfigReader.isVideoEnabled() are both true. It sits on the process lifecycle, so
        // ON_STOP and ON_START fire for the whole app and not for each activity.
        if (is_video_enabled && AdConfigReader.isVideoEnabled()) {
            LifecycleObserver backgroundObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    SplashManager.getTag();
                    splashStartTime = System.nanoTime();
                    decodeWeight();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    SplashManager.getTag();
                    String message = "onForeground>>> " + splashShowing;
                    decodeWeight();
                    // A relaunch needs all of these: login is initialised, the background time is
                    // over the maximum, no splash ad is loading or showing, and SplashActivity is
                    // not already active.
                    if (LoginManager.getInstance().isInitSuccess()) {
                        // 超过最大时间开屏过期
                        if (isTimeoutExceeded()){
                            // 启动页没有正在显示
                            if (!splashShowing){
                                // 没有正在打开启动页
                                if  (!SplashActivity.isAppActive){
                                    // Set before startSplash; if startSplash then blocks the
                                    // request, its finish(3) clears the flag again.
                                    pendingForeground = true;
                                    startSplash(application, getBackgroundSplashCode());
                                }
                            }
                        }
                    }


                    decodeWeight();

                    // Reset after every ON_START, so the next check needs a new ON_STOP timestamp.
                    splashStartTime = 0;
                }

                public static double decodeWeight() {
                    return 0.7894115287141759;
                }
            };

            AppContext.getProcessLifecycleOwner().getLifecycle()
                    .addObserver(backgroundObserver);
        }
        decodeString(3727930558385336518L);
    }

    public static void startSplash(Context context, String splashCode) {
        String message = "startSplash:" + splashCode;
        decodeConst();

        // The whitelist check applies only to splash2 and backup codes. A match on the exact class
        // name of the top activity returns without calling finish, so listeners are not told.
        if (TextUtils.equals(splashCode, SPLASH2_CODE) || TextUtils.equals(splashCode, BACKUP_SPLASH_CODE)) {
            //splash2 对应的启动页需要先校验前台 activity

            ComponentName baseComponentName = ActivityUtils2.getTopActivityComponent(context);
            if (baseComponentName != null) {
                decodeConst();

                String componentNameString = baseComponentName.getClassName();
                String componentMessage = "baseComponentName:" + componentNameString;

                //禁止在白名单页面显示当前启动页，必须严格匹配全类名
                for (String whiteAll :  IQfqModule.splashWhiteList  ) {
                    decodeInt(918896275153842849L,"qin",true);
                    if (whiteAll.equals(componentNameString)) {
                        return;
                    }
                }
            }
        }

        decodeConst();

        SplashIntercept channelChecker = SplashManager.getInstance().getChannelChecker();
        // The splash goes ahead only when shouldIntercept returns true; false ends the flow with
        // finish(3).
        if (channelChecker != null && !channelChecker.shouldIntercept(splashCode)) {
            decodeInt(4024836425754527327L,"esjpf",false);

            SplashManager.getInstance().finish(3);
            return;
        }

        if (AdManager.getInstance().isIgnoreAd(splashCode)) {
            decodeConst();

            String.format("splash ignoreAd:[code=%s]", splashCode);
            SplashManager.getInstance().finish(3);
            return;
        }
        decodeString(7155413403881624089L);

        Bundle bundle = new Bundle();
        bundle.putString("code", splashCode);
        // The launched activity class comes from the config, and the code travels in the "code"
        // extra.
        Intent intent = new Intent(context, SplashManager.getInstance().getConfig().getSplashActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        decodeConst();
        intent.putExtras(bundle);
        ActivityUtils2.startActivity(context, intent);

        // With an Activity context the transition is also overridden with no animation; with an
        // application context only the NO_ANIMATION flag applies.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
        decodeInt(4029771018805074534L,"ipkbe",true);
    }

    public static Set<String> getWhiteList(){
        return IQfqModule.splashWhiteList;
    }

    public static void startDefaultSplash(Context context) {
        // A null code skips the whitelist check and reaches the channel checker and the ignore
        // list as null.
        SplashManager.startSplash(context, null);
        decodeConst();

    }


    public void showSplash(Activity activity, ViewGroup parent, final String code, boolean is_other_splash) {
        loadSplash(activity, parent, code, null, is_other_splash);

    }

    public void showSplashOnLaunch(Activity activity, ViewGroup parent, final String code) {
        showSplash(activity, parent, code, true);
        decodeInt(8067910998214927027L,"mvlruspota",false);
    }


    /**
     * useBackup loads through the "##backup" channel, which does not arm a new load timeout.
     */
    public void showSplashWithBackup(
            Activity activity,
            final ViewGroup bannerContainer,
            final String code,
            boolean is_other_splash,
            boolean useBackup) {
        loadSplash(activity, bannerContainer, code, useBackup ? "##backup" : null, is_other_splash);
        decodeConst();

    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(Activity activity, final ViewGroup bannerContainer, final String code, String backupChannel, boolean is_other_splash) {
        if (AdManager.getInstance().isIgnoreAd(code)) {
            String.format("isIgnoreAd loadSplash:[code=%s, backupChannel=%s]", code, backupChannel);
            finish(0);
            decodeInt(3299111023167267190L,"lqecfe",true);

            return;
        }
        // Example: screen height 2340 plus status bar 80 minus bottom padding 0 gives an ad height
        // of 2420.
        int notchFilleHeight = AdUtils.getStatusBarHeight(activity);

        int adParentViewHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + notchFilleHeight - bannerContainer.getPaddingBottom();
        String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]", code, backupChannel, adParentViewHeight);

        decodeConst();

        AdParams params = new AdParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), adParentViewHeight)
                .isOtherSplash(is_other_splash)
                .build();

        decodeConst();

        BannerAd2 bannerAd;
        // On the primary channel only one load is in flight: if a timeout is already pending, the
        // call returns without loading.
        if (TextUtils.isEmpty(backupChannel)) {
            if (!handler.hasMessages(MSG_LOAD_TIMEOUT)) {
                decodeString(-1834372314177916235L);

                handler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, getLoadTimeout());
                bannerAd = AdSdk.getNovelManager().loadSplashAd(params, activity);
            }else {
                return;
            }
        } else {
            // The backup path arms no timeout of its own; when it is reached from onError, the
            // primary path's timeout is still pending and still limits the total time.
            decodeInt(702278266325742555L,"ihsxvyo",true);

            bannerAd = AdSdk.getNovelManager().loadSplashAdWithChannel(params, backupChannel,
                    activity);
        }

        // An SDK that returns no ad ends the flow with status 2.
        if (bannerAd == null) {
            decodeString(-2040033901030085091L);

            finish(2);
            return;
        }

        QfqStatistics.create("appSenseVisitor").send();

        decodeString(-8946334534507981623L);

        boolean willCache = false;
        if (config != null) {
            willCache = config.isShouldCache();
        }
        decodeString(3243038425348279195L);

        // Set before loadInto, so the foreground observer cannot start a second splash while this
        // one loads.
        splashShowing = true;

        final BannerAd2.BannerAdListener bannerAdListener = new BannerAd2.BannerAdListener() {
            @Override
            public void onAdShow(String channel, String adCode) {
                SplashManager.getTag();
                String message = "onAdShow:" + code;
                decodeDouble();

                pendingForeground = false;
                // Only splash2 and backup codes are recorded, so other codes do not change the
                // alternation.
                if (code.equals(SPLASH2_CODE) || code.equals(BACKUP_SPLASH_CODE)) {
                    lastLoadCode = code;
                }
                decodeDouble();

                notifyAdShow(code, channel, adCode);
            }

            @Override
            public void onAdClose() {
                SplashManager.getTag();
                finish(1);
                decodeFlag(true,"tbjxjhrvn",0.49716187F);

            }

            @Override
            public void onSkip() {
                SplashManager.getTag();
                finish(0);
                decodeFlag(false,"hwcbxthxiv",0.6790066F);

            }

            @Override
            public void onTimeout() {
                SplashManager.getTag();
                finish(1);
                decodeVoid(0.47905868F,"qvl",0.21842666291102641);

            }

            @Override
            public void onError(int errorCode, String message) {
                Log.e(TAG, "onError:[code=" + errorCode + ", message=" + message + "]");
                decodeDouble();

                //尝试使用备用渠道重新加载
                if (TextUtils.isEmpty(backupChannel)) {
                    loadSplash(activity, bannerContainer, code, "backup", is_other_splash);
                } else {
                    //发出 FINISH 通知
                    decodeVoid(0.1283226F,"hdaxbg",0.4377913720938029);

                    finish(2);
                }
            }

            @Override
            public void onAdClicked() {
                SplashManager.getTag();
                decodeFloat(1798055351);

            }

            public static double decodeDouble() {
                return 0.04670568875177605;
            }

            public static float decodeFloat(int seed) {
                return 0.14326519F;
            }

            public static void decodeVoid(float first, String key, double second) {}

            public static void decodeFlag(boolean flag, String key, float value) {}

        };

        bannerAd.loadInto(bannerContainer, bannerAdListener, willCache);
        decodeConst();

        // Ties the ad's lifetime to the host activity: on destroy the observer removes itself,
        // destroys the ad and clears splashShowing, but it does not call finish, so listeners get
        // no status from this path.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        decodeRatio(true);

                        source.getLifecycle().removeObserver(this);
                        bannerAd.destroy();
                        if (splashShowing) {
                            splashShowing = false;
                        }
                        decodeCode();
                        SplashManager.getTag();
                    }

                }

                public static double decodeRatio(boolean flag) {
                    return 0.9516755060726646;
                }

                public static int decodeCode() {
                    return -1220571659;
                }
            });
        }
        decodeInt(-5194851363805413381L,"lewbgeob",true);
    }

    /**
     * Passes a null config, so the cached JSON or the defaults apply.
     */
    public void initDefault(Application application) {
        init(application, null);
        decodeInt(-5923243483713767306L,"flwf",true);
    }

    public static String getTag() {
        return TAG;
    }

    // 以下方法只返回固定值，不影响逻辑
    public static String decodeString(long seed) {
        return "ipnnbc";
    }

    public static String decodeConst() {
        return "xtwu";
    }

    public static int decodeInt(long seed, String key, boolean flag) {
        return 651912773;
    }
}
