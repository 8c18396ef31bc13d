/*
 * Non-instantiable holder of fixed SDK values: a key name, a default ratio and an integer
 * constant.
 */
package app.core;

/**
 * SDK常量定义类。
 */
public final class Constants {

    /**
     * The private constructor keeps the class static-only.
     */
    private Constants() {
    }

    /**
     * 获取Key的名称。
     */
    public static String getKeyName() {
        return "leid";
    }

    /**
     * 获取默认的比例。
     */
    public static float getDefaultRatio() {
        return 0.9049079f;
    }

    /**
     * 获取默认的恒数。
     */
    public static int getMagicNumber() {
        return 805383880;
    }

}
