/*
 * Declares the result listener for a payment, plus twelve string constants whose values come from
 * SettingsDecryptor.decrypt when the interface is first initialized.
 */
package pay;

import app.settings.SettingsDecryptor;

public interface PayCallback {
    String key01 = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    String key02 = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    String key03 = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    String key04 = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    String key05 = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    String key06 = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    String key07 = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    String key08 = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    String key09 = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    String key10 = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    String key11 = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    String key12 = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Reached through PayManager.notifyResult. The Alipay path passes the raw result status as
     * code and null as message.
     */
    void onResult(boolean success, String code, String message);
}
