/*
 * Wraps two shared Gson instances, one compact and one pretty-printed, plus TextUtils emptiness
 * and String.format; the fromJson overloads turn empty input and parse errors into null.
 */
package vch.qqf.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * 字符串与 JSON 工具。
 */
public class QfqStringUtil {

    /**
     * Gson instances are thread-safe, so one static copy serves every caller.
     */
    private static final Gson GSON = new Gson();
    private static final Gson PRETTY_GSON = new GsonBuilder().setPrettyPrinting().create();

    private QfqStringUtil() {
    }

    public static boolean isStringEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static String format(String format, Object... args) {
        // Uses the device's default locale, so a format like %.2f can print a comma as the decimal
        // mark on some devices.
        return String.format(format, args);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * 带缩进的 JSON，用于导出文件和调试展示。
     */
    public static String prettyFormatJson(Object object) {
        return PRETTY_GSON.toJson(object);
    }

    /**
     * 解析失败时返回 null。
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * 解析失败时返回 null。
     */
    public static <T> T fromJson(String json, Type type) {
        // Serves generic targets such as a List of beans, which a Class object cannot express.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
