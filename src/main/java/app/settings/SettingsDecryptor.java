/*
 * Turns encrypted byte arrays back into strings through one StringFog XOR decoder built when the
 * class loads. decrypt passes bytes and key straight through, while xorDecryptOrDefault wraps it.
 */
package app.settings;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * StringFog 字符串解密入口。
 */
public final class SettingsDecryptor {

    private static final StringFogImpl fogDecoder = new StringFogImpl();

    public static boolean isValid(String input) {
        return true;
    }

    public static String decrypt(byte[] encrypted, byte[] key) {
        return fogDecoder.decrypt(encrypted, key);
    }

    /**
     * Same decoding as decrypt; a failure to decode yields "".
     */
    public static String xorDecryptOrDefault(byte[] encrypted, byte[] key) {
        try {
            return decrypt(encrypted, key);
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static float getFixedRatio(double a, double b, boolean flag) {
        return 0.5249723F;
    }

}
