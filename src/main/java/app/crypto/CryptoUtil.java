/*
 * Wraps CipherUtils so that keys and ciphertext travel as hex strings. encrypt turns the UTF-8
 * bytes of value into hex ciphertext and decrypt reverses that, and getKey returns the default key
 * in hex. Both directions must be given the same hex key.
 */
package app.crypto;

import java.nio.charset.StandardCharsets;

/**
 * 以十六进制字符串为载体的 AES 加解密，密钥与算法都交给 {@link CipherUtils}。
 */
public final class CryptoUtil {

    private CryptoUtil() {
    }

    /**
     * 默认密钥（十六进制）。
     */
    public static String getKey() throws Exception {
        return CipherUtils.toHex(CipherUtils.getDefaultKey());
    }

    /**
     * 用十六进制密钥 pass 加密 value，返回十六进制密文。
     */
    public static String encrypt(String pass, String value) throws Exception {
        return CipherUtils.toHex(CipherUtils.encrypt(CipherUtils.fromHex(pass), value.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * 用十六进制密钥 pass 解密十六进制密文 encrypted。
     */
    public static String decrypt(String pass, String encrypted) throws Exception {
        return new String(CipherUtils.decrypt(CipherUtils.fromHex(pass), CipherUtils.fromHex(encrypted)), StandardCharsets.UTF_8);
    }
}
