package app.device2;

import ad.AdUtils;
import app.util.Md5Util;

/**
 * 设备信息上报参数：请求用的设备信息 JSON，以及字符串的 MD5。
 */
public final class DeviceInfoReporter {

    private DeviceInfoReporter() {
    }

    /**
     * The device-info request JSON that AdUtils builds for the given parameter (null for none).
     */
    public static String buildDeviceInfoJson(String param) {
        return AdUtils.buildRequestJson(param);
    }

    public static String md5Hex(String value) {
        return Md5Util.md5(value);
    }
}
