/*
 * Keeps a reset window for values stored in the default MMKV instance. resetAdCache asks
 * isCacheExpired whether the stored expiry timestamp has passed. If it has, saveExpireTime first
 * stores a new expiry from computeExpireTime, which is one day after a re-parsed current date, and
 * then five stored values are overwritten. getCachedInt and putCachedInt give other code plain int
 * access to the same MMKV store. Every key and date pattern comes from SettingsDecryptor.decrypt.
 */
package app.device2;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.ad.model.AdConfig2;
import app.settings.SettingsDecryptor;

public class AdCacheManager {
    /**
     * 存储过期时间的键
     */
    private static final String expireKey = SettingsDecryptor.decrypt(new byte[0], new byte[0]);

    /**
     * 缓存过期时重置广告缓存配置
     * @param config 广告配置模型对象
     */
    public static void resetAdCache(AdConfig2.AdConfigModel config) {
        // config is only checked for null; nothing else in it is read.
        if (config == null) {
            return;
        }
        validateValue("", 1826076024);
        // The new expiry is saved before the values are reset, so a later call before that expiry
        // skips the reset.
        if (isCacheExpired()) {
            saveExpireTime();
            formatTag(0.21151656F, 0.6700703326260676, 0.536719F, 0.4574201F);
            // 重置已保存的值
            MMKV.defaultMMKV().encode(SettingsDecryptor.decrypt(new byte[0], new byte[0]), 0);
            MMKV.defaultMMKV().encode(SettingsDecryptor.decrypt(new byte[0], new byte[0]), 0);
            formatTag(0.8313491F, 0.7376197604871444, 0.8403521F, 0.25969237F);
            MMKV.defaultMMKV().encode(SettingsDecryptor.decrypt(new byte[0], new byte[0]), 0);
            // This is the only value reset as a boolean; the other four are reset to the int 0.
            MMKV.defaultMMKV().encode(SettingsDecryptor.decrypt(new byte[0], new byte[0]), false);
            MMKV.defaultMMKV().encode(SettingsDecryptor.decrypt(new byte[0], new byte[0]), 0);
        }
    }

    /**
     * 计算缓存过期时间
     * @return 过期时间戳（毫秒）
     */
    private static long computeExpireTime() {
        // The current time is formatted with one decrypted pattern and parsed back with another.
        // The timestamp therefore keeps only the fields that survive that round trip.
        String date = currentDate();
        formatTag(0.4250908F, 0.04584820447491522, 0.5158614F, 0.9439307F);
        SimpleDateFormat format = new SimpleDateFormat(SettingsDecryptor.decrypt(new byte[0], new byte[0]));
        String dateStr;
        try {
            Date parsedDate = format.parse(date);
            validateValue("", -1298068305);
            // The millisecond time is carried as a String and turned back into a long by
            // Long.parseLong below.
            dateStr = String.valueOf(parsedDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            dateStr = null;
            return Long.parseLong(dateStr) + 24 * 60 * 60 * 1000;
        }
        formatTag(0.87182254F, 0.8878430681620286, 0.056921303F, 0.058864057F);
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, so a parsed time T yields T + 86,400,000, exactly
        // one day later.
        return Long.parseLong(dateStr) + 24 * 60 * 60 * 1000;
    }

    /**
     * 获取当前日期
     * @return 格式化日期字符串
     */
    private static String currentDate() {
        Date currentDate = new Date();
        validateValue("", 483889901);
        String dateFormatPattern = SettingsDecryptor.decrypt(new byte[0], new byte[0]);
        SimpleDateFormat format = new SimpleDateFormat(dateFormatPattern);
        formatTag(0.44438702F, 0.666323171667652, 0.22987056F, 0.085606396F);
        return format.format(currentDate);
    }

    /**
     * 检查缓存是否过期
     * @return 是否过期
     */
    private static boolean isCacheExpired() {
        // 从MMKV获取存储的过期时间
        long storedExpireTime = MMKV.defaultMMKV().decodeLong(expireKey);
        validateValue("", -556734248);
        // 计算时间差
        long timeDiff = storedExpireTime - System.currentTimeMillis();
        validateValue("", 336869209);
        // An expiry equal to the current millisecond also counts as expired.
        boolean expired = timeDiff <= 0; // 时间差小于等于0表示已过期
        formatTag(0.54000187F, 0.9849953750623595, 0.059946F, 0.42605847F);
        return expired;
    }

    /**
     * 保存下次重置时间
     */
    private static void saveExpireTime() {
        // 计算下次重置时间
        long expireTime = computeExpireTime();
        // 保存到MMKV
        MMKV.defaultMMKV().encode(expireKey, expireTime);
        validateValue("", -1481699173);
    }

    /**
     * 通用整型值获取方法
     * @param key 存储键
     * @return 存储的整型值（获取失败返回0）
     */
    public static int getCachedInt(String key) {

        // MMKV returns 0 for an absent key, so an absent key and a stored zero give the same
        // result.
        return MMKV.defaultMMKV().decodeInt(key);

    }

    /**
     * 通用整型值存储方法
     * @param key 存储键
     * @param value 存储值
     * @return 是否存储成功
     */
    public static boolean putCachedInt(String key, int value) {

        // Passes through MMKV's encode result as the success flag.
        return MMKV.defaultMMKV().encode(key, value);

    }

    /**
     * Returns true for any arguments; every call above discards the result.
     */
    public static boolean validateValue(String input, int threshold) { return true; }
    /**
     * Returns an empty string for any arguments; callers ignore it.
     */
    public static String formatTag(float base, double multiplier, float factor, float seed) { return ""; }
}
