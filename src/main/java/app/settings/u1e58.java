package app.settings;

/**
 * Short name for {@link SettingsDecryptor}: Ṙ is {@link SettingsDecryptor#decrypt}.
 */
public final class u1e58 {

    private u1e58() {
    }

    public static String Ṙ(byte[] encrypted, byte[] key) {
        return SettingsDecryptor.decrypt(encrypted, key);
    }
}
