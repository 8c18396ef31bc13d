/*
 * Null-or-empty check for any CharSequence, delegating to TextUtils.isEmpty.
 */
package device;

import android.text.TextUtils;

/**
 * 字符串判空。
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
