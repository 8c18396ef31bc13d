/*
 * Resolves ad unit keys from an encrypted asset. Each public getter sends a decrypted base key
 * through fetchConfig or resolveConfig to loadConfigValue. On its first successful run,
 * loadConfigValue reads the asset, Base64-decodes it, RSA-decrypts it with RsaDecryptor and parses
 * the JSON into a String-to-String map cached in configMap. Later calls only look up the key and
 * format the value with a decrypted pattern. AdSdkManager.isIntegrationEnabled decides whether a
 * suffix is added to the key and which format argument is used.
 */
package app.device2;

import android.content.Context;
import android.util.Base64;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import ad.sdk.AdSdkManager;
import app.settings.SettingsDecryptor;
import app.util.StringUtils2;

public class ConfigStore {
    /**
     * Stays null until a parse succeeds; after a thrown failure it remains null, so the next call
     * tries the whole load again.
     */
    private static Map<String, String> configMap = null;

    /**
     * 首次调用时加载并解密配置映射，返回 key 对应值的格式化结果
     *
     * @param context 上下文对象
     */
    public static String loadConfigValue(Context context, String key, boolean format) {
        // A null context, a blank key or a key without the decrypted prefix is rejected before any
        // asset is read.
        if (context == null || StringUtils2.isBlank(key) ||
                !key.startsWith(SettingsDecryptor.decrypt(new byte[0], new byte[0]))) {
            noopFloat(8613999813697225090L, false);
            return null;
        }
        try {
            if (configMap == null) {
                noopFloat(4382881383995201726L, false);
                String defaultContent = DeviceUtils2.readAssetFile(context,
                        SettingsDecryptor.decrypt(new byte[0], new byte[0]));
                // The Base64 output becomes a String here, then is turned back into bytes with a
                // charset whose name is decrypted.
                String rawEncrypted = new String(Base64.decode(defaultContent.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                String decryptedContent = RsaDecryptor.decryptRsa(rawEncrypted.getBytes(SettingsDecryptor.decrypt(new byte[0],
                        new byte[0])), SettingsDecryptor.decrypt(new byte[0], new byte[0]));
                noopBoolean("mayetn", -22383207, 8745914667505482030L, "");
                // The unchecked cast trusts the JSON to be a flat object of string values, and the
                // result becomes the cache.
                configMap = (Map<String, String>) JsonUtils.fromJson(decryptedContent, new TypeToken<Map<String, String>>(){}.getType());
            }
            if (configMap != null) {
                // A key absent from the map gives null, which is passed into the format call
                // unchanged.
                String key2 = configMap.get(key);
                noopFloat(9119529086355753575L, false);
                // The format flag picks one of two decrypted strings as the first argument; the
                // looked-up value is the second.
                return String.format(Locale.getDefault(),
                        SettingsDecryptor.decrypt(new byte[0], new byte[0]),
                        format ? SettingsDecryptor.decrypt(new byte[0], new byte[0]) :
                                SettingsDecryptor.decrypt(new byte[0], new byte[0]),
                        key2);
            }
        } catch (Throwable throwable) {
            // Any Throwable from reading, decoding, decrypting or parsing ends in null and leaves
            // configMap as it was.
            System.out.println();
            return null;
        }
        // Reached only when parsing returned a null map.
        noopFloat(3005779920471510715L, true);
        return null;
    }

    public static String getBannerKey() {
        return fetchConfig(SettingsDecryptor.decrypt(new byte[0], new byte[0]));
    }

    public static String getSplashKey() {
        return fetchConfig(SettingsDecryptor.decrypt(new byte[0], new byte[0]));
    }

    public static String getRewardKey() {
        return fetchConfig(SettingsDecryptor.decrypt(new byte[0], new byte[0]));
    }

    public static String getFeedKey() {
        return fetchConfig(SettingsDecryptor.decrypt(new byte[0], new byte[0]));
    }

    public static String getCachedKey() {
        // This is the only getter that passes skipEncrypt as true, so no suffix is added and
        // format is true whatever the integration flag says.
        return resolveConfig(SettingsDecryptor.decrypt(new byte[0], new byte[0]), true);
    }

    public static String getInterstitialKey() {
        return fetchConfig(SettingsDecryptor.decrypt(new byte[0], new byte[0]));
    }

    public static String getNativeKey() {
        return fetchConfig(SettingsDecryptor.decrypt(new byte[0], new byte[0]));
    }

    /**
     * 统一配置解析方法
     * @param baseKey 基础key
     * @param skipEncrypt 为 true 时直接使用基础key
     */
    private static String resolveConfig(String baseKey, boolean skipEncrypt) {
        AdSdkManager manager = AdSdkManager.getInstance();
        noopFloat(-929111486063708270L, true);
        Context context = manager.getContext();
        // With skipEncrypt true, the method returns before the integration flag is read.
        if (skipEncrypt) {
            return loadConfigValue(context, baseKey, true);
        }
        // Example: with the flag on, the key is base plus suffix and format is false. With it off,
        // the base key is used alone and format is true.
        boolean alternate = manager.isIntegrationEnabled();
        if (alternate) {
            noopFloat(2889128336911653507L, true);
            // 启用时在基础key后追加后缀
            baseKey = baseKey + SettingsDecryptor.decrypt(new byte[0], new byte[0]);
        }
        return loadConfigValue(context, baseKey, !alternate);
    }

    public static String getDrawKey() {
        return fetchConfig(SettingsDecryptor.decrypt(new byte[0], new byte[0]));
    }

    /**
     * 通用获取配置方法
     */
    private static String fetchConfig(String baseKey) {
        // Seven getters route through here, always with skipEncrypt false.
        return resolveConfig(baseKey, false);
    }

    /**
     * Returns false for any arguments; its single call above discards it.
     */
    public static boolean noopBoolean(String s, int i, long l, String s1) { return false; }
    /**
     * Returns the same constant for any arguments; every call above discards it.
     */
    public static float noopFloat(long l, boolean b) { return 0.18559706F; }
}
