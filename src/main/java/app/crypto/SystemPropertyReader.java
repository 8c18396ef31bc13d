/*
 * Reads an Android system property through reflection and falls back to a default.
 */
package app.crypto;

import java.lang.reflect.Method;

/**
 * 系统属性访问工具。
 */
public class SystemPropertyReader {

    /**
     * 获取系统属性，失败时返回默认值。
     */
    public static String getProperty(String key, String def) {
        String ret = def;
        try {
            // SystemProperties is not in the public SDK, so it is reached by reflection. Any
            // failure, including running off Android where the class is absent, leaves def as the
            // result.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", new Class[]{String.class, String.class});
            ret = (String) method.invoke(null, new Object[]{key, def});
        } catch (Exception e) {

        }
        return ret;
    }
}
