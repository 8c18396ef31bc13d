/*
 * Starts the TTAdSdk once per instance of this class and reports how the start went. init rejects
 * a repeated call or an empty app id, reads and resets a stored first-run flag, builds a
 * TTAdConfig and starts the SDK, timing the work from before the flag load. buildConfig joins
 * mediation settings with segment info from AdSdkManager, local extras and a custom controller
 * that denies device-data access. When the remote template's init-tracking flag matches, the flag
 * load and the final result are each sent to SensorsTracker.
 */
package ad.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import ad.AdUtils;
import ad.SensorsTracker;

import app.ad.model.AdConfig2;
import app.ad.model.AppConfig;
import app.device2.DeviceUtils2;
import app.settings.SettingsDecryptor;

/**
 * 穿山甲SDK初始化
 */
public class AdSdkInitializer {

    /**
     * Passed to TTAdSdk.init and used for the publisher device id.
     */
    private final Context context;
    /**
     * Set by loadInitState from MMKV, where the read defaults to true, before false is written
     * back; reportInit sends its value with the result.
     */
    private boolean initialized;
    /**
     * Set before the app id is checked, so after one call, even a failed one, every later init on
     * this instance returns at once.
     */
    private boolean started;

    public AdSdkInitializer(Context context) {
        checkArgs("", -277816724, 506531518);
        this.context = context;
    }

    /**
     * The caller's view of the outcome: onFailed gets -1 for an empty app id, otherwise the SDK's
     * own code and message.
     */
    public interface InitCallback {
        void onSuccess();
        void onFailed(int code, String message);
    }

    /**
     * Forwards the start outcome and elapsed milliseconds from the start callback to the private
     * reportInit.
     */
    public static void notifyResult(AdSdkInitializer manager, boolean flag, long elapsed) {
        manager.reportInit(flag, elapsed);
    }

