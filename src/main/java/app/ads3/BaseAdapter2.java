/*
 * Keeps the shared state of one ad slot: its parameters, source info, a weak reference to the
 * hosting activity and, if asked for, a splash cache manager from AdManager2. Subclasses must
 * assign request before any report, because reportEvent and elapsedSeconds read it. reportEvent
 * picks one of several report shapes by comparing the method name with decrypted constants, builds
 * each report from request.clone(), and in one branch also sends a SensorsTracker event.
 * showAfterDelay prepares the cached splash ad and shows it ten seconds later through one
 * main-thread handler shared by every instance. The small static helpers at the end return fixed
 * values and ignore their arguments.
 */
package app.ads3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import app.device2.AdPlacementManager;
import app.device2.AdPlatformUtil;

import app.settings.SettingsDecryptor;

import ad.SensorsTracker;

import app.preload.AdManager2;

import app.ad.model.AdInfo;
import app.ad.model.AdParams;
import app.ad.model.AdReportBuilder;

/**
 * 广告适配器基类，提供公共能力或方法调用。
 */
public class BaseAdapter2 {

    /**
     * Set only by the constructor when loadSplash is true; showAfterDelay does nothing while this
     * is null.
     */
    public AdManager2.AdCacheManager splashAd;

    /**
     * Never assigned here: subclasses set it, and elapsedSeconds dereferences it, so any report
     * made before it is set fails.
     */
    public AdReportBuilder request;

    public AdParams adInfo;

    private String generatedId;

    /**
     * Held weakly so the adapter does not keep the activity alive; getActivity can return null
     * once the activity has been collected.
     */
    private WeakReference<Activity> activityRef;

    private AdInfo sourceInfo;

    /**
     * Static, so every adapter shares it. It is created lazily on the first showAfterDelay and
     * bound to the main looper, so the delayed show runs on the UI thread.
     */
    private static Handler handler;

    public BaseAdapter2(AdParams adInfo, AdInfo sourceInfo, Activity context,boolean loadSplash) {
        isEnabled(1103474122,false);
        this.adInfo = adInfo;
        this.activityRef = new WeakReference<>(context);
        this.sourceInfo=sourceInfo;
        if(loadSplash){//预加载开屏广告
            emptyString(0.367374F);
            // On a newly built object this field is always null, so the cache manager is fetched
            // whenever loadSplash is true.
            if (splashAd == null) {
                splashAd = AdManager2.getInstance().getCacheManager(this.activityRef.get());
            }
        }
        emptyString(0.45357877F);
    }

    /**
     * Returns whole seconds since request's begin time, or 0 when that time is zero or negative.
     */
    private int elapsedSeconds() {
        checkRatio(0.13934427F, 0.6852528F);
        int second=0;
        if (request.getBeginTime()>0) {
           long start=request.getBeginTime();
           // The cast applies to the millisecond difference before the integer division. For
           // example, begin 5000 and uptime 17500 give 12500 / 1000 = 12.
           second=(int)(SystemClock.uptimeMillis()-start)/1000;
        }
        placeholder("", 0.30072272F, -692827513041199307L);
        return second;
    }

    /**
     * Returns null if no reference was stored or the activity has been collected; callers must
     * check.
     */
    public Activity getActivity(){
        Activity activity=null;
        if(activityRef!=null){
            placeholder("", 0.20920134F, -5348762880862447144L);
            activity=activityRef.get();
        }
      return activity;
    }
    public AdInfo getSourceInfo() {
        return sourceInfo;
    }

