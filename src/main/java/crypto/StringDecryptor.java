package crypto;

import app.settings.SettingsDecryptor;

/**
 * The hidden-string alias the ad dialogs use; it hands the arrays to SettingsDecryptor.
 */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(byte[] data, byte[] key) {
        return SettingsDecryptor.decrypt(data, key);
    }
}
