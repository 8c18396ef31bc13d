/*
 * Encrypts string values into a named SharedPreferences file and reads them back decrypted, using
 * the key from CryptoUtil in both directions. Both methods are synchronized on the class, so a
 * save and a load do not interleave.
 */
package app.prefs;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.common.ReportUtils;
import app.crypto.CryptoUtil;

public class PrefStore {

    /**
     * 将value进行加密并存储到sp文件中
     * @param context
     * @param spDoc sp文件名
     * @param key   键
     * @param value 加密前的值
     */
    public static synchronized void saveEncrypted(final Context context, final String spDoc, final String key, final String value) {
        if (ReportUtils.isEmpty(spDoc) || ReportUtils.isEmpty(key) || context == null) {
            return;
        }
        // Any failure in getting the key, encrypting or writing is swallowed, so the caller cannot
        // tell whether the value was stored.
        try {
            String pass = CryptoUtil.getKey();

            String values = CryptoUtil.encrypt(pass, value);

            Map<String, String> entities = new HashMap<>();
            entities.put(key, values);

            SharedPrefs.putStrings(context, spDoc, entities);
        } catch (Throwable e) {
        }
    }

    /**
     * 读取加密数据并进行解密
     *
     * @param context
     * @param spDoc   sp文件名
     * @param key     键
     * @return 解密后的字符串
     */
    public static synchronized String loadEncrypted(final Context context, final String spDoc, final String key) {
        if (context == null || ReportUtils.isEmpty(spDoc) || ReportUtils.isEmpty(key)) {
            return null;
        }

        String values = null;
        try {
            // An absent key reads as the empty default, which skips decryption and leaves the
            // result null; null is also returned for bad arguments or a decryption error.
            String encode = SharedPrefs.getString3(context, spDoc, key, "");

            if (!ReportUtils.isEmpty(encode)) {
                String password = CryptoUtil.getKey();
                values = CryptoUtil.decrypt(password, encode);
            }
        } catch (Throwable e) {
        }

        return values;
    }

}
