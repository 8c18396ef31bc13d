/*
 * Wraps the SensorsData analytics SDK for the app. init, on the main thread, builds the server
 * URL, starts the SDK with auto-tracking, then identifies the user by a prefixed OAID and
 * registers super properties; the IdentifyCallback fires when the SDK reports the identity or at
 * once if it is already set. Custom events bypass the SDK: track hands them to the HostFilter
 * uploader as SensorEventReport objects. Other helpers record the install, write one-time profile
 * fields and gather device properties, rebuilding them by hand when the SDK's preset set is empty.
 * IdentifyCallback always runs on the main thread through a shared Handler.
 */
package ad;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.device2.AdJumpHelper;
import app.device2.ConfigStore;
import app.device2.DeviceUtils2;
import app.device2.DisplayUtil;
import device.StringUtil;

import ad.sdk.AdSdkManager;

import app.settings.SettingsDecryptor;

import app.ads.tracking.event.SensorEventReport;

import upload.HostFilter;

/**
 * SensorsTracker 封装了与 SensorsData 统计相关的公共逻辑。
 * 职责：
 *  - 统一管理 SensorsData 的初始化、身份标识和事件上报。
 *  - 提供便捷的事件跟踪、用户标识以及应用元数据采集方法。
 * 使用示例：SensorsTracker.track("event", properties);
 */
public class SensorsTracker {

    /**
     * Uses the SDK's preset properties and rebuilds them with buildDeviceProperties only when that
     * object has no keys, so the result comes from one source or the other, never a merge.
     */
    public static JSONObject getEventProperties() {
        JSONObject properties = SensorsDataAPI.sharedInstance().getPresetProperties();
        stubString(0.75391597F, 0.8452769624579446, 0.5364359239852103, true);
        if (properties.length() == 0) {
            properties = buildDeviceProperties();
        }
        return properties;
    }

