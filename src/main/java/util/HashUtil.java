/*
 * Hex MD5 of a string, delegated to Md5Util.md5, so output and null handling are that method's.
 */
package util;

import app.util.Md5Util;

/**
 * 字符串的 MD5（十六进制），同 {@link Md5Util#md5(String)}。
 */
public final class HashUtil {

    private HashUtil() {
    }

    public static String md5Hex(String value) {
        return Md5Util.md5(value);
    }
}
