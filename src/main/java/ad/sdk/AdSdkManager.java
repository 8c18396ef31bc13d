package ad.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import ads.bridge.AdConfig2;
import app.ad.model.AdSlotConfig;
import app.ad.model.LaunchConfig;
import app.ad.model.UserInfoResponse;
import upload.HostFilter;
import upload.UploadCallback;

/**
 * Process-wide state of the ad SDK: the application context, the init config handed to
 * AdSdk, the placement config of the ad networks and the signed-in user.
 */
public class AdSdkManager {
    private static final String KEY_AD_CONFIG = "ad_sdk_placement_config";
    private static volatile AdSdkManager instance;

    /** Slot config of the init config (media id, splash and reward codes). */
    public AdSlotConfig appConfig;

    private Context context;
    private AdConfig2 config;
    private app.ad.model.AdConfig2.AdConfigModel adConfig;
    private UserInfoResponse userInfo;
    private String oaid;
    private boolean initialized;

    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    public void setContext(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * Keeps the init config; its slot config becomes appConfig.
     */
    public void setConfig(AdConfig2 config) {
        this.config = config;
        if (config != null) {
            this.appConfig = config.getNetworkConfig();
        }
    }

    public AdConfig2 getConfig() {
        return config;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * The placement config of the ad networks; the last one set is kept in MMKV and read back
     * on the next start.
     */
    public app.ad.model.AdConfig2.AdConfigModel getAdConfig() {
        if (adConfig == null && context != null) {
            try {
                String json = MMKV.defaultMMKV().decodeString(KEY_AD_CONFIG, null);
                if (!TextUtils.isEmpty(json)) {
                    app.ad.model.AdConfig2 holder = new Gson().fromJson(json, app.ad.model.AdConfig2.class);
                    adConfig = holder == null ? null : holder.getModel();
                }
            } catch (Throwable ignored) {
            }
        }
        return adConfig;
    }

    /**
     * Sets the placement config from the JSON of an AdConfig2 response ({"model": {...}}).
     */
    public void setAdConfigJson(String json) {
        app.ad.model.AdConfig2 holder = null;
        try {
            holder = new Gson().fromJson(json, app.ad.model.AdConfig2.class);
        } catch (Throwable ignored) {
        }
        if (holder != null && holder.getModel() != null) {
            adConfig = holder.getModel();
            try {
                MMKV.defaultMMKV().encode(KEY_AD_CONFIG, json);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Asks the backend for the placement config of the ad networks; the answer replaces the kept
     * one (setAdConfigJson).
     */
    public void loadAdConfig() {
        HostFilter.getUploader().getAppKey(new UploadCallback() {
            @Override
            public void onSuccess(String response) {
                setAdConfigJson(response);
            }

            @Override
            public void onError(int code, String message, String detail) {
            }
        });
    }

    public UserInfoResponse getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoResponse userInfo) {
        this.userInfo = userInfo;
    }

    /** Slot config of the signed-in app (splash and reward codes). */
    public AdSlotConfig getUserModel() {
        return appConfig;
    }

    public LaunchConfig getChannelInfo() {
        return config == null ? null : config.getEventConfig();
    }

    public String getMediaId() {
        return appConfig == null ? null : appConfig.getMediaId();
    }

    /** Device id given in the init config. */
    public String getDeviceId() {
        return config == null ? null : config.getRegion();
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    /** The advertising id; the device id stands in until one is set. */
    public String getOaid() {
        return TextUtils.isEmpty(oaid) ? getDeviceId() : oaid;
    }

    /** Id of the signed-in user, null before sign-in. */
    public String getToken2() {
        if (userInfo == null || userInfo.getModel() == null) {
            return null;
        }
        return userInfo.getModel().getId();
    }

    /** Id passed to the ad networks: the signed-in user, else the advertising id. */
    public String getUserId() {
        String token = getToken2();
        return TextUtils.isEmpty(token) ? getOaid() : token;
    }

    public String getAdAppId() {
        return config == null ? null : config.getAppId();
    }

    public String getChannel() {
        return config == null ? null : config.getChannel();
    }

    public String getSdkName() {
        return config == null ? null : config.getSdkVersion();
    }

    public int getVersionCode() {
        if (context == null) {
            return 0;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /** Video ads are on when the init config is enabled. */
    public boolean isFtEnabled() {
        return config != null && config.isEnabled();
    }

    /** Ads may be created once the SDK is initialised. */
    public boolean isAftEnabled() {
        return initialized;
    }

    /** Debug builds talk to the integration environment. */
    public boolean isIntegrationEnabled() {
        return config != null && config.isDebug();
    }

    /**
     * Counts one event of a network per ad type (0 feed, 1 splash, 2 banner, 4 reward, ...).
     */
    public void reportPlatformEvent(String platform, int adType) {
        if (TextUtils.isEmpty(platform)) {
            return;
        }
        try {
            String key = "ad_platform_event_" + platform + "_" + adType;
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(key, mmkv.decodeInt(key, 0) + 1);
        } catch (Throwable ignored) {
        }
    }
}
