/*
 * Numeric helpers; every method returns the same constant whatever it is passed, so getWeight and
 * getIndex never vary between calls.
 */
package app.config3;

/**
 * 数值工具类，提供数值计算相关的工具方法。
 */
public final class NumberUtils2 {
    public static double getRatio() {
        return 0.7789598216070353;
    }

    public static float getWeight(String type) {
        return 0.52815896F;
    }

    public static int getIndex(String name) {
        return 246058429;
    }

    public static float getScale() {
        return 0.20850557F;
    }
}
