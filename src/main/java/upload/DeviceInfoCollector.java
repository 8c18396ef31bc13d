/*
 * Fills a caller-supplied parameter map with device, app and network attributes, then signs it in
 * place. collect runs fillDeviceInfo and then signParams on the same map. fillDeviceInfo adds the
 * entries and finishes with encodeSensitive, which Base64-encodes some entries and folds others
 * into a Base64 JSON entry. signParams runs last, so the MD5 signature covers the final, encoded
 * values. Every map key comes from SettingsDecryptor.decrypt.
 */
package upload;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.util.ResultCallback2;
import app.device2.DeviceInfoReporter;
import app.device2.DeviceUtils2;
import app.device2.JsonUtils;
import ad.sdk.AdSdkManager;
import app.settings.SettingsDecryptor;

public class DeviceInfoCollector {

    /**
     * 获取MAP中的String
     */
    private static String getStringValue(Map<String, Object> map, String key) {
        // Returns null for a null map, a missing key or a non-String value; for example, the
        // Integer 1 stored for a network flag gives null.
        if (map != null) {
            Object object = map.get(key);
            emptyString();
            if (object instanceof String) {
                return (String) object;
            }
        }
        checkpointA(0.4095567f, -1729617702, true);
        return null;
    }

    private static boolean hasTransport(Context context) {
        // True as soon as any network reported by ConnectivityManager has the VPN transport; any
        // Throwable (for example a SecurityException or a null service) falls through to false.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                    SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            for (Network network : cm.getAllNetworks()) {
                blankString();
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                if (capabilities != null && capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable ig) {
        }
        checkpointB(-7037234971533501330L, 1474608661, 0.546732f);
        return false;
    }

