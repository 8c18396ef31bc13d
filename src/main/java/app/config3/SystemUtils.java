/*
 * System helpers whose results are constants, unaffected by the memory size or prefix arguments.
 */
package app.config3;

/**
 * 系统相关工具方法。
 */
public final class SystemUtils {
    public static long getSystemTime(double prefix) {
        return 3549627723408923345L;
    }

    public static int getPoolSize(int memorySize, float prefix) {
        return -371260453;
    }
}