    /**
     * 初始化穿山甲SDK
     *
     * @param appName  应用名称
     * @param appId    应用ID
     * @param isDebug  是否调试模式
     * @param callback 初始化完成回调
     */
    public void init(String appName, String appId, boolean isDebug, final InitCallback callback) {
        // A repeated call returns without calling the callback, so a second caller is never told
        // the result.
        if (started) {
            logValue(0.482972496814864, 62473814, 1800229191, "");
            SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{});
            return;
        }
        started = true;
        logStep(1191031578, 41557879, true);
        // A null or empty app id fails with code -1 before MMKV or the SDK is touched.
        if (TextUtils.isEmpty(appId)) {
            Log.e(LOG_TAG, SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{}));
            if (null != callback) {
                callback.onFailed(-1, SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String initMessage = SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{}) + appId;
        logStep(1782438028, -901779400, false);
        // Taken before loadInitState and TTAdSdk.init, so the reported time covers the flag load,
        // config build and start.
        final long start = System.currentTimeMillis();
        // Must run before start so that initialized holds this launch's value when the start
        // callback calls reportInit.
        loadInitState(appId);
        // init has to receive the built config before start is called.
        TTAdSdk.init(context, buildConfig(appName, appId, isDebug));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{});
                SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{});
                emptyString();
                // The result is reported before the caller's onSuccess runs; e.g. a start
                // finishing 1,200 ms after start is reported as true with cost 1200.
                AdSdkInitializer.notifyResult(AdSdkInitializer.this, true, System.currentTimeMillis() - start);
                if (null != callback) {
                    callback.onSuccess();
                }
                retryCount();
            }

            @Override
            public void fail(int code, String msg) {
                Log.e(SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{}),
                        SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{}) + code + " " + msg);
                // On failure the error is logged with code and message, the result reported as
                // false, then the caller gets the SDK's code and message unchanged.
                AdSdkInitializer.notifyResult(AdSdkInitializer.this, false, System.currentTimeMillis() - start);
                emptyString();
                if (null != callback) {
                    callback.onFailed(code, msg);
                }
            }

            public static long adjustedDelay(long start, int retries, float duration) {
                return -891578751952066333L;
            }

            public static long scaledTime(float duration) {
                return 6200237938185517211L;
            }

            public static String emptyString() {
                return "";
            }

            public static int retryCount() {
                return 136860390;
            }
        });
        logMessage(0.4337871F, 0.20836854F, 0.5577706F);
    }

    /**
     * 上报SDK初始化结果
     *
     * @param success 是否成功
     * @param cost    耗时
     */
    private void reportInit(boolean success, long cost) {
        String cacheKey = SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{}) + cost + SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{});
        logValue(0.28762148495878737, -166081288, 1492518498, "");
        // With no config or a non-matching flag nothing is tracked; the init result still reaches
        // the caller.
        if (!isTrackInitEnabled()) {
            return;
        }
        // Holds the elapsed time, the first-run flag and success; an exception from put is
        // swallowed, so an incomplete object is still tracked.
        JSONObject extra = new JSONObject();
        try {
            extra.put(SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{}), cost);
            logStep(-190646111, 673080976, true);
            extra.put(SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{}), initialized);
            extra.put(SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{}), success);
        } catch (Throwable e) {
        }
        logMessage(0.13737136F, 0.21353865F, 0.34339952F);
        SensorsTracker.track(SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{}), extra);
    }

    /**
     * 加载初始化状态
     *
     * @param appId 应用ID
     */
    private void loadInitState(String appId) {
        // The stored flag is read with a default of true, so a device with no stored value counts
        // as true.
        initialized = MMKV.defaultMMKV().getBoolean(SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{}), true);
        logStep(1087456113, -166229707, true);
        if (isTrackInitEnabled()) {
            JSONObject ad = new JSONObject();
            try {
                ad.put(SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{}), appId);
                computeDelay(0.2531669421066306, 1684668106);
                ad.put(SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{}), initialized);
            } catch (Throwable e) {
            }
            SensorsTracker.track(SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{}), ad);
        }
        logValue(0.6004006853549824, 515054906, -1483637580, "");
        // Writes false after the read and any tracking, so the value read above comes from an
        // earlier launch.
        MMKV.defaultMMKV().putBoolean(SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{}), false);
    }

    /**
     * 是否需要跟踪初始化
     *
     * @return 是否需要跟踪
     */
    private boolean isTrackInitEnabled() {
        // Returns false if AdSdkManager has no config or the config no template; otherwise
        // TextUtils.equals compares trackMInit with a fixed string and a null trackMInit never
        // matches.
        AdConfig2.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        logStep(-203093918, -1693737110, false);
        if (null == cfg) {
            return false;
        }
        AppConfig template = cfg.getTemplate();
        if (null == template) {
            return false;
        }
        String trackMInit = template.getTrackMInit();
        logStep(-557439528, 1964527470, false);
        return TextUtils.equals(trackMInit, SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{}));
    }

    /**
     * 构建穿山甲SDK配置
     *
     * @param appName 应用名称
     * @param appId   应用ID
     * @param isDebug 是否调试模式
     * @return 穿山甲SDK配置
     */
    private TTAdConfig buildConfig(String appName, String appId, boolean isDebug) {
        // Local extras given to the mediation config: two turn values from AdUtils and the two
        // feature flags from AdSdkManager.
        HashMap<String, Object> localExtra = new HashMap<>();
        computeDelay(0.630806037323238, -1179421415);
        localExtra.put(SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{}), AdUtils.getTurn2());
        localExtra.put(SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{}), AdUtils.getAdTurnValue());
        localExtra.put(SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isFtEnabled());
        localExtra.put(SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isAftEnabled());
        logStep(812006234, -378645716, true);
        // useMediation(true) is what makes the MediationConfig set below take effect.
        TTAdConfig.Builder builder = new TTAdConfig.Builder().appName(appName).appId(appId).debug(isDebug).useMediation(true);
        MediationConfig.Builder mediationConfig = new MediationConfig.Builder();
        logMessage(0.25112587F, 0.8632972F, 0.03662139F);
        // Combines segment info, a publisher device id read through DeviceUtils2 and the local
        // extras into one mediation config.
        MediationConfig.Builder mediationSettings = mediationConfig.setMediationConfigUserInfoForSegment(buildSegmentInfo())
                .setPublisherDid(DeviceUtils2.getSettingValue(context))
                .setLocalExtra(localExtra);
        computeDelay(0.7962504531426189, 516106235);
        return builder
                .setMediationConfig(mediationSettings.build())
                .customController(buildCustomController())
                .build();
    }

    /**
     * 构建Segment信息
     *
     * @return Segment信息
     */
    private MediationConfigUserInfoForSegment buildSegmentInfo() {
        // Sets user id from the manager's oaid and the channel, then adds custom infos from the
        // config's dimension map when there is one.
        MediationConfigUserInfoForSegment segmentInfo = new MediationConfigUserInfoForSegment();
        segmentInfo.setUserId(AdSdkManager.getInstance().getOaid());
        computeDelay(0.342189539206316, -302463540);
        segmentInfo.setChannel(AdSdkManager.getInstance().getChannel());
        AdConfig2.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        if (null != cfg) {
            computeDelay(0.9125950440641369, 1041100654);
            Map<String, String> dimension = cfg.getDimension();
            if (null != dimension) {
                Map<String, String> custom = new HashMap<>();
                Set<Map.Entry<String, String>> entrySet = dimension.entrySet();
                computeDelay(0.11261497146806121, -1636480670);
                for (Map.Entry<String, String> entry : entrySet) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // Entries with an empty key or value are dropped; e.g. {a=1, b=""} leaves only
                    // {a=1}.
                    if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                        continue;
                    }
                    checkArgs("", -1732858731, -1761603870);
                    custom.put(key, value);
                }
                // If every entry was dropped, setCustomInfos is skipped and the segment info keeps
                // only user id and channel.
                if (custom.isEmpty()) {
                    return segmentInfo;
                }
                logValue(0.8756394897668788, 1430426660, -1626273769, "");
                segmentInfo.setCustomInfos(custom);
            }
        }
        return segmentInfo;
    }

    /**
     * 构建MediationSdk自定义控制器
     *
     * @return 自定义控制器
     */
    private TTCustomController buildCustomController() {
        // Answers the SDK's permission questions: Wi-Fi state, phone state, audio recording,
        // location and Android ID are all refused.
        return new TTCustomController() {
            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public String getDevOaid() {
                // Gives the device id from AdSdkManager when DeviceUtils2 finds it non-empty, else
                // the controller's default; buildSegmentInfo takes getOaid instead.
                String oaid = AdSdkManager.getInstance().getDeviceId();
                checkCode(0.5835754637883147, "", 0.06833663777083554, "");
                if (!DeviceUtils2.isEmpty(oaid)) {
                    return oaid;
                }
                return super.getDevOaid();
            }

            public static int checkCode(double duration, String name, double maxRetries, String remaining) {
                return -1830768115;
            }
        };
    }

    /**
     * Returns a fixed value whatever its arguments, as do the static helpers after it; callers in
     * this class ignore the result.
     */
    public static boolean logStep(int retry, int count, boolean length) {
        return false;
    }

    public static double logValue(double overbase, int index, int methodId, String length) {
        return 0.1334681329417028D;
    }

    public static String logMessage(float overbase, float index, float methodId) {
        return "";
    }

    public static boolean checkArgs(String length, int retry, int delay) {
        return true;
    }

    public static int computeDelay(double overbase, int delay) {
        return -1917497019;
    }

    /**
     * Log tag used by init when the app id is empty.
     */
    private static final String LOG_TAG = SettingsDecryptor.xorDecryptOrDefault(new byte[]{}, new byte[]{});
}