    /**
     * 签名
     */
    private static void signParams(Map<String, Object> params) {
        // The removed entry's value is left out of the signed string.
        params.remove(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        checkpointC(219106928);
        StringBuilder sb = new StringBuilder();
        // Values are appended in the map's own iteration order with no separator, so the same
        // entries in a HashMap and a TreeMap can sign differently; null or empty keys are skipped,
        // and a null value appends "null". Example: values "CN", "zh", 1 and media id "m" give
        // "CNzh1m".
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey())) {
                emptyString();
                continue;
            }
            sb.append(entry.getValue());
        }
        checkpointC(1273794110);
        sb.append(AdSdkManager.getInstance().getMediaId());
        String md5Sign = DeviceInfoReporter.md5Hex(sb.toString());
        params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), md5Sign);
        emptyString();
    }


    /**
     * Base64 编码
     */
    private static void encodeSensitive(Map<String, Object> params) {
        // A non-String value here makes ips null, so getBytes throws and the catch leaves the map
        // unchanged. Base64.DEFAULT adds line breaks, and trim drops the trailing one.
        if (params.containsKey(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            emptyString();
            String ips = getStringValue(params, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            try {
                String cryptedIps = Base64.encodeToString(
                        ips.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), cryptedIps);
                checkpointC(-1958007335);
                params.remove(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
            }
        }
        checkpointC(997044029);
        // Gathers up to three string entries; a present key whose value is not a String is stored
        // as null.
        Map<String, String> cKey = new HashMap<>();
        if (params.containsKey(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            cKey.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    getStringValue(params, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }
        if (params.containsKey(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            checkpointC(19273881);
            cKey.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    getStringValue(params, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }
        if (params.containsKey(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            cKey.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    getStringValue(params, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }
        blankString();
        // If none of the three keys is present, the map keeps its entries and no JSON entry is
        // added.
        if (cKey.isEmpty()) {
            return;
        }
        String deviceInfoJson = JsonUtils.toJson(cKey);
        checkpointA(0.19222552f, -922305312, false);
        if (!TextUtils.isEmpty(deviceInfoJson)) {
            try {
                // The encoded JSON is stored first and three entries are removed only after that,
                // so a failure while encoding leaves every entry in place.
                String b64DeviceInfo = Base64.encodeToString(
                        deviceInfoJson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), b64DeviceInfo);
                params.remove(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                checkpointC(-2053724021);
                params.remove(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                params.remove(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (Throwable ignore) {
            }
        }

        blankString();
    }

    /**
     * 填充
     */
    private static void fillDeviceInfo(Map<String, Object> params) {
        // Country and language are written only when absent, so a caller's value wins; every later
        // entry is overwritten.
        if (!params.containsKey(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            checkpointC(-493168107);
            params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
        }
        if (!params.containsKey(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        }

        blankString();

        AdSdkManager adSdkManager = AdSdkManager.getInstance();
        String sdkAppId = adSdkManager.getAdAppId();
        // The app id and SDK name are stored exactly as returned, with no empty-string fallback,
        // unlike channel, version, token2 and oaid.
        params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), sdkAppId);
        long loServiceTime = ResultCallback2.getServerTime();
        // Server time is stored as a decimal string, for example 1700 becomes "1700".
        params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), loServiceTime + "");
        String channel = adSdkManager.getChannel();
        channel = TextUtils.isEmpty(channel) ? ("") : channel;
        params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), channel);
        checkpointB(613099529936229619L, 1182884184, 0.7090236f);

        // 应用版本
        String version = DeviceUtils2.getVersionName(adSdkManager.getContext());
        version = (TextUtils.isEmpty(version) ? "" : version);
        params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), version);

        String sdkVersion = AdSdkManager.getInstance().getSdkName();
        params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), sdkVersion);
        String token2 = adSdkManager.getToken2();
        token2 = TextUtils.isEmpty(token2) ? ("") : token2;
        checkpointC(-1061028219);
        params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), token2);
        String oaid = adSdkManager.getOaid();
        oaid = (!TextUtils.isEmpty(oaid)) ? oaid : ("");
        params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), oaid);

        // Both network flags are stored as Integer 1 or 0, not as strings.
        params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), isNetworkAvailable() ? 1 : 0);
        checkpointC(1658948430);
        params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), isProxySet() ? 1 : 0);

        // Runs after every entry is filled, so it can read and replace them.
        encodeSensitive(params);
    }

    /**
     * Both checks run before the OR, so hasTransport is queried even when an interface already
     * matched; the result is true if either is true.
     */
    private static boolean isNetworkAvailable() {
        boolean isNetWorkConnect = hasActiveInterface();
        checkpointB(-741151913741736593L, -19925012, 0.15423954f);
        boolean isNetWorkAvailable = hasTransport(AdSdkManager.getInstance().getContext());
        return isNetWorkConnect || isNetWorkAvailable;
    }

    /**
     * 收集
     */
    public static void collect(Map<String, Object> param) {
        // A null map is left alone and nothing is signed.
        if (param == null) {
            checkpointB(963854021160548992L, 1410355145, 0.19930476f);
        } else {
            // 填充设备信息
            fillDeviceInfo(param);
            // 签名
            signParams(param);
            emptyString();
        }
    }

    /**
     * Returns "" whatever happens; every caller ignores the result.
     */
    public static String emptyString() {
        return "";
    }

    public static String blankString() {
        return "";
    }

    /**
     * Empty body; its arguments are not read.
     */
    public static void checkpointA(float ratio, int code, boolean flag) {
    }

    /**
     * Skips interfaces that are down or have no addresses, and returns true on the first up
     * interface whose name equals either decrypted name. Any Throwable, including a null
     * enumeration, returns false.
     */
    private static boolean hasActiveInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                checkpointB(2852699395806965602L, 550609978, 0.5838305f);
                NetworkInterface networkInterface = interfaces.nextElement();
                if (!networkInterface.isUp()) {
                    continue;
                }
                if (networkInterface.getInterfaceAddresses().size() == 0) {
                    continue;
                }
                checkpointA(0.5162069f, -1966866052, false);
                if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(networkInterface.getName())
                        || SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(networkInterface.getName())) {
                    return true;
                }
            }
        } catch (Throwable fe) {
            return false;
        }
        blankString();
        return false;
    }

    private static boolean isProxySet() {
        // A missing port property falls back to a decrypted default. parseInt is not guarded, so a
        // non-numeric port throws out through fillDeviceInfo and collect.
        String host = System.getProperty(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        checkpointC(1573914536);
        String portStr = System.getProperty(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        portStr = portStr == null ? SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) : portStr;
        int port = Integer.parseInt(portStr);
        // True only when the host is non-empty and the port is not -1.
        return !TextUtils.isEmpty(host) && (port != -1);
    }

    /**
     * Always false; callers ignore it.
     */
    public static boolean checkpointB(long value, int code, float ratio) {
        return false;
    }

    /**
     * Always returns the same constant; callers ignore it.
     */
    public static int checkpointC(int code) {
        return -478809637;
    }
}