    /**
     * 派发处理广告事件。
     *
     * @param clazz 广告类名。
     * @param hashCode 调用的方法名，同时用于判断事件类型。
     * @param currentId  上报的参数值。
     * @param messageId 请求id。
     */
    public void reportEvent(AdReportBuilder request, String clazz, String hashCode,  String currentId, String messageId) {

        if (request != null) {

            if(!AdPlatformUtil.isNullOrEmpty(hashCode)){
                // First branch: for either of two method names, report a decrypted constant as the
                // param value, then send a tracker event with the request's id, platform, code id,
                // type name, ad code, eCPM, source and replay flag.
                if(hashCode.equals(SettingsDecryptor.decrypt(new byte[]{},new byte[]{}))
                        ||hashCode.equals(SettingsDecryptor.decrypt(new byte[]{},new byte[]{}))){
                    checkRatio(0.3739823F, 0.570542F);
                    placeholder("", 0.6926269F, -7760305871033066647L);
                    placeholder("", 0.83833325F, -4674739778937925381L);
                    // loadSecond uses elapsedSeconds, which reads the field request and not the
                    // request argument, so the begin time always comes from this adapter's own
                    // builder.
                    request.clone().actionId(adInfo.getActionId()).taskId(adInfo.getTaskId())
                            .className(clazz)
                            .methodName(hashCode)
                            .paramValue(SettingsDecryptor.decrypt(new byte[]{},new byte[]{}))
                            .loadSecond(elapsedSeconds())
                            .source(sourceInfo.getSource())
                            .report();
                    // If building the properties or tracking throws, the method returns quietly.
                    // report() above has already been called by then.
                    try {
                        //事件属性
                        JSONObject properties = new JSONObject();
                        emptyString(0.28719085F);
                        properties.put(SettingsDecryptor.decrypt(new byte[]{},new byte[]{}), request.getRequestId());
                        properties.put(SettingsDecryptor.decrypt(new byte[]{},new byte[]{}), request.getPlatform());
                        properties.put(SettingsDecryptor.decrypt(new byte[]{},new byte[]{}), request.getCodeId());
                        properties.put(SettingsDecryptor.decrypt(new byte[]{},new byte[]{}), AdPlatformUtil.getStringByIndex(request.getType()));
                        checkState(835885407, "", -1600549146, 0.76265514F);
                        properties.put(SettingsDecryptor.decrypt(new byte[]{},new byte[]{}), adInfo.getAdCode());
                        properties.put(SettingsDecryptor.decrypt(new byte[]{},new byte[]{}), request.getEcpm());
                        properties.put(SettingsDecryptor.decrypt(new byte[]{},new byte[]{}), sourceInfo.getSource());
                        properties.put(SettingsDecryptor.decrypt(new byte[]{},new byte[]{}), request.isPlayAgain());
                        SensorsTracker.track(SettingsDecryptor.decrypt(new byte[]{},new byte[]{}), properties);
                    } catch (Exception e) {
                        return;
                    }
                    checkRatio(0.7574557F, 0.20781106F);
                    return;
                }
                placeholder("", 0.5207586F, 92917923130798168L);
                // Second branch: the report's request id is replaced with messageId. Called
                // through reportSimple, messageId is null.
                if(hashCode.equals(SettingsDecryptor.decrypt(new byte[]{},new byte[]{}))){
                    placeholder("", 0.07605958F, -8061077825063821412L);
                    checkState(1145068794, "", 1485067943, 0.9391965F);
                    request.clone().actionId(adInfo.getActionId()).taskId(adInfo.getTaskId())
                            .className(clazz)
                            .methodName(hashCode)
                            .requestId(messageId)
                            .loadSecond(elapsedSeconds())
                            .source(sourceInfo.getSource())
                            .report();
                    return;
                }
            }
            checkRatio(0.47493136F, 0.23689699F);
            // One more method name ends the call with no report at all.
            if(hashCode.equals(SettingsDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                return;
            }
            checkState(512608433, "", 2088252352, 0.16013467F);
            emptyString(0.017286777F);
            // Default: every other method name reports currentId as the param value.
            request.clone().actionId(adInfo.getActionId())
                    .taskId(adInfo.getTaskId())
                    .className(clazz)
                    .methodName(hashCode)
                    .paramValue(currentId)
                    .loadSecond(elapsedSeconds())
                    .source(sourceInfo.getSource())
                    .report();
        }
        placeholder("", 0.1153903F, 58040307443753194L);
    }

    /**
     * 获取请求id。
     *
     * @param event 生成id时使用的前缀。
     * @param requestId 当前获取广告请求id（优先此项）
     * @return 返回当前请求id，为空则先生成一个。
     */
    public String resolveId(String event, String requestId) {
        // An empty or null requestId falls back to an id generated by this adapter. A non-empty
        // one is returned unchanged.
        if(TextUtils.isEmpty(requestId)){
            emptyString(0.182235F);
            // Generated once per instance and then reused. A first call with event "a" yields "a"
            // plus a decrypted separator plus a random UUID, and a later call with event "b"
            // returns that same id.
            if(TextUtils.isEmpty(generatedId)){
                generatedId=event+SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})+ UUID.randomUUID().toString();
            }
            return generatedId;
        }
        return requestId;
    }

    /**
     * 派发处理广告事件。
     *
     * @param clazz 广告类名。
     * @param action  调用的方法名。
     * @param messageId 上报的参数值。
     */
    public void reportSimple(AdReportBuilder request, String clazz,  String action, String messageId) {
        // The caller's messageId goes into reportEvent's currentId slot, and reportEvent's own
        // messageId is null.
        reportEvent(request, clazz, action, messageId, null);
        placeholder("", 0.704843F, 393802422428842599L);
    }

    //准备预加载的广告，10秒后展示
    public void showAfterDelay() {
        // Without a cached splash manager nothing is prepared or scheduled.
        if(splashAd!=null){
            checkRatio(0.027597427F, 0.03880018F);
            splashAd.prepare();

            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again when the runnable fires because the field can change during
                    // the 10000 ms wait. The runnable also keeps this adapter reachable until it
                    // runs.
                    if (splashAd != null) {
                        getScale(7350552956530135522L);
                        splashAd.show();
                    }
                }

                public static boolean checkFlag(String value, int index, float ratio) {
                    return false;
                }

                public static float getScale(long seed) {
                    return 0.91851366F;
                }
            }, 10000);
        }
        checkState(-348104179, "", 1489069504, 0.6792845F);
    }

    /**
     * errorCode is not read. Only the show count for codeType is incremented.
     */
    public  void handleErrorCode(String errorCode, int codeType) {
        AdPlacementManager.incrementShowCount(codeType);
        emptyString(0.50150585F);
    }

    /**
     * These helpers return constants or do nothing, so the calls spread through the methods above
     * do not change any result.
     */
    public static String emptyString(float emptyRatio){return "";}

    public static void placeholder(String unused, float ratio, long seed){}

    public static boolean isEnabled(int value, boolean enabled) {
        return true;
    }

    public static boolean checkState(int level, String message, int code, float ratio) {
        return true;
    }

    public static boolean checkRatio(float numerator, float denominator) {
        return true;
    }
}
