package sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import ad.sdk.AdSdkManager;

/**
 * Ad SDK values the schedule tasks read: the device id and where it is kept once known.
 */
public final class AdResult {
    private static final AdResult INSTANCE = new AdResult();
    private static final DeviceIdStore DEVICE_ID_STORE = new DeviceIdStore();

    private AdResult() {
    }

    public static AdResult getInstance() {
        return INSTANCE;
    }

    public static DeviceIdStore getDeviceIdStore() {
        return DEVICE_ID_STORE;
    }

    public static Context getContext() {
        return AdSdkManager.getInstance().getContext();
    }

    /** Device id given by the ad SDK's init config; null or "" while unknown. */
    public String getDeviceId() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    /** Common values of a stats report: device id, app id and channel of the ad SDK. */
    public Map<String, Object> getParams() {
        AdSdkManager sdk = AdSdkManager.getInstance();
        Map<String, Object> params = new HashMap<>();
        params.put("device_id", sdk.getDeviceId());
        params.put("app_id", sdk.getAdAppId());
        params.put("channel", sdk.getChannel());
        return params;
    }

    /**
     * Holds the device id once a task has seen a real one.
     */
    public static final class DeviceIdStore {
        private volatile String deviceId;

        public boolean isDone() {
            return deviceId != null;
        }

        public void saveDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceId() {
            return deviceId;
        }
    }
}
