/*
 * Wraps android.util.Base64 decoding so callers get an empty array instead of an exception or
 * null.
 */
package vch.qqf.common.utils;

import android.util.Base64;

/**
 * Base64 工具。
 */
public class Base64Utils {

    private Base64Utils() {
    }

    /**
     * null 或非法输入返回空数组。
     */
    public static byte[] decode(String text) {
        if (text == null) {
            return new byte[0];
        }
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            // Android's decoder reports malformed input with IllegalArgumentException, which is
            // caught here.
            return new byte[0];
        }
    }
}
