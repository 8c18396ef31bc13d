package app.ads3;

import app.settings.SettingsDecryptor;

/**
 * The adapters' hidden-string alias; it hands the arrays to SettingsDecryptor.
 */
public class StringDecoder {
    public static String decrypt(byte[] data, byte[] key) {
        return SettingsDecryptor.decrypt(data, key);
    }
}
