/*
 * Encrypts one value with the key from CryptoUtil and stores it under the given key in a named
 * SharedPreferences file. Empty names, a null context or any thrown error end the call silently.
 */
package app.prefs;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.common.ReportUtils;
import app.crypto.CryptoUtil;

public final class PrefWriter {

    public static synchronized void saveEncryptedPref(final Context context, final String spDoc, final String key, final String value) {
        if (ReportUtils.isEmpty(spDoc) || ReportUtils.isEmpty(key) || context == null) {
            return;
        }
        try {
            String pass = CryptoUtil.getKey();

            String values = CryptoUtil.encrypt(pass, value);

            Map<String, String> entities = new HashMap<>();
            entities.put(key, values);

            SharedPrefs.putStrings(context, spDoc, entities);
        } catch (Throwable e) {
        }
    }
}
