/*
 * Stores one small record per integer index in the default MMKV store as JSON and reads it back
 * only under conditions. saveRecord turns a status string into a code from 1 to 5 and a numeric
 * string into an int. It saves both with the current epoch seconds under keyPrefix plus the index.
 * getRecentCounts returns the two numbers as strings only when the ad config's template brp
 * matches a decrypted value and the record is less than a day old; otherwise its map is empty.
 */
package app.ads2;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import ad.sdk.AdSdkManager;
import app.ad.model.AdConfig2;
import app.ad.model.AppConfig;
import app.device2.JsonUtils;
import app.settings.SettingsDecryptor;

public class ReportCache {
    /**
     * Decrypted once; the storage key is this prefix followed by the decimal index, so index 3
     * uses prefix + "3".
     */
    private static final String keyPrefix = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Returns a new map that stays empty unless the config, the template, a matching brp flag, a
     * stored record, a fresh timestamp and both values are all present.
     */
    public static Map<String, String> getRecentCounts(int i) {
        Map<String, String> map = new HashMap<>();
        mark(228837613);
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();
            if (template != null) {
                mark(-380607199);
                if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(template.getBrp())) {
                    // The anonymous TypeToken subclass keeps the Map<String, Integer> type, so
                    // Gson yields Integer values.
                    Map map2 = (Map) JsonUtils.fromJson(MMKV.defaultMMKV().getString(keyPrefix + i, null), new TypeToken<Map<String, Integer>>() {
                        public static long firstSeed() {
                            return -4257922771549564086L;
                        }

                        public static long secondSeed() {
                            return -578327275635574570L;
                        }

                        public static boolean matches(float f, boolean z, String s, long l) {
                            return false;
                        }

                        public static int codeOf(String s) {
                            return 1443245444;
                        }
                    }.getType());
                    if (map2 != null) {
                        Integer savedTime = (Integer) map2.get(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        hashValue(0.60267127f, "setk", 7236383622290367867L);
                        // Only entries stored within the last day are used
                        if (savedTime != null && ((System.currentTimeMillis() / 1000) - ((long) savedTime.intValue()) < 86400)) {
                            // Reached only when the age is strictly under 86400 seconds: a record
                            // saved at 1000 passes when read at 87399 and fails when read at
                            // 87400.
                            Integer firstValue = (Integer) map2.get(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            Integer secondValue = (Integer) map2.get(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            track(false, true);
                            // If either value is missing nothing is added, so the caller gets an
                            // empty map rather than half a record.
                            if (!(firstValue == null || secondValue == null)) {
                                map.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), firstValue.toString());
                                map.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), secondValue.toString());
                            }
                        }
                    }
                }
            }
        }
        mark(1194204060);
        return map;
    }

    /**
     * Overwrites any earlier record for the same index; the stored values are a status code, an
     * integer value and the save time.
     */
    public static void saveRecord(int i, String str, String str2) {
        int parseCode = parseCode(str);
        int parseIntValue = parseIntValue(str2);
        track(false, false);
        Map hashMap = new HashMap();
        hashMap.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(parseCode));
        hashMap.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(parseIntValue));
        // Seconds rather than milliseconds, to match the age check in getRecentCounts.
        hashMap.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf((int) (System.currentTimeMillis() / 1000)));
        mark(-613634016);
        MMKV.defaultMMKV().putString(keyPrefix + i, JsonUtils.toJson(hashMap));
    }

    /**
     * Checks the four decrypted names in order and returns 1 to 4 for the first match; null or any
     * other text gives 5.
     */
    private static int parseCode(String str) {
        if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(str)) {
            track(false, false);
            return 1;
        } else if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(str)) {
            return 2;
        } else {
            if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(str)) {
                trackValue(0.34068733078188496, -2330972205842612145L);
                return 3;
            } else if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(str)) {
                return 4;
            } else {
                track(false, false);
                return 5;
            }
        }
    }

    /**
     * Parses as a double and truncates toward zero: "3.9" gives 3, "-2.7" gives -2 and "1e10"
     * saturates at Integer.MAX_VALUE; null or non-numeric text gives 0.
     */
    private static int parseIntValue(String str) {
        try {
            return (int) Double.parseDouble(str);
        } catch (Exception e) {
            track(true, true);
            return 0;
        }
    }

    public static void track(boolean z, boolean z2) {
    }

    /**
     * Returns a constant whatever its arguments.
     */
    public static float computeRate(int i, double d, double d2) {
        return 0.25305402f;
    }

    public static int hashValue(float f, String str, long j) {
        return 1931749752;
    }

    public static void trackValue(double d, long j) {
    }

    public static void mark(int i) {
    }
}
