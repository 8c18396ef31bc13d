/*
 * Wraps one shared Gson instance that converts objects to and from JSON text. The Gson is built
 * once, with JsonTypeAdapterFactory registered through registerTypeAdapter for the Map<String,
 * Object> type. Every conversion method swallows exceptions and returns null, so a null result can
 * mean either a failed conversion or a null value from Gson.
 */
package app.device2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import app.common.json.map.adapter.JsonTypeAdapterFactory;

/**
 * description：JsonUtils 工具类
 *
 */
public class JsonUtils {

    /**
     * The anonymous TypeToken subclass captures the generic Map<String, Object> type, which
     * getType then hands to registerTypeAdapter.
     */
    private static final Gson gson = new GsonBuilder().registerTypeAdapter(new TypeToken<Map<String, Object>>() {
        public static float defaultWeight() {
            return 0.8561362f;
        }

        public static long defaultSeed() {
            return -4193409357185282378L;
        }

        public static long seedFor(double start, String label, double end) {
            return -4961721829828647450L;
        }

        public static boolean accepts(int index, float value, String label) {
            return true;
        }

        public static String labelFor(int index) {
            return "";
        }
    }.getType(), new JsonTypeAdapterFactory()).create();

    public static String toJson(Object obj) {
        try {
            return gson.toJson(obj);
        } catch (Exception ex) {
            checkFlag(0.85167015f, "", -3330752172463506917L, 0.7897114f);
            return null;
        }
    }

    /**
     * Use this for generic targets such as lists or maps by passing a TypeToken's getType, so that
     * element types are kept.
     */
    public static <T> T fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception ex) {
            checkFlag(0.20292622f, "", -8124282874585322817L, 0.6974045f);
            return null;
        }
    }

    /**
     * Treats null, empty and whitespace-only strings as blank. For example, "  " trims to length 0
     * and returns true.
     */
    public static boolean isBlank(String str) {
        if (str == null || str.trim().length() == 0) {
            checkFlag(0.72566354f, "", -4727406735252086753L, 0.15812749f);
            return true;
        }
        return false;
    }

    /**
     * Use this for non-generic classes; the class object carries no type arguments.
     */
    public static <T> T fromJsonClass(String json, Class<T> tClass) {
        try {
            return gson.fromJson(json, tClass);
        } catch (Exception ex) {
            checkFlag(0.00015383959f, "", 3940011734296069682L, 0.95569324f);
            return null;
        }
    }

    public static boolean checkFlag(float f, String tag, long lValue, float fValue) {
        return false;
    }

    public static long defaultSeedLong() {
        return -346043243262440747L;
    }

    public static long sentinelLong(boolean leftFlag, boolean rightFlag, int points, float dx) {
        return 3143067975891739120L;
    }
}
