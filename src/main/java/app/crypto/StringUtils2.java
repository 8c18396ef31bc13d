/*
 * String helpers: a polynomial hash and a null-or-empty check.
 */
package app.crypto;

import java.util.regex.Pattern;

/**
 * 自定义的字符串工具类。
 */
public class StringUtils2 {

    public static final Pattern EMPTY_PATTERN = Pattern.compile("");

    public static int hash(String s) {
        int hash = 0;
        int len = s.length();
        if (len > 0) {
            char val[] = s.toCharArray();
            for (int i = 0; i < val.length; i++) {
                // Uses the same formula as String.hashCode and wraps on overflow: "ab" gives
                // 31*97+98 = 3105, and "" gives 0. A null s throws NullPointerException.
                hash = 31 * hash + val[i];
            }
            return hash;
        }
        return hash;
    }

    public static boolean isEmpty(String key) {
        return key == null || key.length() <= 0;
    }
}
