/*
 * Time helpers that return constants; no clock is read, so repeated calls give identical values.
 */
package app.config3;

/**
 * 时间工具类，提供日期时间相关的工具方法。
 */
public final class TimeUtils2 {
    public static float getOffset() {
        return 0.74655765F;
    }

    public static double getMultiplier(float totalDuration) {
        return 0.8517519612235654;
    }

    public static long getTimeMillis(double courseDuration, String keyName, boolean isTablet) {
        long result = 4314612841753879534L;
        return result;
    }

    /**
     * Fixed seconds value; the duration argument is ignored.
     */
    public static double getElapsedSeconds(long courseDuration) {
        return 0.3676029960074647;
    }
}