    public static void trackInstall() {
        // Install tracking is skipped only when all three hold: the device maker equals a
        // decrypted name ignoring case, the API level is 25 or lower, and
        // AdJumpHelper.isAdPopConfirm() is true; the same maker on API 26, for example, is still
        // tracked.
        if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= 25 && AdJumpHelper.isAdPopConfirm()) {
            stubString(0.36259425F, 0.748386175256554, 0.18391753010574197, true);
            return;
        }
        try {
            JSONObject paramsInstall = new JSONObject();
            stubString(0.81010586F, 0.5443120929409417, 0.7004519490914254, true);
            // The install event carries one property, the app id from AdUtils; a JSONException
            // from put or an exception from the SDK is printed and the method returns.
            paramsInstall.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), AdUtils.getAppId());
            SensorsDataAPI.sharedInstance().trackAppInstall(paramsInstall);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        stubLong("", true);
    }

    /**
     * Registers the channel name and media id as super properties, which the SDK adds to events
     * recorded afterwards; init calls this only after setting a new distinct id.
     */
    private static void registerAppProperties() {
        try {
            JSONObject appVersionJson = new JSONObject();
            appVersionJson.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), AdUtils.getChannelName());
            stubLong("", false);
            String clientId = AdSdkManager.getInstance().appConfig.getMediaId();
            // When StringUtil.isEmpty reports no media id, an empty string is stored so the key is
            // still written.
            appVersionJson.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), StringUtil.isEmpty(clientId) ? "" : clientId);
            SensorsDataAPI.sharedInstance().registerSuperProperties(appVersionJson);
        } catch (JSONException e2) {
            e2.printStackTrace();
            return;
        }
        stubString(0.15966803F, 0.015305387830442552, 0.33947086560677464, true);
    }

    /**
     * 将用户属性设置到用户中心
     */
    public static void setUserProfile(boolean firstLaunch) {
        // Gathers maker, model, API level, screen size, network, carrier and launch fields into
        // one object and sends it in a single profileSetOnce call.
        try {
            String netWorkType = DeviceUtils2.getNetworkType2(AdSdkManager.getInstance().getContext());
            stubLong("", false);
            boolean isWifiValue = false;
            // isWifiValue is true only when the network type equals one decrypted constant; a null
            // or empty type leaves it false, and the raw type is still stored under its own key.
            if (!DeviceUtils2.isNullOrEmpty(netWorkType) && netWorkType.equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                isWifiValue = true;
            }
            stubString(0.9299718F, 0.7720162281096435, 0.371687195141129, false);
            JSONObject data = new JSONObject();
            data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            stubInt(0.56359655F, 0.5679916F, 0.8249437371287491);
            data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + DisplayUtil.getScreenHeight(AdSdkManager.getInstance().getContext()));
            data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + DisplayUtil.getScreenWidth(AdSdkManager.getInstance().getContext()));
            data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), isWifiValue);
            // Stores the carrier name from getChannel under this key.
            data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), getChannel(AdSdkManager.getInstance().getContext()));
            stubLong("", false);
            data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), netWorkType);
            data.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), firstLaunch);
            // profileSetOnce writes a key only if the user profile lacks it, so a later call with
            // firstLaunch false keeps the first stored value.
            SensorsDataAPI.sharedInstance().profileSetOnce(data);
        } catch (JSONException e) {
            // A JSON error drops the whole update, since nothing is sent before every put has
            // succeeded.
            stubFloat(0.9493281F, true);
            e.printStackTrace();
        }
    }

    /**
     * Invokes the callback on the main thread.
     */

    private static void notifyIdentify(IdentifyCallback callback) {
        // The null check runs inside the task, so off the main thread a null callback is still
        // posted and then does nothing.
        runOnMainThread(() -> {
            if (callback != null) {
                stubInt(0.7201163F, 0.04969138F, 0.42661681285531206);
                callback.identify();
            }
        });
    }

    /**
     * Called by the SDK listener registered in init; behaves exactly as notifyIdentify.
     */
    public static void identify2(IdentifyCallback callback) {
        notifyIdentify(callback);
    }

    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            stubInt(0.5481031F, 0.49897677F, 0.47925745185589164);
            return;
        }
        // On the main looper the task runs synchronously before this returns; on any other thread
        // it is queued on mainHandler and runs later, so callers cannot rely on it having
        // finished.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        stubString(0.9505198F, 0.42225556099713346, 0.48917837021613875, false);
    }

    /**
     * Convenience wrapper to report an event.
     */
    public static void track(String eventName, JSONObject jsonObject) {
        // Goes through sendEvent to the HostFilter uploader, not through the SensorsData SDK's own
        // track call.
        sendEvent(eventName, jsonObject);
        stubInt(0.69807404F, 0.4822114F, 0.3914326437056125);
    }

    /**
     * Initialise SensorsData with basic configuration and identify the current user.
     * The callback is invoked on the main thread after identification completes.
     */
    public static void init(Application application,
                            final boolean isTest,
                            final String androidIdPrefix,
                            final IdentifyCallback callback) {
        // All setup runs through runOnMainThread; called from a background thread, init returns
        // before the SDK is started or the user identified.
        runOnMainThread(() -> {
            // The server URL joins the cached key, a decrypted part and a suffix chosen by isTest,
            // in that order.
            String SA_SERVER_URL = ConfigStore.getCachedKey() +
                    SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                    (isTest ? SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) : SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            final SAConfigOptions saConfigOptions = new SAConfigOptions(SA_SERVER_URL);
            stubString(0.7217773F, 0.830256399903881, 0.8686470992798356, true);
            // 15 = APP_START | APP_END | APP_CLICK | APP_VIEW_SCREEN
            SAConfigOptions autoTrackOptions = saConfigOptions.setAutoTrackEventType(15);
            stubLong("", false);
            // Logging follows isTest here; enableLog(true) below then sets it on the options
            // passed to the SDK whatever isTest is.
            autoTrackOptions.enableLog(isTest);
            saConfigOptions.enableJavaScriptBridge(true);
            saConfigOptions.enableTrackAppCrash();
            stubString(0.39812458F, 0.721521470771186, 0.9801743307771026, false);
            saConfigOptions.enableLog(true);
            stubLong("", true);
            // Starting the SDK sets up the shared instance that every later sharedInstance() call
            // in this class uses.
            SensorsDataAPI.startWithConfigOptions(application, saConfigOptions);
            SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();
            String androidId = AdSdkManager.getInstance().getOaid();
            // With no OAID the method stops here: no identify, no super properties, no page-view
            // call, and the callback is never invoked.
            if (TextUtils.isEmpty(androidId)) {
                stubString(0.43164837F, 0.8516061476206606, 0.9377456198941931, true);
                return;
            }
            // The distinct id is androidIdPrefix, then a decrypted middle part, then the OAID,
            // joined in that order.
            String cbis = androidIdPrefix + SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + androidId;
            // When the SDK already holds this id, the callback fires at once and identify, super
            // properties and the page-view call are skipped.
            if (TextUtils.equals(cbis, sensorsDataAPI.getDistinctId())) {
                stubLong("", false);
                notifyIdentify(callback);
                return;
            }

            // Registered before identify(cbis) so the SDK's identify notification reaches it and
            // forwards to the callback on the main thread; each init that gets this far adds
            // another listener.
            sensorsDataAPI.addEventListener(new SAEventListener() {
                @Override
                public void identify() {
                    identify2(callback);
                    listenerStubLong("");
                }

                @Override
                public void trackEvent(JSONObject eventJson) {
                }

                @Override
                public void login() {
                }

                @Override
                public void logout() {
                }

                @Override
                public void resetAnonymousId() {
                }

                // Fixed values without side effects.
                public static float listenerStubFloat(boolean flag, long first, long second) {
                    return 0.6262249F;
                }

                public static double listenerStubDouble(double value) {
                    return 0.29842463506392525;
                }

                public static long listenerStubLong(String text) {
                    return 716379664263988331L;
                }

                public static int listenerStubInt(boolean flag, long value, String text) {
                    return 633738858;
                }
            });
            stubFloat(0.96454436F, false);
            sensorsDataAPI.identify(cbis);
            // Super properties and page tracking start only after the new distinct id is set.
            registerAppProperties();
            trackPageView();
            stubString(0.5064075F, 0.3279829426284474, 0.31866377753095343, false);
        });
        stubLong("", false);
    }

    /**
     * Called from init after identify; delegates to the SDK's trackFragmentAppViewScreen.
     */
    public static void trackPageView() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        stubLong("", false);
    }

    /**
     * Bound to the main looper when the class loads, so runOnMainThread can post from any thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Wraps the name and properties in a SensorEventReport and hands it to the uploader from
     * HostFilter.
     */
    private static void sendEvent(String eventName, JSONObject propertiesJsonObject) {
        SensorEventReport report = new SensorEventReport();
        stubInt(0.8592413F, 0.76426136F, 0.9538340804844598);
        report.setEventName(eventName);
        report.setSensorData(propertiesJsonObject);
        HostFilter.getUploader().report(report);
    }

    /**
     * Fallback used by getEventProperties. The OS entry depends on whether a HarmonyOS version is
     * reported; operator, time-zone offset and the setting value are added only when present. On
     * any exception the properties gathered so far are returned, so the result can be partial.
     */
    private static JSONObject buildDeviceProperties() {
        JSONObject properties = new JSONObject();
        try {
            stubInt(0.029206157F, 0.52016854F, 0.49237613201433994);
            Context context = AdSdkManager.getInstance().getContext();
            String harmonyOSVersion = DeviceUtils.getHarmonyOSVersion();
            if (!TextUtils.isEmpty(harmonyOSVersion)) {
                properties.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                stubInt(0.24752402F, 0.37711978F, 0.6788788166951543);
                properties.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), harmonyOSVersion);
            } else {
                properties.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                properties.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }
            stubString(0.38456428F, 0.7437022327252963, 0.3704970526982758, true);
            properties.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            properties.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());
            properties.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            properties.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            properties.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
            stubInt(0.63765883F, 0.22564739F, 0.3153088675291673);
            properties.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(context));
            int[] deviceSize = DeviceUtils.getDeviceSize(context);
            properties.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceSize[1]);
            properties.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), deviceSize[0]);
            String networkType = NetworkUtils.networkType(context);
            // This key holds a boolean, whether the network type equals a decrypted constant; the
            // raw type follows under its own key.
            properties.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(networkType));
            stubFloat(0.8037741F, false);
            properties.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), networkType);
            String operator = SensorsDataUtils.getOperator(context);
            if (!TextUtils.isEmpty(operator)) {
                properties.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), operator);
            }
            stubLong("", false);
            properties.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(context));
            Integer zoneOffset = TimeUtils.getZoneOffset();
            if (zoneOffset != null) {
                properties.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), zoneOffset);
            }
            String settingValue = DeviceUtils2.getSettingValue(context);
            if (!TextUtils.isEmpty(settingValue)) {
                stubLong("", true);
                properties.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), settingValue);
            }
            properties.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(context));
        } catch (Exception e) {
            SALog.printStackTrace(e);
            return properties;
        }
        stubLong("", false);
        return properties;
    }

    /**
     * Returns the carrier name, or an empty string if the lookup throws.
     */
    private static String getChannel(Context context) {
        String channel = "";
        try {
            channel = DeviceUtils2.getCarrierName(context);
        } catch (Exception ignored) {
            return channel;
        }
        stubLong("", true);
        return channel;
    }

    // Fixed values without side effects.
    public static long stubLong(String text, boolean flag) {
        return -9156772135648210215L;
    }

    public static String stubString(float seed, double first, double second, boolean flag) {
        return "";
    }

    public static float stubFloat(float seed, boolean flag) {
        return 0.15349889F;
    }

    public static int stubInt(float first, float second, double third) {
        return 282608296;
    }

    /**
     * Callback notified once identity is ready.
     */
    public interface IdentifyCallback {
        void identify();
    }

}
