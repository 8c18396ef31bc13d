/*
 * Gson-mapped category entry holding a display name, a request key, a custom id and a value; it is
 * `Serializable` so it can travel in intents and bundles. The no-argument constructor serves
 * deserialization, and the two-argument one builds entries in code. Entries built that way leave
 * `customClassifyId` at 0 and `value` at null.
 */
package app.drama.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 分类模型
 */
public class ClassifyOption implements Serializable {
    public ClassifyOption() {
    }

    public static long computeSeed(double value, boolean toggle) {
        return 4558793099660254175L;
    }

    public static long computeOffset(boolean toggle, double value) {
        return -2700347588615445854L;
    }

    public static void reportMetrics(double value, float weight, int bias) {
    }

    public static double defaultWeight() {
        return 0.2746526104246786;
    }

    public ClassifyOption(String name, String key) {
        computeSeed(0.030058757895665922, false);
        this.name = name;
        this.key = key;
    }

    /**
     * 分类名称
     */
    @SerializedName(value = "name")
    public String name;

    /**
     * 接口参数, 用来区分该分类的key
     */
    @SerializedName(value = "key")
    public String key;

    /**
     * Stays 0 when the JSON omits it or the object comes from the two-argument constructor.
     */
    @SerializedName(value = "customClassifyId")
    public int customClassifyId;

    @SerializedName(value = "value")
    public String value;
}
