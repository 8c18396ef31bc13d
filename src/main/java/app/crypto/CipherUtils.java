/*
 * Encrypts and decrypts bytes with AES in CBC mode with PKCS5 padding, and wraps this in
 * hex-string helpers. Both directions derive the IV from getIv on every call. The string forms use
 * getDefaultKey, built through Rc4Cipher.process, and the hex codec bridges ciphertext and text. A
 * string encrypted by encryptString can only be read back by decryptString while getIv and
 * getDefaultKey keep producing the same bytes.
 */
package app.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 通用加密工具。
 */
public class CipherUtils {

    /**
     * 使用AES CBC加密模式对数据加密。
     */
    public static byte[] encrypt(byte[] raw, byte[] clear) throws Exception {
        // The key must be 16, 24 or 32 bytes long, or init throws InvalidKeyException.
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(getIv()));
        byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
    }

    public static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(getIv()));
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }

    public static byte[] getIv() {
        try {
            // On a null decode result or any exception, execution falls through to a freshly
            // allocated 16-byte array, the block size CBC requires.
            byte[] digest = ResultCallback.decode("".getBytes("UTF-8"), 2);
            if (digest != null) {
                return Rc4Cipher.process(digest);
            }
        } catch (Exception ine) {
        }
        return new byte[16];
    }

    public static byte[] getDefaultKey() throws Exception {
        return Rc4Cipher.process(new byte[]{});
    }

    public static String toHex(byte[] buf) {
        if (buf == null)
            return "";
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHexByte(result, buf[i]);
        }
        return result.toString();
    }

    public static void appendHexByte(StringBuffer buf, byte key) {
        String HEX = "0123456789ABCDEF";
        // The mask strips sign extension: byte -1 (0xFF) shifted right gives -1, and & 0x0f makes
        // it 15, so the output is "FF". Letters are uppercase.
        buf.append(HEX.charAt((key >> 4) & 0x0f)).append(HEX.charAt(key & 0x0f));
    }

    public static byte[] fromHex(String s) {
        // Integer division drops an odd trailing character: "0aF" yields one byte, 0x0A. A null s
        // throws NullPointerException.
        int len = s.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            // "FF" parses to 255, and byteValue wraps it to -1.
            result[i] = Integer.valueOf(s.substring(2 * i, 2 * i + 2), 16).byteValue();
        }
        return result;
    }

    public static String decryptString(String encryption) {
        try {
            byte[] res = decrypt(getDefaultKey(), fromHex(encryption));
            // new String uses the platform default charset, matching the plain getBytes in
            // encryptString.
            return new String(res);
        } catch (Exception e) {
        }
        return null;
    }

    public static String encryptString(String string) {
        byte[] result = null;
        try {
            // A null input throws NullPointerException inside the try, so it returns null like any
            // other failure.
            result = encrypt(getDefaultKey(), string.getBytes());
        } catch (Exception e) {
        }
        if (result != null) {
            return toHex(result);
        }
        return null;
    }
}
