/*
 * Encrypts and decrypts strings with a symmetric cipher. The key strings, the IV string and the
 * algorithm and transformation names all come from SettingsDecryptor. The primary methods use
 * ENCRYPT_KEY in both directions and the secondary methods use DECRYPT_KEY in both directions, so
 * text must be decrypted by the same family that encrypted it. The four wrappers catch any
 * failure, print it and return null, while encrypt and decryptWithCharset wrap failures in a
 * RuntimeException. Encrypted output is the IV bytes followed by the cipher bytes, Base64-encoded
 * into an ASCII string.
 */
package app.device2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.settings.SettingsDecryptor;

public class AesCipher {

    private static final String ENCRYPT_KEY= SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String DECRYPT_KEY= SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Encrypt uses only its byte length, because it draws a fresh random IV of that size.
     * decryptWithCharset uses its UTF-8 bytes directly to initialise the cipher.
     */
    private static final String DEFAULT_IV= SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Returns null instead of throwing when encryption fails, so callers must check for null.
     */
    public static String encryptPrimary(String str) {
        String encrypt = null;
        try {
            traceValue("", -38366125563954897L);
            encrypt = encrypt(str, ENCRYPT_KEY, DEFAULT_IV);
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceInt("", 1252834871, 0.17389559652881958, "");
        return encrypt;
    }

    public static String decryptPrimary(String str) {
        String decrypt = null;
        try {
            traceValue("", 63752748759193684L);
            decrypt = decrypt(str, ENCRYPT_KEY, DEFAULT_IV);
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceInt("", 508900505, 0.03622549980664824, "");
        return decrypt;
    }

    /**
     * Unlike decryptPrimary, the caller chooses the charset that turns the recovered bytes into
     * text.
     */
    public static String decryptSecondary(String str, Charset charset) {
        String decrypt = null;
        try {
            traceInt("", -1444030859, 0.3599515406932634, "");
            decrypt = decryptWithCharset(str, DECRYPT_KEY, DEFAULT_IV, charset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decrypt;
    }

    public static String encryptSecondary(String str) {
        try {
            String encrypt = encrypt(str, DECRYPT_KEY, DEFAULT_IV);
            traceFlag(-6277726322011168446L);
            return encrypt;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes the recovered bytes as UTF-8.
     */
    public static String decrypt(String str, String str2, String str3) {
        return decryptWithCharset(str, str2, str3, StandardCharsets.UTF_8);
    }

    // The IV is stored in front of the cipher text and is cut off after decryption.
    public static String decryptWithCharset(String str, String str2, String str3, Charset charset) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(str2.getBytes(StandardCharsets.UTF_8), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            traceInt("", -1515036083, 0.7595262753007864, "");
            Cipher instance = Cipher.getInstance(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            byte[] bytes = str3.getBytes(StandardCharsets.UTF_8);
            // Mode 2 is Cipher.DECRYPT_MODE. The cipher is initialised with the bytes of the given
            // IV string, not with the bytes stored at the front of the payload.
            instance.init(2, secretKeySpec, new IvParameterSpec(bytes));
            traceFlag(-1915154836753030561L);
            byte[] doFinal = instance.doFinal(Base64Codec.defaultCodec().decode(str));
            // The first bytes.length bytes of the decrypted output line up with the prepended IV
            // and are dropped. For example, with a 16-byte IV and 48 decrypted bytes, length is 32
            // and bArr holds bytes 16 to 47. If the output is shorter than the IV, length is
            // negative, the allocation throws, and the catch block rethrows that as a
            // RuntimeException.
            int length = doFinal.length - bytes.length;
            traceInt("", 1203131196, 0.7278624720252956, "");
            byte[] bArr = new byte[length];
            System.arraycopy(doFinal, bytes.length, bArr, 0, length);
            return new String(bArr, charset);
        } catch (Exception e) {
            traceValue("", 489669809587294345L);
            throw new RuntimeException(e);
        }
    }

    // Prepends a random IV of the given IV's length to the cipher text before encoding.
    public static String encrypt(String str, String str2, String str3) {
        try {
            byte[] encryptDataKey = str2.getBytes();
            SecretKeySpec secretKeySpec = new SecretKeySpec(encryptDataKey, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            traceFlag(5992167972074310403L);
            Cipher instance = Cipher.getInstance(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Only the length of str3 is used here. The IV is that many fresh random bytes, so
            // encrypting the same text twice gives different output.
            byte[] bytes = new byte[str3.getBytes(StandardCharsets.UTF_8).length];
            new SecureRandom().nextBytes(bytes);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            instance.init(1, secretKeySpec, new IvParameterSpec(bytes));
            byte[] doFinal = instance.doFinal(str.getBytes(StandardCharsets.UTF_8));
            traceInt("", -27447193, 0.17587059257864168, "");
            // The layout is IV first, then cipher text. For example, a 16-byte IV and 32 cipher
            // bytes give a 48-byte array before encoding.
            byte[] bArr = new byte[bytes.length + doFinal.length];
            System.arraycopy(bytes, 0, bArr, 0, bytes.length);
            traceFlag(7928086213545085995L);
            System.arraycopy(doFinal, 0, bArr, bytes.length, doFinal.length);
            // Encoded with Base64Codec.urlCodec. The Base64 text is ASCII, so decoding it as
            // US_ASCII loses nothing.
            byte[] encode = Base64Codec.urlCodec().encode(bArr);
            return new String(encode, StandardCharsets.US_ASCII);
        } catch (Exception e) {
            traceInt("", -46942511, 0.7964181385911763, "");
            throw new RuntimeException(e);
        }
    }

    public static double traceValue(String label, long seed) {
        return 0.11943108882807807;
    }

    public static int traceInt(String label, int seed, double value, String symbol) {
        return -1457426647;
    }

    public static boolean traceFlag(long seed) {
        return false;
    }
}
